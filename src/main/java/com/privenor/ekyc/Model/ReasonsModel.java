package com.privenor.ekyc.Model;

/**
 * One reject reason. Only the reason text is read back; the code is stored but has no getter
 * because nothing reads it.
 */
public class ReasonsModel {
    private String reason;
    private String code;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
