package com.privenor.ekyc.Model;

/**
 * One crop year and season entry for the season spinner. The spinner shows seasonName; season and
 * cropYear are what callers send on.
 */
public class CropYearSeasonModel {
    private String cropYear;
    private String season;
    private String seasonName;

    public String getCropYear() {
        return cropYear;
    }

    public void setCropYear(String cropYear) {
        this.cropYear = cropYear;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }
}
