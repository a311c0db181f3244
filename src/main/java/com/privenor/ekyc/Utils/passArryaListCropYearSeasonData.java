/*
 * Callback that passes a CropYearSeasonModel list to its implementer.
 */
package com.privenor.ekyc.Utils;

import com.privenor.ekyc.Model.CropYearSeasonModel;

import java.util.ArrayList;

public interface passArryaListCropYearSeasonData {
    public void CropYearSeasonlistData(ArrayList<CropYearSeasonModel> list);
}
