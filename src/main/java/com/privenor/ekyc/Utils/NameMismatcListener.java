/*
 * Callback reporting an int index, a checked flag and its SuccessCropFarmerDataModel.
 */
package com.privenor.ekyc.Utils;

import com.privenor.ekyc.Model.SuccessCropFarmerDataModel;

public interface NameMismatcListener {
    void onNameMismatchClickListener(int i, boolean isChecked, SuccessCropFarmerDataModel successcropfarmerdatamodel);
}
