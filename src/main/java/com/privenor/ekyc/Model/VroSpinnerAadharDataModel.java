/*
 * Holds one officer entry as three strings, officer name, Aadhaar number and vcode, filled either
 * through the three-argument constructor or one field at a time through the setters after the
 * empty constructor.
 */
package com.privenor.ekyc.Model;

public class VroSpinnerAadharDataModel {
    private String officerName;
    private String aadharNo;
    private String vcode;

    public VroSpinnerAadharDataModel(String officerName, String aadharNo, String vcode) {
        this.officerName = officerName;
        this.aadharNo = aadharNo;
        this.vcode = vcode;
    }


    /**
     * All three fields stay null until their setters are called.
     */
    public VroSpinnerAadharDataModel(){}

    public String getOfficerName() {
        return officerName;
    }

    public void setOfficerName(String officerName) {
        this.officerName = officerName;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
