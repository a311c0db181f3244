package com.privenor.ekyc.Model;

/**
 * One social category (caste) entry for the category spinner, which shows casteName.
 */
public class SocialCategoryModel {
    private String casteCode;
    private String casteName;

    public String getCasteCode() {
        return casteCode;
    }

    public void setCasteCode(String casteCode) {
        this.casteCode = casteCode;
    }

    public String getCasteName() {
        return casteName;
    }

    public void setCasteName(String casteName) {
        this.casteName = casteName;
    }
}
