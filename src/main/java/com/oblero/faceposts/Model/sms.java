/*
 * Holds one message's long id, text, category string, category id and isFav int, and passes
 * between Android components as a Parcelable. writeToParcel and the public Parcel constructor,
 * reached through CREATOR, form a matched pair. The three-argument constructor fixes isFav at 0.
 */
package com.oblero.faceposts.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class sms implements Parcelable {

    private long smsID;
    private String smsTxt;
    private String smsCategory;
    private int smsCategoryID;
    /**
     * Both isFav() and getIsFav() return this value.
     */
    private int isFav;

    public sms() {

    }

    /**
     * No constructor sets smsCategoryID, which stays 0 until setSmsCategoryID or a parcel fills
     * it.
     */
    public sms(long smsID, String smsTxt, String smsCategory, int isFav) {
        this.smsID = smsID;
        this.smsTxt = smsTxt;
        this.smsCategory = smsCategory;
        this.isFav = isFav;
    }

    public sms(long smsID, String smsTxt, String smsCategory) {
        this.smsID = smsID;
        this.smsTxt = smsTxt;
        this.smsCategory = smsCategory;
        this.isFav = 0;
    }


    /**
     * Reads a long, two Strings, then two ints, in the order writeToParcel writes them. Change both
     * together.
     */
    public sms(Parcel in) {
        smsID = in.readLong();
        smsTxt = in.readString();
        smsCategory = in.readString();
        isFav = in.readInt();
        smsCategoryID = in.readInt();
    }

    public long getSmsID() {
        return smsID;
    }

    public void setSmsID(long smsID) {
        this.smsID = smsID;
    }

    public String getSmsTxt() {
        return smsTxt;
    }

    public void setSmsTxt(String smsTxt) {
        this.smsTxt = smsTxt;
    }

    public String getSmsCategory() {
        return smsCategory;
    }

    public void setSmsCategory(String smsCategory) {
        this.smsCategory = smsCategory;
    }

    public int getSmsCategoryID() {
        return smsCategoryID;
    }

    public void setSmsCategoryID(int smsCategoryID) {
        this.smsCategoryID = smsCategoryID;
    }

    public int isFav() {
        return isFav;
    }

    public void setisFav(int isFav) {
        this.isFav = isFav;
    }

    public int getIsFav() {
        return isFav;
    }


    /**
     * Uses the raw Creator type, so code that calls through CREATOR gets Object back and must cast
     * to sms.
     */
    public static final Creator CREATOR = new smsCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(smsID);
        dest.writeString(smsTxt);
        dest.writeString(smsCategory);
        // isFav is written before smsCategoryID, and swapping only one side would exchange the two
        // values.
        dest.writeInt(isFav);
        dest.writeInt(smsCategoryID);
    }

    static class smsCreator implements Parcelable.Creator {

        @Override
        public sms createFromParcel(Parcel in) {
            return new sms(in);
        }

        @Override
        public sms[] newArray(int size) {
            return new sms[size];
        }
    }


}
