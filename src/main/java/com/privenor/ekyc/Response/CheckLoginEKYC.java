/*
 * Posts a login check as JSON with user id, password and version, then passes the server's raw
 * reply to the calling activity through PassData.passJson on the UI thread. A PDialog progress
 * dialog is shown before the request and dismissed in both the failure callback and the reply
 * callback. The request is handed to a one-off single-thread executor and enqueued with OkHttp, so
 * the method returns before any reply arrives.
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

public class CheckLoginEKYC {

    String  responceMessage;
    OkHttpClient client;
    ProgressDialog progressDialog;

    /**
     * Returns responceMessage as it stands at exit; the callbacks set it to SUCCESS or FAIL later,
     * so the reply itself reaches the caller only through passJson.
     */
    public String checkLoginEKYC(Context context, String strurl, String struserid, String strpswd, String strversion, String strimei,  Activity activity) {

        client = new OkHttpClient();

        // Shown before any work starts so it covers the whole round trip; each callback below
        // closes it.
        PDialog.show(activity,"loading data.....!");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        MediaType MEDIA_TYPE = MediaType.parse("application/json");

        JSONObject postdata = null;
        try {
            postdata = new JSONObject();
            postdata.put("userid", struserid);
            postdata.put("pswd",strpswd);
            postdata.put("version",strversion);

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
                            Log.e("Failure Check Login Data Req Response", mMessage);

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show();
                                }
                            });
                            // FAIL is recorded after the toast has been queued for the UI thread,
                            // and then the dialog is closed from this callback thread.
                            responceMessage = "FAIL";

                            PDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String mMessage = response.body().string();
                            // Dismissed right after the body is read and before the text is passed
                            // on, so the dialog closes whatever HTTP status came back.
                            PDialog.dismiss();
                            Log.e("Success Check Login Data Req Response", AppUtils.forLog(mMessage));
                            responceMessage = "SUCCESS";

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // the calling activity implements PassData and receives the raw response
                                    PassData app = (PassData) context;
                                    app.passJson(mMessage);
                                } // run();
                            });// runOnUi
                        }// onResponse
                    });// enqueue Callback

            handler.post(() -> {
            });

        });
        // This only stops the executor from accepting new work; the enqueued call keeps running on
        // OkHttp's threads.
        executor.shutdown();
        return responceMessage;
    }
}
