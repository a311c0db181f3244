/*
 * Holds one crop-record row as eight identifying Strings, a crop name and a selection flag, each
 * with a getter and setter. The flag is read through isSelected and changed through setSelected,
 * separately from the other fields.
 */
package com.privenor.ekyc.Model;

public class SuccessCropFarmerDataModel {
    /**
     * These fields are private, unlike isSelected below, which same-package classes can also reach
     * directly.
     */
    private String uid,crop_code,ekyc_farmer,cr_no,dcode,bookingid,namematch,farmerconfirm;
    /**
     * This defaults to false with the no-argument constructor. Because the getter is named
     * isSelected, bean-style tools see the property as selected.
     */
    boolean isSelected;
    private String cropname;

    /**
     * The boolean is ninth of ten parameters, between farmerconfirm and cropname. The Strings
     * follow field order, with dcode before bookingid, which is the reverse of the getter order
     * below.
     */
    public SuccessCropFarmerDataModel(String uid, String crop_code, String ekyc_farmer, String cr_no, String dcode, String bookingid, String namematch, String farmerconfirm, boolean isSelected, String cropname) {
        this.uid = uid;
        this.crop_code = crop_code;
        this.ekyc_farmer = ekyc_farmer;
        this.cr_no = cr_no;
        this.dcode = dcode;
        this.bookingid = bookingid;
        this.namematch = namematch;
        this.farmerconfirm = farmerconfirm;
        this.isSelected = isSelected;
        this.cropname = cropname;
    }

    /**
     * Leaves every String null and the flag false.
     */
    public SuccessCropFarmerDataModel() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCrop_code() {
        return crop_code;
    }

    public void setCrop_code(String crop_code) {
        this.crop_code = crop_code;
    }

    public String getEkyc_farmer() {
        return ekyc_farmer;
    }

    public void setEkyc_farmer(String ekyc_farmer) {
        this.ekyc_farmer = ekyc_farmer;
    }

    public String getCr_no() {
        return cr_no;
    }

    public void setCr_no(String cr_no) {
        this.cr_no = cr_no;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public String getDcode() {
        return dcode;
    }

    public void setDcode(String dcode) {
        this.dcode = dcode;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCropname() {
        return cropname;
    }

    public void setCropname(String cropname) {
        this.cropname = cropname;
    }
}
