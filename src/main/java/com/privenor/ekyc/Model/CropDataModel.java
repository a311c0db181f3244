/*
 * Holds one crop record as ten plain String fields, filled either through the all-argument
 * constructor or by the no-argument constructor followed by setters. Nothing is validated or
 * converted, so each value reads back exactly as it was stored, null included.
 */
package com.privenor.ekyc.Model;

public class CropDataModel {

    private String cr_farmeruid;
    private String wbdcode;
    private String bookingId;
    private String cr_crop;
    private String cr_no;
    private String namematch;
    private String farmerconfirm;

    /**
     * Crop name, variety and sowing date are the three fields this model carries beyond the seven
     * it shares by name with CropDataVAAModel.
     */
    private String cropname;
    private String variety;
    private String cr_sow_date;

    /**
     * All ten parameters are Strings, so arguments passed in the wrong order still compile;
     * callers must follow this order, from the farmer uid through crop name, variety and sowing
     * date.
     */
    public CropDataModel(String cr_farmeruid, String wbdcode, String bookingId, String cr_crop, String cr_no, String namematch, String farmerconfirm, String cropname, String variety, String cr_sow_date) {
        this.cr_farmeruid = cr_farmeruid;
        this.wbdcode = wbdcode;
        this.bookingId = bookingId;
        this.cr_crop = cr_crop;
        this.cr_no = cr_no;
        this.namematch = namematch;
        this.farmerconfirm = farmerconfirm;

        this.cropname = cropname;
        this.variety = variety;
        this.cr_sow_date = cr_sow_date;
    }

    /**
     * Leaves every field null until the matching setter runs.
     */
    public CropDataModel() {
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

    public String getCropname() {
        return cropname;
    }

    public void setCropname(String cropname) {
        this.cropname = cropname;
    }

    public String getVariety() {
        return variety;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    public String getCr_sow_date() {
        return cr_sow_date;
    }

    public void setCr_sow_date(String cr_sow_date) {
        this.cr_sow_date = cr_sow_date;
    }
}
