/*
 * Holds a category's id, name and message count, and passes between Android components as a
 * Parcelable. writeToParcel writes a long, a String and an int, and CREATOR rebuilds the object
 * through the private Parcel constructor.
 */
package com.oblero.faceposts.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class category implements Parcelable {

    private long categoryID;
    private String categoryName;
    /**
     * Starts at zero and changes only through setSmsCount or when read from a parcel.
     */
    private int smsCount = 0;


    public category() {

    }

    public int getSmsCount() {
        return smsCount;
    }

    public void setSmsCount(int smsCount) {
        this.smsCount = smsCount;
    }

    /**
     * Widens the int id to long, and smsCount keeps its default of zero.
     */
    public category(int categoryID, String categoryName, ArrayList<sms> Sms_list) {
        this.categoryID = categoryID;
        this.categoryName = categoryName;
    }

    public long getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(long categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the same field as getSmsCount.
     */
    public int getSms_count() {
        return smsCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(categoryID);
        out.writeString(categoryName);
        out.writeInt(smsCount);
    }


    public static final Creator<category> CREATOR = new categoryCreator();

    static class categoryCreator implements Parcelable.Creator<category> {
        @Override
        public category createFromParcel(Parcel source) {
            return new category(source);
        }

        @Override
        public category[] newArray(int size) {
            return new category[size];
        }
    }

    /**
     * Reads id, name and count in the order writeToParcel writes them, so changing one side alone
     * shifts every later value.
     */
    private category(Parcel in) {
        this.categoryID = in.readLong();
        this.categoryName = in.readString();
        this.smsCount = in.readInt();
    }


}
