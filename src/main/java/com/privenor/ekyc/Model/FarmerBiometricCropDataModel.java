/*
 * Holds eight String fields for one crop record tied to a farmer uid, filled by the ordered
 * constructor or by setters after the no-argument constructor. It shares field names with
 * CropDataModel but has no namematch or sowing-date field. Accessors store and return values
 * unchanged.
 */
package com.privenor.ekyc.Model;

public class FarmerBiometricCropDataModel {

    private String cr_farmeruid;
    private String wbdcode;
    private String bookingId;
    private String cr_crop;
    private String cr_no;
    /**
     * farmerconfirm is kept as a String, not a boolean, so getFarmerconfirm returns whatever text
     * the caller passed.
     */
    private String farmerconfirm;
    private String cropname;
    private String variety;

    /**
     * Argument order must match the field order shown, with farmerconfirm sixth and cropname
     * seventh; every parameter is a String, so a misordered call still compiles.
     */
    public FarmerBiometricCropDataModel(String cr_farmeruid, String wbdcode, String bookingId, String cr_crop, String cr_no, String farmerconfirm,
                                        String cropname, String variety) {
        this.cr_farmeruid = cr_farmeruid;
        this.wbdcode = wbdcode;
        this.bookingId = bookingId;
        this.cr_crop = cr_crop;
        this.cr_no = cr_no;
        this.farmerconfirm = farmerconfirm;
        this.cropname = cropname;
        this.variety = variety;
    }

    /**
     * All eight fields start null and read back null until set.
     */
    public FarmerBiometricCropDataModel() {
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
}
