/*
 * Hands a district list to LoginActivity by casting it to passLoginDistrictArrayList, so the cast
 * throws ClassCastException unless LoginActivity implements that interface.
 */
package com.privenor.ekyc.Utils;

import com.privenor.ekyc.Activities.LoginActivity;
import com.privenor.ekyc.Model.LoginDistrictModel;

import java.util.ArrayList;

public class PassDataToActivity {

    public static void listModel(ArrayList<LoginDistrictModel> loginDistrictModels, LoginActivity loginActivity){
        ((passLoginDistrictArrayList)loginActivity).list(loginDistrictModels);
    }
}
