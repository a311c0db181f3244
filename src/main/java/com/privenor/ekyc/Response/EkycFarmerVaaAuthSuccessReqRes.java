/*
 * Posts an already verified result to a caller-supplied URL, along with the stored mobile number,
 * social category, transaction id, user id and a JSONArray under "saveDetailsBean". There are two
 * entry points that build the same body. The static ekycWithAuthBean uses a shared static client
 * and on success opens SecondScreenFarmerActivity. The instance method
 * ekycFarmerVaaAuthSuccessReqRes uses a local client, records FAIL/SUCCESS, and on success first
 * finishes the activity's affinity and then opens SecondScreenActivity. In both, a PDialog is
 * shown before the request and dismissed in each callback. The reply is then parsed on the UI
 * thread through runOnUiThread.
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
import com.privenor.ekyc.SecondScreenActivity;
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

public class EkycFarmerVaaAuthSuccessReqRes {

    /**
     * Shared by every caller of the static method and replaced on each call. The instance method
     * uses its own local client instead.
     */
    static OkHttpClient client;
    ProgressDialog progressDialog;
    /**
     * Set to "FAIL" or "SUCCESS" only by the instance method's callbacks, which run on OkHttp
     * threads.
     */
    String responceMessage;

    String strUserEnteredMobileNo;
    String strSelectedSocialCat;
    String strtxn;

    /**
     * Assigned by the instance method before it reads the stored mobile number.
     */
    Preffy preffy;
    Activity activity;

    /**
     * Returns nothing; the outcome is shown only through toasts and, on status "1", navigation.
     */
    public static void ekycWithAuthBean(Context context, String strurl, JSONArray ekycFVaaAuthSuccess,
                                        String strMobileNo, String strSelectedSocialCat,
                                        String txn, String strekyc_userid, Activity activity) {

        // Preffy is fetched from the activity, so activity must be non-null even when context is
        // null.
        Preffy preffy = Preffy.getInstance(activity);
        Log.e("INSIDE", "Enter");
        client = new OkHttpClient();


        // The progress dialog appears only when context is non-null, but both callbacks dismiss it
        // regardless.
        if (context != null) PDialog.show(activity, "Storing verified data  ...!");

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        MediaType MEDIA_TYPE = MediaType.parse("application/json");
        JSONObject postdata = null;
        try {
            Log.e("INSIDE", "JSON");
            postdata = new JSONObject();
            // The mobile number is always taken from preferences under
            // PrefConstants.FarmerMobileNo.
            postdata.put("mobileno", preffy.getString(PrefConstants.FarmerMobileNo));
            postdata.put("socCategory", strSelectedSocialCat);
            postdata.put("ekytxn", txn);
            postdata.put("ekyc_userid", strekyc_userid);
            // The JSONArray is nested as an array value, not as a string, so the whole body is
            // sent as one JSON document.
            postdata.put("saveDetailsBean", ekycFVaaAuthSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("INSIDE", "EXEC" + e.toString());
        }
        RequestBody body = RequestBody.create(postdata.toString(), MEDIA_TYPE);
        Log.e("EKYC VAA Success data body", AppUtils.forLog(postdata.toString()));
        // for thread purpose
        executor.execute(() -> {
            // Background work here
            Request request = new Request.Builder().url(strurl).post(body).header("Accept", "application/json")
                    .header("Content-Type", "application/json").build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String mMessage = String.valueOf(e.getMessage());
                    Log.e("Failure EKYC VAA Success Data Req Response", mMessage);
                    // Callbacks run off the main thread, so the toast is posted to the UI thread.
                    // PDialog.dismiss is called directly from the callback thread.
                    activity.runOnUiThread(() -> Toast.makeText(activity, "Server Error 404", Toast.LENGTH_SHORT).show());
                    PDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() consumes and closes the body; it is read once, before the dialog is
                    // dismissed.
                    String mMessage = response.body().string();
                    PDialog.dismiss();
                    Log.e("Success EKYC VAA Success Data Req Response", AppUtils.forLog(mMessage));

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Falls back to the activity as the context when the caller passed
                            // null, so the toast and startActivity always have a context.
                            parseEKYCFarmerVAASuccessResponce(mMessage, context != null ? context : activity, activity,
                                    preffy.getString(PrefConstants.FarmerMobileNo), strSelectedSocialCat);
                        }
                    });
                }
            });

            handler.post(() -> {

            });
        });
        executor.shutdown();

    }

    /**
     * Needs msg, txn, status and list under "response". Any missing key throws JSONException and
     * shows the error toast. authOtpBeans is read only when status is "1", so a success reply
     * without it also ends in the error toast and skips navigation. Status values other than "1"
     * and "0" do nothing.
     */
    private static void parseEKYCFarmerVAASuccessResponce(String json, Context context, Activity activity,
                                                          String strUserEnteredMobileNo, String strSelectedSocialCat)
    {
        Log.e("GET EKYC Farmer VAA Success Data JSON", AppUtils.forLog(json));
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");
            String txn = responsebean.getString("txn");
            String status = responsebean.getString("status");
            String saveDetailsBean = responsebean.getString("list");
            if (status.equals("1")) {
                String authOtpBeans = responsebean.getString("authOtpBeans");
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();

                // Opens SecondScreenFarmerActivity on top of the current screens; nothing is
                // finished first.
                context.startActivity(new Intent(context, SecondScreenFarmerActivity.class));

            } else if (status.equals("0")) {
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Same request as ekycWithAuthBean, but it stores prefs in the preffy field and returns
     * responceMessage. That return is read before the asynchronous callbacks for this request have
     * set it.
     */
    public String ekycFarmerVaaAuthSuccessReqRes(
            Context context, String strurl, String strUserEnteredMobileNo, String strSelectedSocialCat,
            String strtxn, String strekycUserId, JSONArray cropDataModelList, Activity activity) {

        preffy = Preffy.getInstance(activity);
        Log.e("INSIDE", "Enter");
        // This local client shadows the static field, so calls to this method never share or
        // replace the static client.
        OkHttpClient client = new OkHttpClient();

        // As in the static method, the dialog is shown only for a non-null context but dismissed
        // in every callback.
        if (context != null) PDialog.show(activity, "Storing verified data  ...!");

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        MediaType MEDIA_TYPE = MediaType.parse("application/json");
        JSONObject postdata = null;
        try {
            Log.e("INSIDE", "JSON");
            postdata = new JSONObject();
            postdata.put("mobileno", preffy.getString(PrefConstants.FarmerMobileNo));
            postdata.put("socCategory", strSelectedSocialCat);
            postdata.put("ekytxn", strtxn);
            postdata.put("ekyc_userid", strekycUserId);
            postdata.put("saveDetailsBean", cropDataModelList);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("INSIDE", "EXEC" + e.toString());
        }
        RequestBody body = RequestBody.create(postdata.toString(), MEDIA_TYPE);
        Log.e("EKYC VAA Success data body", AppUtils.forLog(postdata.toString()));
        // for thread purpose
        executor.execute(() -> {
            // Background work here
            Request request = new Request.Builder().url(strurl).post(body).header("Accept", "application/json")
                    .header("Content-Type", "application/json").build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String mMessage = String.valueOf(e.getMessage());
                    Log.e("Failure EKYC VAA Success Data Req Response", mMessage);
                    // Set before the toast is posted, so it changes even if the activity is gone
                    // by the time the toast would run.
                    responceMessage = "FAIL";
                    activity.runOnUiThread(() -> Toast.makeText(activity, "Server Error 404", Toast.LENGTH_SHORT).show());
                    PDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String mMessage = response.body().string();
                    PDialog.dismiss();
                    Log.e("Success EKYC VAA Success Data Req Response", AppUtils.forLog(mMessage));
                    responceMessage = "SUCCESS";

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // parseEKYCVAASuccessResponce is an instance method, so the object has
                            // to stay reachable until this UI-thread runnable runs.
                            parseEKYCVAASuccessResponce(mMessage, context != null ? context : activity, activity, strUserEnteredMobileNo, strSelectedSocialCat);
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
     * Uses the same key rules as the static parser. On status "1" it also calls finishAffinity
     * before opening SecondScreenActivity.
     */
    private void parseEKYCVAASuccessResponce(String json, Context context, Activity activity,
                                             String strUserEnteredMobileNo, String strSelectedSocialCat) {
        Log.e("GET EKYC VAA Success Data JSON", AppUtils.forLog(json));
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");
            String txn = responsebean.getString("txn");
            String status = responsebean.getString("status");
            String saveDetailsBean = responsebean.getString("list");
            if (status.equals("1")) {
                String authOtpBeans = responsebean.getString("authOtpBeans");
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
                // finishAffinity closes this activity and the ones below it in the task with the
                // same affinity, so Back from SecondScreenActivity does not return here. It is
                // skipped when activity is null.
                if (activity !=null)
                    activity.finishAffinity();
                context.startActivity(new Intent(context, SecondScreenActivity.class));

            } else if (status.equals("0")) {
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Builds a modal OK dialog that reopens CheckLoginEKYC in a new task when tapped.
     */
    private void showAlert(Context context, Activity activity, String strMsg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage(strMsg);
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        context.startActivity(new Intent(context, CheckLoginEKYC.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
        );

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
}
