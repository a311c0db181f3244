/*
 * Verifies an Aadhaar OTP on the server and, on success, sends the user to the screen that shows
 * the returned farmer data. verifyOTPforAadhaar saves the crop list to preferences, shows a
 * progress dialog, builds a JSON body and enqueues an OkHttp POST from a one-shot executor. The
 * OkHttp callback hands the response body to parseVerificationOTPResponce on the UI thread through
 * the passed Activity. That method either toasts the server message or opens showAlert, whose OK
 * button starts OTPSuccessDataActivity. The activity, crop array, entered mobile number and
 * category are also copied into instance fields on each call.
 */
package com.privenor.ekyc.Response;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privenor.ekyc.Activities.OTPSuccessDataActivity;
import com.privenor.ekyc.Activities.SecondScreenFarmerActivity;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PDialog;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VerifyOtpReqRes {
    OkHttpClient client;
    ProgressDialog progressDialog;
    Activity activity;
    String strSelectedSocialCat,strUserEnteredMobileNo;
    /**
     * Set to FAIL or SUCCESS by the network callbacks, on an OkHttp thread, only after the request
     * has ended.
     */
    String responceMessage;
    /**
     * Starts as an empty array and is replaced by the caller's list on every verifyOTPforAadhaar
     * call.
     */
    JSONArray cropdataArray = new JSONArray();

    public String verifyOTPforAadhaar(Context context, String strurl, String strUid, String strservType,
                                      String strotp, String strtxnOtp, String strekyc_userid, String strclientIp,
                                      JSONArray cropDataModelList, String strUserEnteredMobileNo,
                                      String strSelectedSocialCat,
                                      String cropSeason, String cropYear, String loginwbdcode,
                                      Activity activity) {
        this.activity = activity;
        this.strUserEnteredMobileNo = strUserEnteredMobileNo;
        this.strSelectedSocialCat = strSelectedSocialCat;
        this.cropdataArray = cropDataModelList;

        // The crop list is stored in preferences as its JSON text under
        // PrefConstants.cropdataArray before the request is sent, and a null list is stored as the
        // text null. showAlert puts no crop data into its Intent, so this stored text is the copy
        // kept outside this object.
        Preffy preffy = Preffy.getInstance(context);
        String incomingCropDatas =String.valueOf(cropDataModelList);
        preffy.putString(PrefConstants.cropdataArray,incomingCropDatas);


        client = new OkHttpClient();

        PDialog.show(activity,"Verifying the OTP  ...!");
        // A new single-thread executor is created on every call and shut down once the request is
        // handed to it. It only builds the request and enqueues it, and OkHttp runs the call on its
        // own threads.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        final MediaType MEDIA_TYPE = MediaType.parse("application/json");
        JSONObject postdata = null;
        try {
            postdata = new JSONObject();
            postdata.put("Uid", strUid);
            postdata.put("servType", strservType);
            postdata.put("otp", strotp);
            postdata.put("txnOtp", strtxnOtp);
            postdata.put("ekyc_userid", strekyc_userid);
            postdata.put("clientIp", strclientIp);
            postdata.put("mobileNo", strUserEnteredMobileNo);
            postdata.put("socCategory", strSelectedSocialCat);
            // The crop array is nested as a real JSON array under saveDetailsBean, not as a quoted
            // string.
            postdata.put("saveDetailsBean", cropDataModelList);
            postdata.put("year", cropYear);
            postdata.put("season", cropSeason);
            postdata.put("wbdcode", loginwbdcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(postdata.toString(), MEDIA_TYPE);

        executor.execute(() -> {
            Request request = new Request.Builder()
                    .url(strurl)
                    .post(body)
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .build();

            // enqueue returns at once and the callbacks run later on an OkHttp thread, which is
            // why toasts and parsing are posted through activity.runOnUiThread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String mMessage = String.valueOf(e.getMessage());
                    Log.e("Failure Verifying OTP Aadhar Data Req Response", mMessage);
                    responceMessage = "FAIL";
                    // Every IOException, such as a timeout or a refused connection, produces this
                    // same fixed message whatever its cause.
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());
                    PDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // OkHttp calls onResponse for any HTTP status, so an error page also reaches
                    // the parser and, if it is not the expected JSON, ends in its JSONException
                    // toast. body().string() reads the whole body, and it can be read only once.
                    String mMessage = response.body().string();
                    PDialog.dismiss();
                    Log.e("Success Verifying OTP Aadhar Data Req Response", AppUtils.forLog(mMessage));
                    responceMessage = "SUCCESS";
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            parseVerificationOTPResponce(mMessage, context, activity, strUserEnteredMobileNo, strSelectedSocialCat, cropDataModelList);


                        }
                    });
                }
            });
            handler.post(() -> {

            });
        });
        executor.shutdown();
        return responceMessage;
    }


    /**
     * Expects a response object whose msg, txn, status and list can all be read as strings. A
     * missing key throws JSONException and shows the generic error toast. Status 1 opens the
     * success dialog, status 0 toasts msg, and any other status does nothing visible.
     */
    private void parseVerificationOTPResponce(String json, Context context, Activity activity, String strUserEnteredMobileNo,
                                              String strSelectedSocialCat,
                                              JSONArray cropDataModelList) {
        Log.e("GET Verification OTP Aadhar Data JSON", AppUtils.forLog(json));
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");
            String txn = responsebean.getString("txn");
            String status = responsebean.getString("status");
            String list = responsebean.getString("list");

            if (status.equals("1")) {
                // getString coerces a non-string value to its JSON text, so authOtpBeans can
                // travel as a String extra even if the server sends it as an array.
                String authOtpBeans = responsebean.getString("authOtpBeans");


                Log.e("authOtpBeans", AppUtils.forLog(authOtpBeans));
                Log.e("VerifyOTPDDD", status);
                showAlert(context, activity, strMsg, authOtpBeans, txn, strUserEnteredMobileNo, strSelectedSocialCat, cropDataModelList);

            } else if (status.equals("0")) {
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds a non-cancelable dialog whose OK starts SecondScreenFarmerActivity.
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
     */
    private void showAlertSuccess(final Context context, Activity activity, String strMsg, JSONArray authOtpBeans,
                                  String txn, String strUserEnteredMobileNo, String strSelectedSocialCat) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage(strMsg);
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                "OK",
                (dialog, id) -> {
                    dialog.cancel();
                    context.startActivity(new Intent(context,
                            SecondScreenFarmerActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                });


        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    private void showAlert(final Context context, Activity activity, String strMsg, String authOtpBeans,
                           String txn, String strUserEnteredMobileNo, String strSelectedSocialCat,
                           JSONArray cropDataModelList) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage(strMsg);
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so OK
        // is the only way forward.
        builder1.setCancelable(false);


        builder1.setPositiveButton(
                "OK",
                (dialog, id) -> {
                    dialog.cancel();
                    // The extras carry the authOtpBeans JSON text, txn, the entered mobile number
                    // and the social category. No flags are set, so context has to be an Activity
                    // here.
                    context.startActivity(new Intent(context, OTPSuccessDataActivity.class)
                            .putExtra(PrefConstants.successfarmerdatalist, authOtpBeans)
                            .putExtra(PrefConstants.txn, txn)
                            .putExtra(PrefConstants.userEnteredMobileno, strUserEnteredMobileNo)
                            .putExtra(PrefConstants.selectedSocialCat, strSelectedSocialCat));
                });


        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
}
