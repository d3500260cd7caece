/*
 * Plain serializable record of five ints and two Strings for one message. It is filled either all
 * at once by the seven-argument constructor or field by field through setters. No field is
 * transient, so Java serialization writes all seven.
 */
package com.oblero.faceposts.Model;

import java.io.Serializable;

public class mSMS implements Serializable {

    /**
     * Fields are package-private, so other classes in this package can read and write them without
     * the getters.
     */
    int mID;
    String mMESSAGE;
    int mFAV;
    int mIS_NEW;
    int mCATid;
    int mcID;
    String mcNAME;

    public mSMS(int mID, String mMESSAGE, int mFAV, int mIS_NEW, int mCATid, int mcID, String mcNAME) {
        this.mID = mID;
        this.mMESSAGE = mMESSAGE;
        this.mFAV = mFAV;
        this.mIS_NEW = mIS_NEW;
        this.mCATid = mCATid;
        this.mcID = mcID;
        this.mcNAME = mcNAME;
    }

    /**
     * Leaves every int at 0 and both Strings null until the setters fill them.
     */
    public mSMS() {

    }


    public int getmID() {
        return mID;
    }

    public void setmID(int mID) {
        this.mID = mID;
    }

    public String getmMESSAGE() {
        return mMESSAGE;
    }

    public void setmMESSAGE(String mMESSAGE) {
        this.mMESSAGE = mMESSAGE;
    }

    public int getmFAV() {
        return mFAV;
    }

    public void setmFAV(int mFAV) {
        this.mFAV = mFAV;
    }

    public int getmIS_NEW() {
        return mIS_NEW;
    }

    public void setmIS_NEW(int mIS_NEW) {
        this.mIS_NEW = mIS_NEW;
    }

    public int getmCATid() {
        return mCATid;
    }

    public void setmCATid(int mCATid) {
        this.mCATid = mCATid;
    }

    public int getMcID() {
        return mcID;
    }

    public void setMcID(int mcID) {
        this.mcID = mcID;
    }

    public String getMcNAME() {
        return mcNAME;
    }

    public void setMcNAME(String mcNAME) {
        this.mcNAME = mcNAME;
    }

}
