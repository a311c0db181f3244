/*
 * Shows the final confirmation screen for a farmer and, when its button is pressed, passes the
 * farmer's crop records on with the ekycFarmerVaaAuthSuccess URL. onCreate gathers the name-match
 * flag and login id from Preffy and the transaction id and mobile number from the extras, then
 * rebuilds each crop record into requestRecords. The submit click hands requestRecords and those
 * values to EkycFarmerVaaAuthSuccessReqRes.ekycWithAuthBean together with this activity.
 */
package com.privenor.ekyc.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Model.FinalSuccessModel;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.EkycFarmerVaaAuthSuccessReqRes;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FinalSuccessActivity extends AppCompatActivity {
    String  txn,strekyc_userid;
    Button btnFinalSubmit;
    String strnamematch,strauthorized,authOtpBeans,strUserEnteredMobileNo,strSelectedSocialCat,strVaaName,strVaaaAadharId;
    JSONArray cropdataArray = new JSONArray();
    JSONArray cropRecords = new JSONArray();
    JSONArray requestRecords = new JSONArray();
    Preffy preffy;
    ArrayList<FinalSuccessModel>finalSuccessModelArrayList;
    ImageView ivFarmerIcon;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_success);
        preffy=Preffy.getInstance(this);
       strauthorized=preffy.getString(PrefConstants.farmerconfirm);
        strnamematch=preffy.getString(PrefConstants.namematch);
        strVaaName=preffy.getString(PrefConstants.vaaName);
        strVaaaAadharId=preffy.getString(PrefConstants.vaaUid);
        // Holds the stored login id, which is sent with the request on submit.
        strekyc_userid=preffy.getString(PrefConstants.loggedin);
        btnFinalSubmit=(Button)findViewById(R.id.btnFinalSubmit);
        ivFarmerIcon=(ImageView)findViewById(R.id.ivFarmerIcon);
        finalSuccessModelArrayList=new ArrayList<FinalSuccessModel>();
        finalSuccessModelArrayList.clear();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            txn = bundle.getString(PrefConstants.txn);
            strUserEnteredMobileNo = bundle.getString(PrefConstants.userEnteredMobileno);
            // The social category comes from Preffy, not the extras, yet it is only read inside
            // this block, so it stays null when no extras arrive.
            strSelectedSocialCat = preffy.getString(PrefConstants.strSelectedcasteCode);
            authOtpBeans=bundle.getString(PrefConstants.successfarmerdatalist);
            try {
                // Without this key, cropRecords stays empty and an empty requestRecords is submitted.
                // The stored value is turned back into text and parsed again.
                if (bundle.containsKey(PrefConstants.cropdataArray)) {
                    cropRecords = new JSONArray(bundle.getSerializable(PrefConstants.cropdataArray).toString());
                }
                Log.e("jsonArray2",AppUtils.forLog(cropRecords));

                // Keys are renamed for the request: dcode becomes wbdcode, bookingid becomes
                // bookingId and crop_code becomes cr_crop. A missing key throws JSONException,
                // which ends the loop. Records added before that one stay in requestRecords and are
                // still submitted.
                for (int i = 0; i < cropRecords.length(); i++) {

         JSONObject cropRecord = cropRecords.getJSONObject(i);
                    JSONObject jsonObject = new JSONObject();
                    String uid = cropRecord.getString("uid");
                    String wbdcode = cropRecord.getString("dcode");
                    String bookingId = cropRecord.getString("bookingid");
                    String cr_crop = cropRecord.getString("crop_code");
                    String cr_no = cropRecord.getString("cr_no");
                    jsonObject.put("uid", uid);
                    jsonObject.put("wbdcode", wbdcode);
                    jsonObject.put("bookingId", bookingId);
                    jsonObject.put("cr_crop", cr_crop);
                    jsonObject.put("cr_no", cr_no);
                    Log.e("JOB2",jsonObject.getString("cr_crop"));
                    // namematch is the single Preffy value copied into every record, while
                    // farmerconfirm is taken from each crop record itself. For example, a record
                    // with dcode D1, bookingid B1, crop_code C1 and farmerconfirm Y becomes
                    // wbdcode D1, bookingId B1, cr_crop C1 and farmerconfirm Y, plus the stored
                    // namematch.
                    jsonObject.put("namematch", strnamematch);
                    jsonObject.put("farmerconfirm", cropRecord.getString("farmerconfirm"));
                    requestRecords.put(jsonObject);
                }
                Log.e("jsonArray3",AppUtils.forLog(requestRecords));
            }catch(JSONException e)
            {
                // The error is only logged; the screen still shows and the submit button remains
                // active.
                Log.e("EXE",e.toString());
            }



        }
        // Sends requestRecords as it stands, even if it is empty. txn and the mobile number are null
        // when the activity was started without extras.
        btnFinalSubmit.setOnClickListener(view -> {
            // requestRecords is read at click time, so it holds whatever the loop in onCreate
            // built.
            EkycFarmerVaaAuthSuccessReqRes ekycFarmerVaaAuthSuccessreqres = new EkycFarmerVaaAuthSuccessReqRes();
            ekycFarmerVaaAuthSuccessreqres.ekycWithAuthBean(FinalSuccessActivity.this, AppUrls.ekycFarmerVaaAuthSuccess, requestRecords, strUserEnteredMobileNo, strSelectedSocialCat, txn,strekyc_userid,FinalSuccessActivity.this);

        });

    }
}
