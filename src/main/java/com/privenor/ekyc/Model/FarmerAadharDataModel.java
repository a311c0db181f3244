/*
 * Holds one farmer crop record as a flat set of String fields plus three pieces of mutable state:
 * the flags cb_checked and radio_no_checked, and the int clicked. The large constructor fills
 * every String field and both flags, but clicked is never a constructor argument and starts at -1.
 * Getters and setters read and write the fields directly, with no checks or conversion. Most
 * fields have package access, so other classes in the Model package can also touch them without
 * the accessors.
 */
package com.privenor.ekyc.Model;

public class FarmerAadharDataModel {

    /**
     * -1 is the value before setClicked is first called, and neither constructor changes it, so -1
     * marks an object whose setClicked has not run.
     */
    int clicked = -1;
    /**
     * Both flags default to false with the no-argument constructor; the full constructor takes
     * them as its 19th and 20th arguments.
     */
    private boolean cb_checked;
    private boolean radio_no_checked;
    /**
     * Unlike the two flags, the agency fields are package-private; they are the last two
     * constructor arguments.
     */
    String agency_category;
    String agency_name;


    String irr_src, area_sown;
    String cr_sno;
    String cropName, cr_year, farmerfatherName;
    String mname, farmerName;
    String bookingId, cultDesc;
    String vname, cr_season;
    String kh_no, cr_no, cr_crop, dname, rbkName, varietyName;
    String pattadarName, pattadarFname, anubhavadarName, farmingType;
    String seedProduction, waterSource, cropNature, irrMethoddesc;
    /**
     * variety is a separate field from varietyName; the constructor fills them from different
     * arguments and nothing keeps them in step.
     */
    String farmeruid, variety, cr_sow_date, crop_status;

    /**
     * Every String stays null, both flags false and clicked -1 until setters run.
     */
    public FarmerAadharDataModel() {
    }

    /**
     * Takes 34 arguments: 32 Strings and two booleans at positions 19 and 20 (cb_checked,
     * radio_no_checked). Because the Strings share a type, a shift in argument order still
     * compiles and silently stores values in the wrong fields. The order of assignments inside the
     * body does not matter, since each parameter goes to its own field.
     */
    public FarmerAadharDataModel(String irr_src, String area_sown, String cr_sno, String cropName, String cr_year, String farmerfatherName,
                                 String mname, String farmerName, String bookingId, String cultDesc, String vname, String cr_season,
                                 String kh_no, String cr_no, String cr_crop, String dname, String rbkName, String varietyName, boolean cb_checked, boolean radio_no_checked,
                                 String pattadarName, String pattadarFname, String anubhavadarName, String farmingType, String seedProduction, String waterSource,
                                 String cropNature, String irrMethoddesc, String farmeruid, String variety, String cr_sow_date, String crop_status, String agency_category,
                                 String agency_name) {
        this.irr_src = irr_src;
        this.area_sown = area_sown;
        this.cr_sno = cr_sno;
        this.cropName = cropName;
        this.cr_year = cr_year;
        this.farmerfatherName = farmerfatherName;
        this.mname = mname;
        this.farmerName = farmerName;
        this.bookingId = bookingId;
        this.cultDesc = cultDesc;
        this.vname = vname;
        this.cr_season = cr_season;
        this.kh_no = kh_no;
        this.cr_no = cr_no;
        this.cr_crop = cr_crop;
        this.dname = dname;
        this.cb_checked = cb_checked;
        this.rbkName = rbkName;
        this.varietyName = varietyName;
        this.radio_no_checked = radio_no_checked;
        this.pattadarName = pattadarName;
        this.pattadarFname = pattadarFname;
        this.anubhavadarName = anubhavadarName;
        this.farmingType = farmingType;
        this.seedProduction = seedProduction;
        this.waterSource = waterSource;
        this.cropNature = cropNature;
        this.irrMethoddesc = irrMethoddesc;
        this.farmeruid = farmeruid;
        this.variety = variety;
        this.cr_sow_date = cr_sow_date;
        this.crop_status = crop_status;
        this.agency_category = agency_category;
        this.agency_name = agency_name;

    }

    /**
     * Like every getter here, returns the stored reference directly, so null comes back when the
     * field was never set.
     */
    public String getIrr_src() {
        return irr_src;
    }

    public void setIrr_src(String irr_src) {
        this.irr_src = irr_src;
    }

    public String getArea_sown() {
        return area_sown;
    }

    public void setArea_sown(String area_sown) {
        this.area_sown = area_sown;
    }

    public String getCr_sno() {
        return cr_sno;
    }

