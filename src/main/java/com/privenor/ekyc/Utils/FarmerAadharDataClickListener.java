/*
 * Callback that hands a single FarmerAadharDataModel to whichever class implements it.
 */
package com.privenor.ekyc.Utils;

import com.privenor.ekyc.Model.FarmerAadharDataModel;

public interface FarmerAadharDataClickListener {
    void onItemClickListener(FarmerAadharDataModel farmerAadharDataModel);
}
