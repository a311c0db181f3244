/*
 * Carries seven String fields for one crop record, with the same names as the first seven fields
 * of CropDataModel but without crop name, variety or sowing date. Values pass through unchanged
 * via the constructor or the setters.
 */
package com.privenor.ekyc.Model;

public class CropDataVAAModel {

    private String cr_farmeruid;
    private String wbdcode;
    private String bookingId;
    private String cr_crop;
    private String cr_no;
    private String namematch;
    private String farmerconfirm;

    /**
     * Parameter order decides which field gets which value, and since all seven are Strings, a
     * swapped argument compiles without warning.
     */
    public CropDataVAAModel(String cr_farmeruid, String wbdcode, String bookingId, String cr_crop, String cr_no, String namematch, String farmerconfirm) {
        this.cr_farmeruid = cr_farmeruid;
        this.wbdcode = wbdcode;
        this.bookingId = bookingId;
        this.cr_crop = cr_crop;
        this.cr_no = cr_no;
        this.namematch = namematch;
        this.farmerconfirm = farmerconfirm;
    }

    /**
     * Every field stays null until its setter is called, so readers of a partly filled object get
     * null back.
     */
    public CropDataVAAModel() {
    }

    public String getCr_farmeruid() {
        return cr_farmeruid;
    }

    public void setCr_farmeruid(String cr_farmeruid) {
        this.cr_farmeruid = cr_farmeruid;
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
}
