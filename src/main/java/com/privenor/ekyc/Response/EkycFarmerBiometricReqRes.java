/*
 * Sends one biometric verification request as JSON to a caller-supplied URL and hands the raw
 * reply back to the calling screen. ekycFarmerBiometric builds the body on the calling thread,
 * then a single-thread executor builds the OkHttp request and enqueues it. OkHttp runs the
 * callbacks on its own threads. They record "FAIL" or "SUCCESS" in a shared field and switch to
 * the UI thread, either to show a toast or to give the response text to the context as PassData. A
 * response parser and an alert helper are also kept here for the same reply shape.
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

import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PassData;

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

import org.json.JSONException;
import org.json.JSONObject;

public class EkycFarmerBiometricReqRes {

    /**
     * Replaced with a new client on every call, so nothing from earlier requests is reused.
     */
    OkHttpClient client;
    ProgressDialog progressDialog;
    /**
     * Written only from OkHttp callback threads, with "FAIL" or "SUCCESS", after the request
     * finishes.
     */
    String responceMessage;

    /**
     * Returns whatever responceMessage holds at the moment of return; because enqueue is
     * asynchronous, the callbacks for this request set it only later. The reply body itself
     * reaches the caller through PassData.passJson on the UI thread.
     */
    public String ekycFarmerBiometric(Context context, String strurl, String strUid, String strbiometric,
                                      String strdeviceid, String strprojectname, String strbiometrictype,
                                      String strusername, String strlat, String strlng, String strmacaddr,
                                      String strservuserid, String strservicepwd, String strservno,
                                      String strversion, String strpfr, String strlr, String dcode, String year, String season,
                                      Activity activity) {
        client = new OkHttpClient();

        // A fresh single-thread executor per call; shutdown at the end still lets the one
        // submitted task run before the thread exits.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        MediaType MEDIA_TYPE = MediaType.parse("application/json");
        JSONObject postdata = null;
        try {
            postdata = new JSONObject();
            postdata.put("Uid", strUid);
            postdata.put("biometric", strbiometric);
            postdata.put("deviceid", strdeviceid);
            postdata.put("projectname", strprojectname);
            postdata.put("biometrictype", strbiometrictype);
            postdata.put("username", strusername);
            postdata.put("lat", strlat);
            postdata.put("lng", strlng);
            postdata.put("macaddr", strmacaddr);
            postdata.put("servuserid", strservuserid);
            postdata.put("servicepwd", strservicepwd);
            postdata.put("pfr", strpfr);
            postdata.put("lr", strlr);
            postdata.put("dcode", dcode);
            postdata.put("year", year);
            postdata.put("season", season);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is kept in its own local, which the lambda can capture; postdata is reassigned
        // and so is not effectively final.
        RequestBody body = RequestBody.create(postdata.toString(), MEDIA_TYPE);
        executor.execute(() -> {

            Request request = new Request.Builder().url(strurl).post(body).header("Accept", "application/json")
                    .header("Content-Type", "application/json").build();
            // enqueue hands the call to OkHttp's dispatcher, so the executor thread only builds
            // the request and returns at once.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String mMessage = String.valueOf(e.getMessage());
                    Log.e("Failure EKYC FarmerBiometric Data Req Response", mMessage);
                    responceMessage = "FAIL";
                    // Callbacks run off the main thread, so the toast has to be posted through
                    // runOnUiThread.
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() reads the whole body into memory and closes it, so the body can be
                    // read only once.
                    String mMessage = response.body().string();
                    Log.e("Success EKYC FarmerBiometric Data Req Response", AppUtils.forLog(mMessage));
                    responceMessage = "SUCCESS";

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The context must implement PassData; otherwise this cast throws
                            // ClassCastException on the UI thread.
                            PassData passData = (PassData) context;
                            passData.passJson(mMessage);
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
     * Expects {"response":{"msg","txn","txnBio","status"}}. A missing key or bad JSON goes to the
     * catch and shows the error toast. Status "1" shows msg and logs txn, status "0" shows only
     * msg, and any other status shows nothing. It makes toasts directly, so it must be called on
     * the main thread.
     */
    private void parseEkycFarmerBiometricResponce(String json, Context context, Activity activity) {
        Log.e("GET EKYC FarmerBiometric Success Data JSON", AppUtils.forLog(json));
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");
            String txn = responsebean.getString("txn");
            String txnBio = responsebean.getString("txnBio");
            String status = responsebean.getString("status");
            if (status.equals("1")) {
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
                Log.e("EKYCFarmerBiometrictxn", txn);

            } else if (status.equals("0")) {
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Builds a modal dialog that can't be dismissed with Back. OK closes it and opens
     * CheckLoginEKYC. FLAG_ACTIVITY_NEW_TASK allows that start when the context isn't an Activity.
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