    public void setCr_sno(String cr_sno) {
        this.cr_sno = cr_sno;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getCr_year() {
        return cr_year;
    }

    public void setCr_year(String cr_year) {
        this.cr_year = cr_year;
    }

    public String getFarmerfatherName() {
        return farmerfatherName;
    }

    public void setFarmerfatherName(String farmerfatherName) {
        this.farmerfatherName = farmerfatherName;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getCultDesc() {
        return cultDesc;
    }

    public void setCultDesc(String cultDesc) {
        this.cultDesc = cultDesc;
    }

    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public String getCr_season() {
        return cr_season;
    }

    public void setCr_season(String cr_season) {
        this.cr_season = cr_season;
    }

    public String getKh_no() {
        return kh_no;
    }

    public void setKh_no(String kh_no) {
        this.kh_no = kh_no;
    }

    public String getCr_no() {
        return cr_no;
    }

    public void setCr_no(String cr_no) {
        this.cr_no = cr_no;
    }

    public String getCr_crop() {
        return cr_crop;
    }

    public void setCr_crop(String cr_crop) {
        this.cr_crop = cr_crop;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    /**
     * Returns the flag exactly as last set, or false if no constructor argument or setter set it.
     */
    public boolean isCb_checked() {
        return cb_checked;
    }

    public void setCb_checked(boolean cb_checked) {
        this.cb_checked = cb_checked;
    }


    public String getRbkName() {
        return rbkName;
    }

    public void setRbkName(String rbkName) {
        this.rbkName = rbkName;
    }

    public String getVarietyName() {
        return varietyName;
    }

    /**
     * Writes varietyName only; the separate variety field keeps its own value.
     */
    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }

    /**
     * Returns -1 until setClicked stores another value; any int is accepted, negative values
     * included.
     */
    public int getClicked() {
        return clicked;
    }

    /**
     * No range check is done, so getClicked returns the value exactly as given.
     */
    public void setClicked(int clicked) {
        this.clicked = clicked;
    }

    /**
     * Independent of cb_checked; setting one flag never changes the other.
     */
    public boolean isRadio_no_checked() {
        return radio_no_checked;
    }

    public void setRadio_no_checked(boolean radio_no_checked) {
        this.radio_no_checked = radio_no_checked;
    }

    public String getPattadarName() {
        return pattadarName;
    }

    public void setPattadarName(String pattadarName) {
        this.pattadarName = pattadarName;
    }

    public String getPattadarFname() {
        return pattadarFname;
    }

    public void setPattadarFname(String pattadarFname) {
        this.pattadarFname = pattadarFname;
    }

    public String getAnubhavadarName() {
        return anubhavadarName;
    }

    public void setAnubhavadarName(String anubhavadarName) {
        this.anubhavadarName = anubhavadarName;
    }

    public String getFarmingType() {
        return farmingType;
    }

    public void setFarmingType(String farmingType) {
        this.farmingType = farmingType;
    }

    public String getSeedProduction() {
        return seedProduction;
    }

    public void setSeedProduction(String seedProduction) {
        this.seedProduction = seedProduction;
    }

    public String getWaterSource() {
        return waterSource;
    }

    public void setWaterSource(String waterSource) {
        this.waterSource = waterSource;
    }

    public String getCropNature() {
        return cropNature;
    }

    public void setCropNature(String cropNature) {
        this.cropNature = cropNature;
    }

    public String getIrrMethoddesc() {
        return irrMethoddesc;
    }

    public void setIrrMethoddesc(String irrMethoddesc) {
        this.irrMethoddesc = irrMethoddesc;
    }

    public String getFarmeruid() {
        return farmeruid;
    }

    public void setFarmeruid(String farmeruid) {
        this.farmeruid = farmeruid;
    }

    public String getVariety() {
        return variety;
    }

    /**
     * Writes variety only; varietyName keeps its own value.
     */
    public void setVariety(String variety) {
        this.variety = variety;
    }

    public String getCr_sow_date() {
        return cr_sow_date;
    }

    public void setCr_sow_date(String cr_sow_date) {
        this.cr_sow_date = cr_sow_date;
    }

    /**
     * crop_status is stored as free text, and no set of allowed values is checked here.
     */
    public String getCrop_status() {
        return crop_status;
    }

    public void setCrop_status(String crop_status) {
        this.crop_status = crop_status;
    }

    public String getAgency_category() {
        return agency_category;
    }

    public void setAgency_category(String agency_category) {
        this.agency_category = agency_category;
    }

    public String getAgency_name() {
        return agency_name;
    }

    public void setAgency_name(String agency_name) {
        this.agency_name = agency_name;
    }
}
