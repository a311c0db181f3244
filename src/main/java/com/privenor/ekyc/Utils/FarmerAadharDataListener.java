/*
 * Callback with two deliveries: a list of FarmerAadharDataModel records, and a separate list of
 * FarmerData records for the removal case.
 */
package com.privenor.ekyc.Utils;

import com.privenor.ekyc.Model.FarmerAadharDataModel;
import com.privenor.ekyc.Model.FarmerData;

import java.util.ArrayList;

public interface FarmerAadharDataListener {
    void onFarmeraAadhardata(ArrayList<FarmerAadharDataModel> farmerAadharDataArrayList);
    void onRemoveFarmeraAadhardata(ArrayList<FarmerData> farmerDataModels);
}
