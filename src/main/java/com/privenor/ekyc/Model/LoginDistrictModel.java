/*
 * Pairs a wbvname with a wbvcode as two plain Strings, each with a getter and setter.
 */
package com.privenor.ekyc.Model;

public class LoginDistrictModel {
    String wbvname,wbvcode;

    /**
     * The name comes first and the code second. Both are String, so swapping them still compiles.
     */
    public LoginDistrictModel(String wbvname, String wbvcode) {
        this.wbvname = wbvname;
        this.wbvcode = wbvcode;
    }

    public LoginDistrictModel() {
    }

    public String getWbvname() {
        return wbvname;
    }

    public void setWbvname(String wbvname) {
        this.wbvname = wbvname;
    }

    public String getWbvcode() {
        return wbvcode;
    }

    public void setWbvcode(String wbvcode) {
        this.wbvcode = wbvcode;
    }
}
