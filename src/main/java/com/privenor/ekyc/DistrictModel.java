package com.privenor.ekyc;

/**
 * One district as parsed by GetDistrictReqRes. Only setters exist because nothing reads the
 * values back yet.
 */
public class DistrictModel {
    private String distName;
    private String distCode;
    private String weblandDistCode;

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setWeblandDistCode(String weblandDistCode) {
        this.weblandDistCode = weblandDistCode;
    }
}
