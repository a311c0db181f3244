/*
 * Implemented by the screen whose context VroauthFarmerDetailsByKhnoReqRes receives, to get reply
 * text.
 */
package com.privenor.ekyc.Utils;

public interface PassData {

    public void passJson(String jsonString);
}
