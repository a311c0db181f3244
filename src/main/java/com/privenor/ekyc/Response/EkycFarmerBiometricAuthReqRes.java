/*
 * Sends a farmer eKYC authentication request that carries OTP or biometric data together with crop
 * rows, district, season and year, then acts on the server's answer. Before the request the crop
 * array is written to preferences under PrefConstants.cropdataArray, so it is stored even if the
 * call later fails. The request is enqueued from a one-off single-thread executor. The reply is
 * parsed on the UI thread: status 1 opens SecondScreenFarmerActivity and status 0 only shows the
 * server message. Transport failures and unparsable replies both show the same fixed toast.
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

import com.privenor.ekyc.Activities.SecondScreenFarmerActivity;
import com.privenor.ekyc.Utils.AppUtils;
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

public class EkycFarmerBiometricAuthReqRes {

    String  responceMessage;
    OkHttpClient client;
    ProgressDialog progressDialog;
    /**
     * Starts as an empty array, but each call replaces it with the caller's array reference, so
     * later changes the caller makes to that array are visible here.
     */
    JSONArray cropdataArray = new JSONArray();
    Preffy preffy;
    Activity activity;

    /**
     * One instance keeps activity, preffy and cropdataArray from its latest call, so reusing it
     * overwrites them. The return value is responceMessage at exit, which the callbacks set only
     * afterwards.
     */
    public String ekycFarmerBiometricAuth(Context context, String strurl,                                              /* EKYC SERVER URL */

                                                      String strUid ,                                                   /* AADHAR NO */
                                                      String strservType ,                                              /* BIOMETRIC / OTP */

                                                      String strtxnOtp,                                                 /* OTP NUMBER WHEN OTP IS USED */
                                                      String strtxnBio ,                                                /* BIOMETRIC STRING WHEN BIOMETRIC IS USED */
                                                      String strekyc_userid,
                                                      String strclientIp, JSONArray cropDataModelList,                  /* CLIENT IP ADDRESS */
                                                      String strUserEnteredMobileNO ,                                   /* MOBILE NO */
                                                      String strUserSelectedSocailCategoryCode ,                        /* SOCIAL CATEGORY */
                                                      String dcode , String cropSeason ,                                /* DISTRICT CODE, CROP SEASON */
                                                      String cropYear,                                                  /* CROP YEAR */
                                              Activity activity
                             ) {

        this.activity = activity;
        cropdataArray = cropDataModelList;
        preffy = Preffy.getInstance(context);
        // String.valueOf on a JSONArray stores its JSON text, and a null array is stored as the
        // text null.
        preffy.putString(PrefConstants.cropdataArray, String.valueOf(cropDataModelList));


        client = new OkHttpClient();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        MediaType MEDIA_TYPE = MediaType.parse("application/json");

        JSONObject postdata = null;
        try {
            postdata = new JSONObject();
            postdata.put("Uid", strUid);
            postdata.put("servType",strservType);
            // Both the OTP and the biometric value are put every time; Android's JSONObject drops
            // a key whose value is null, so a null argument leaves that field out of the body.
            postdata.put("txnOtp",strtxnOtp);
            postdata.put("txn",strtxnBio);
            postdata.put("ekyc_userid",strekyc_userid);
            postdata.put("clientIp",strclientIp);
            postdata.put("mobileNo",strUserEnteredMobileNO);
            postdata.put("socCategory",strUserSelectedSocailCategoryCode);
            // The array is nested as a JSON array under saveDetailsBean rather than as a quoted
            // string, so the server receives structured rows.
            postdata.put("saveDetailsBean",cropDataModelList);
            postdata.put("dcode", dcode);                             /*District Code*/
            postdata.put("year", cropYear);
            postdata.put("season", cropSeason);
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
            client.newCall(request)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                            String mMessage = String.valueOf(e.getMessage());
                            Log.e("FailureEKYC FamerBiometric Auth Data Req Response", mMessage);

                            responceMessage = "FAIL";
                            activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String mMessage = response.body().string();

                            Log.e("Success EKYC FamerBiometric Auth Data Req Response", AppUtils.forLog(mMessage));
                            responceMessage = "SUCCESS";

                            // Parsing and the toasts and activity start that follow must run on
                            // the main thread, so the parse call is wrapped in runOnUiThread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                  parseEKYCFarmerBiometricAuthResponce(mMessage, context, activity, cropDataModelList);
                                } // run();
                            });// runOnUi
                        }// onResponse


                    });// enqueue Callback

            handler.post(() -> {
            });

        });
        executor.shutdown();
        return responceMessage;
    }

    private void parseEKYCFarmerBiometricAuthResponce(String json, Context context, Activity activity, JSONArray cropDataModelList) {

        Log.e("GET EKYC Farmer Biometric Auth Success Data JSON", AppUtils.forLog(json));
        try {
            // Each getString below throws JSONException if its key is absent. A reply missing any
            // of msg, txn, status or list skips both branches and ends in the fixed toast.
            JSONObject jsonObject = new JSONObject(json);
            JSONObject responsebean = jsonObject.getJSONObject("response");

             String strMsg = responsebean.getString("msg");
            String txn = responsebean.getString("txn");
            // getString coerces non-string values, so a numeric status of 1 in the JSON becomes
            // the text "1" and still matches.
            String status = responsebean.getString("status");
            String list = responsebean.getString("list");
            Log.e("txnBio farmer", txn);
            Log.e("ddd", status);

            if (status.equals("1") ){
                // authOtpBeans must also be present on success; if it is missing, the exception
                // path runs and the next activity is not started.
                String authOtpBeans = responsebean.getString("authOtpBeans");

                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
                Log.e("SecondScreen Farmer Activity  strMsg", strMsg);

                // Started with the passed context and no extra flags; a status other than 1 or 0
                // leaves the screen unchanged and shows no message.
                context.startActivity(new Intent(context, SecondScreenFarmerActivity.class));

            }else if ( status.equals("0")){
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();

            }

        } catch (JSONException e1) {
            e1.printStackTrace();
            Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows a non-cancelable message dialog whose OK button closes it and opens
     * SecondScreenFarmerActivity.
     */
    private void showAlertFinalSuccess(Context context, String strMsg, Activity activity) {


        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage(strMsg);
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // setFlags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK, which
                        // lets startActivity work even when context is not an Activity.
                        context.startActivity(new Intent(activity, SecondScreenFarmerActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    }
                });
        AlertDialog alert11 = builder1.create();
        alert11.show();



    }

}
