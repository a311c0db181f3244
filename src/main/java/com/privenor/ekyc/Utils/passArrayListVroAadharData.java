/*
 * Callback that passes a VroSpinnerAadharDataModel list to its implementer.
 */
package com.privenor.ekyc.Utils;

import com.privenor.ekyc.Model.VroSpinnerAadharDataModel;

import java.util.ArrayList;

public interface passArrayListVroAadharData {
    public void AadharlistData(ArrayList<VroSpinnerAadharDataModel> list);
}
