/*
 * Delivers a DistrictModel list; its list method has the same erasure as
 * passLoginDistrictArrayList's, so no class can implement both.
 */
package com.privenor.ekyc.Utils;

import com.privenor.ekyc.DistrictModel;

import java.util.ArrayList;

public interface passArrayListDistrict {
    public void list(ArrayList<DistrictModel> list);
}
