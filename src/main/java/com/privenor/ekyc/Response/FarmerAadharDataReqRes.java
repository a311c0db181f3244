/*
 * Fetches one farmer's data by posting the farmer id, district and village codes, season, crop
 * year and logged-in user id as JSON to a caller-supplied URL. A PDialog is shown for the duration
 * of the request. The request is built on a single-thread executor and enqueued on OkHttp. The
 * callbacks dismiss the dialog and record "FAIL" or "SUCCESS". On failure they post a toast; on
 * success they pass the raw reply text to the calling context, cast to PassData, on the UI thread.
 */
package com.privenor.ekyc.Response;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PDialog;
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

public class FarmerAadharDataReqRes {

    /**
     * A new client is created on every call to farmerAadharData.
     */
    OkHttpClient client;
    ProgressDialog progressDialog;
    /**
     * Set only inside the OkHttp callbacks, after the request completes.
     */
    String responceMessage;

    /**
     * The caller gets the reply through PassData.passJson, not the return value. The return is
     * read before the asynchronous callbacks have run.
     */
    public String farmerAadharData(Context context, String strurl, String strcr_farmeruid,
                                   String strwbdcode, String strwbvcode, String strCropYear, String strCropSeason,
                                   String loginUserRBK, Activity activity) {
        client = new OkHttpClient();

        // The dialog is shown unconditionally, so activity must be non-null. Each callback path
        // dismisses it.
        PDialog.show(activity, "loading data.....!");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        MediaType MEDIA_TYPE = MediaType.parse("application/json");
        JSONObject postdata = null;
        try {
            postdata = new JSONObject();
            postdata.put("cr_farmeruid", strcr_farmeruid);
            postdata.put("wbdcode", strwbdcode);
            // The village code is sent under the key "vcode", while the district code keeps the
            // "wb" prefix as "wbdcode".
            postdata.put("vcode", strwbvcode);
            postdata.put("season", strCropSeason);
            postdata.put("cropYear", strCropYear);
            postdata.put("userId", loginUserRBK);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Kept as a separate local so the executor lambda can capture it; postdata is reassigned
        // and so can't be captured.
        RequestBody body = RequestBody.create(postdata.toString(), MEDIA_TYPE);
        Log.e("Farmer Aadhar data body", AppUtils.forLog(postdata.toString()));
        // for thread purpose
        executor.execute(() -> {
            // Background work here
            Request request = new Request.Builder().url(strurl).post(body).header("Accept", "application/json")
                    .header("Content-Type", "application/json").build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String mMessage = String.valueOf(e.getMessage());
                    Log.e("Failure Farmer Aadhar Data Req Response", mMessage);
                    // The toast is posted to the UI thread because OkHttp callbacks run on its own
                    // threads.
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());
                    responceMessage = "FAIL";
                    PDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Reads and closes the whole body; it must be read before the runnable below
                    // captures the string.
                    String mMessage = response.body().string();
                    PDialog.dismiss();
                    Log.e("Success Farmer Aadhar Data Req Response", AppUtils.forLog(mMessage));
                    responceMessage = "SUCCESS";

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The context must implement PassData; otherwise the cast throws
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
        // Shutdown stops the executor from taking new tasks but lets the one already submitted
        // finish.
        executor.shutdown();
        return responceMessage;
    }

}
