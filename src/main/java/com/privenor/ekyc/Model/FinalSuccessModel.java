/*
 * Carries seven String values for one record, with a toString that prints every field by name. The
 * fields are set through the seven-String constructor or the setters, and the getters return them
 * unchanged.
 */
package com.privenor.ekyc.Model;

import org.json.JSONObject;

public class FinalSuccessModel {

    /**
     * These fields are package-private, so same-package code can bypass the setters.
     */
    String uid,wbdcode,bookingId,cr_crop,cr_no,namematch,farmerconfirm;

    /**
     * The parameter order matches the field declaration order. All seven are String, so a swapped
     * pair compiles unnoticed.
     */
    public FinalSuccessModel(String uid, String wbdcode, String bookingId, String cr_crop, String cr_no, String namematch, String farmerconfirm) {
        this.uid = uid;
        this.wbdcode = wbdcode;
        this.bookingId = bookingId;
        this.cr_crop = cr_crop;
        this.cr_no = cr_no;
        this.namematch = namematch;
        this.farmerconfirm = farmerconfirm;
    }

    /**
     * Leaves every field null.
     */
    public FinalSuccessModel() {
    }

    public FinalSuccessModel(JSONObject struid, JSONObject strwbdcode, JSONObject strbookingId, JSONObject strcr_crop, JSONObject strcr_no, JSONObject strsnamematch, JSONObject strfarmerconfirm) {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWbdcode() {
        return wbdcode;
    }

    public void setWbdcode(String wbdcode) {
        this.wbdcode = wbdcode;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getCr_crop() {
        return cr_crop;
    }

    public void setCr_crop(String cr_crop) {
        this.cr_crop = cr_crop;
    }

    public String getCr_no() {
        return cr_no;
    }

    public void setCr_no(String cr_no) {
        this.cr_no = cr_no;
    }

    public String getNamematch() {
        return namematch;
    }

    public void setNamematch(String namematch) {
        this.namematch = namematch;
    }

    public String getFarmerconfirm() {
        return farmerconfirm;
    }

    public void setFarmerconfirm(String farmerconfirm) {
        this.farmerconfirm = farmerconfirm;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes. A null field prints as 'null', which looks the
        // same as the literal text null. For uid "7" with every other field null, the result
        // begins FinalSuccessModel{uid='7', wbdcode='null'.
        return "FinalSuccessModel{" +
                "uid='" + uid + '\'' +
                ", wbdcode='" + wbdcode + '\'' +
                ", bookingId='" + bookingId + '\'' +
                ", cr_crop='" + cr_crop + '\'' +
                ", cr_no='" + cr_no + '\'' +
                ", namematch='" + namematch + '\'' +
                ", farmerconfirm='" + farmerconfirm + '\'' +
                '}';
    }
}
