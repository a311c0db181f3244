/*
 * Holds one selectable crop-record row as plain String fields, plus a checked flag and a list
 * position, with a getter and setter for each field. Nothing is validated or derived: values go in
 * through the full constructor or the setters and come back unchanged. It implements Serializable,
 * and its fields are all String, boolean or int, so a whole instance can be passed to any API that
 * takes a Serializable.
 */
package com.privenor.ekyc.Model;

import java.io.Serializable;

public class FarmerData implements Serializable {
    /**
     * These fields are package-private, so classes in com.privenor.ekyc.Model can read and write
     * them directly without the setters. With the seldata_ prefix dropped, the names match the
     * first sixteen fields of MAODataModel.
     */
    String seldata_irr_src,seldata_area_sown,seldata_cr_sno,seldata_cropName,seldata_cr_year,seldata_farmerfatherName;
    String seldata_mname,seldata_farmerName,seldata_bookingId,seldata_cultDesc,seldata_vname,seldata_cr_season;
    String seldata_kh_no,seldata_cr_no,seldata_cr_crop,seldata_dname;
    String variety;
    /**
     * This is the only private field. It is false by default, and it changes only through the
     * 19-argument constructor or setSeldata_cb_checked.
     */
    private boolean seldata_cb_checked;

    /**
     * Neither constructor sets this, so it stays 0 until setPosition is called. Code that relies
     * on it must set it after construction.
     */
    int position;
    String cr_sow_date;

    /**
     * Leaves every String null, the flag false and position 0, for callers that fill the object
     * through setters.
     */
    public FarmerData() {
    }

    /**
     * The arguments are assigned in exactly the declared order. Because 18 of the 19 are String,
     * passing two of them swapped compiles and silently stores each value in the other's field.
     * The boolean is 17th, just before variety and cr_sow_date.
     */
    public FarmerData(String seldata_irr_src, String seldata_area_sown, String seldata_cr_sno, String seldata_cropName, String seldata_cr_year, String seldata_farmerfatherName, String seldata_mname, String seldata_farmerName, String seldata_bookingId, String seldata_cultDesc, String seldata_vname, String seldata_cr_season, String seldata_kh_no, String seldata_cr_no, String seldata_cr_crop, String seldata_dname, boolean seldata_cb_checked, String variety, String cr_sow_date) {
        this.seldata_irr_src = seldata_irr_src;
        this.seldata_area_sown = seldata_area_sown;
        this.seldata_cr_sno = seldata_cr_sno;
        this.seldata_cropName = seldata_cropName;
        this.seldata_cr_year = seldata_cr_year;
        this.seldata_farmerfatherName = seldata_farmerfatherName;
        this.seldata_mname = seldata_mname;
        this.seldata_farmerName = seldata_farmerName;
        this.seldata_bookingId = seldata_bookingId;
        this.seldata_cultDesc = seldata_cultDesc;
        this.seldata_vname = seldata_vname;
        this.seldata_cr_season = seldata_cr_season;
        this.seldata_kh_no = seldata_kh_no;
        this.seldata_cr_no = seldata_cr_no;
        this.seldata_cr_crop = seldata_cr_crop;
        this.seldata_dname = seldata_dname;
        this.seldata_cb_checked = seldata_cb_checked;
        this.variety = variety;
        this.cr_sow_date = cr_sow_date;
    }

    /**
     * Returns whatever setPosition last stored, or 0 if it was never called.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSeldata_irr_src() {
        return seldata_irr_src;
    }

    public void setSeldata_irr_src(String seldata_irr_src) {
        this.seldata_irr_src = seldata_irr_src;
    }

    public String getSeldata_area_sown() {
        return seldata_area_sown;
    }

    public void setSeldata_area_sown(String seldata_area_sown) {
        this.seldata_area_sown = seldata_area_sown;
    }

    public String getSeldata_cr_sno() {
        return seldata_cr_sno;
    }

    public void setSeldata_cr_sno(String seldata_cr_sno) {
        this.seldata_cr_sno = seldata_cr_sno;
    }

    public String getSeldata_cropName() {
        return seldata_cropName;
    }

    public void setSeldata_cropName(String seldata_cropName) {
        this.seldata_cropName = seldata_cropName;
    }

    public String getSeldata_cr_year() {
        return seldata_cr_year;
    }

    public void setSeldata_cr_year(String seldata_cr_year) {
        this.seldata_cr_year = seldata_cr_year;
    }

    public String getSeldata_farmerfatherName() {
        return seldata_farmerfatherName;
    }

    public void setSeldata_farmerfatherName(String seldata_farmerfatherName) {
        this.seldata_farmerfatherName = seldata_farmerfatherName;
    }

    public String getSeldata_mname() {
        return seldata_mname;
    }

    public void setSeldata_mname(String seldata_mname) {
        this.seldata_mname = seldata_mname;
    }

    public String getSeldata_farmerName() {
        return seldata_farmerName;
    }

    public void setSeldata_farmerName(String seldata_farmerName) {
        this.seldata_farmerName = seldata_farmerName;
    }

    public String getSeldata_bookingId() {
        return seldata_bookingId;
    }

    public void setSeldata_bookingId(String seldata_bookingId) {
        this.seldata_bookingId = seldata_bookingId;
    }

    public String getSeldata_cultDesc() {
        return seldata_cultDesc;
    }

    public void setSeldata_cultDesc(String seldata_cultDesc) {
        this.seldata_cultDesc = seldata_cultDesc;
    }

    public String getSeldata_vname() {
        return seldata_vname;
    }

    public void setSeldata_vname(String seldata_vname) {
        this.seldata_vname = seldata_vname;
    }

    public String getSeldata_cr_season() {
        return seldata_cr_season;
    }

    public void setSeldata_cr_season(String seldata_cr_season) {
        this.seldata_cr_season = seldata_cr_season;
    }

    public String getSeldata_kh_no() {
        return seldata_kh_no;
    }

    public void setSeldata_kh_no(String seldata_kh_no) {
        this.seldata_kh_no = seldata_kh_no;
    }

    public String getSeldata_cr_no() {
        return seldata_cr_no;
    }

    public void setSeldata_cr_no(String seldata_cr_no) {
        this.seldata_cr_no = seldata_cr_no;
    }

    public String getSeldata_cr_crop() {
        return seldata_cr_crop;
    }

    public void setSeldata_cr_crop(String seldata_cr_crop) {
        this.seldata_cr_crop = seldata_cr_crop;
    }

    public String getSeldata_dname() {
        return seldata_dname;
    }

    public void setSeldata_dname(String seldata_dname) {
        this.seldata_dname = seldata_dname;
    }

    /**
     * Because this boolean getter uses the is prefix, bean-style tools see the property as
     * seldata_cb_checked.
     */
    public boolean isSeldata_cb_checked() {
        return seldata_cb_checked;
    }

    public void setSeldata_cb_checked(boolean seldata_cb_checked) {
        this.seldata_cb_checked = seldata_cb_checked;
    }

    public String getVariety() {
        return variety;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    /**
     * cr_sow_date is kept as the raw String it was given. No date parsing or format check happens
     * here, so an empty or malformed value passes through.
     */
    public String getCr_sow_date() {
        return cr_sow_date;
    }

    public void setCr_sow_date(String cr_sow_date) {
        this.cr_sow_date = cr_sow_date;
    }
}
