/*
 * Interface that PassDataToActivity casts LoginActivity to before delivering district lists.
 */
package com.privenor.ekyc.Utils;

import com.privenor.ekyc.Model.LoginDistrictModel;

import java.util.ArrayList;

public interface passLoginDistrictArrayList {
    void list(ArrayList<LoginDistrictModel> list);
}
