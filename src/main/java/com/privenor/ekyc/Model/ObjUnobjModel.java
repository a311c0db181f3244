package com.privenor.ekyc.Model;

/**
 * One objection category for the objection spinner, which shows category.
 */
public class ObjUnobjModel {
    private String code;
    private String category;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
