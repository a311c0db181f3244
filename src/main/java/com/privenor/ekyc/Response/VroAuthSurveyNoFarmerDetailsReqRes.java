/*
 * Requests the farmer details for one survey number, season and crop year, and hands the server's
 * reply to the calling screen as it is. vroAuthSurveryNoFarmerDetails shows a progress dialog,
 * builds the JSON body and enqueues an OkHttp POST from a one-shot executor. On success the raw
 * body is delivered on the UI thread through PassData.passJson, and no parsing happens in this
 * class.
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

  public class VroAuthSurveyNoFarmerDetailsReqRes {
    OkHttpClient client;
     ProgressDialog progressDialog;

     /**
      * Set to FAIL or SUCCESS by the callbacks on an OkHttp thread after the request ends.
      */
     String responceMessage;

/**
 * context must implement PassData, because the success path casts it. A context that does not
 * implement it causes a ClassCastException on the UI thread. activity must be non-null, because
 * both callbacks post through it.
 */
public void vroAuthSurveryNoFarmerDetails(Context context, String strurl,
                                          String strwbdcode, String strvcode,
                                          String strsurveyNo, String strSeason,
                                          String strCropYear,
                                          Activity activity) {

     client = new OkHttpClient();
     PDialog.show(activity,"loading data.....!");
    ExecutorService executor = Executors.newSingleThreadExecutor();
    Handler handler = new Handler(Looper.getMainLooper());
    final MediaType MEDIA_TYPE = MediaType.parse("application/json");
    JSONObject postdata = null;
    try {
        postdata = new JSONObject();
        postdata.put("wbdcode", strwbdcode);
        postdata.put("vcode", strvcode);
        postdata.put("surveyNo", strsurveyNo);
        postdata.put("season", strSeason);
        // The crop year is sent under cropYear here, while the other two requests send it under
        // year.
        postdata.put("cropYear", strCropYear);


    } catch (JSONException e) {
        e.printStackTrace();
    }

    RequestBody body = RequestBody.create(postdata.toString(), MEDIA_TYPE);

    Log.e("Vro Auth Survery No Farmer Details data body", AppUtils.forLog(postdata.toString()));

    executor.execute(() -> {
        Request request = new Request.Builder()
                .url(strurl)
                .post(body)
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .build();

        // enqueue returns immediately, so this method finishes before any response arrives. Its
        // result reaches the caller only through passJson.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String mMessage = String.valueOf(e.getMessage());
                Log.e("Failure Vro Auth Survery No Farmer Details Data Req Response", mMessage);
                activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());
                responceMessage = "FAIL";
                // On failure passJson is never called; the screen shows only the toast.
                PDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String mMessage = response.body().string();
                // The dialog is dismissed before the body is handed on, so it is already gone when
                // passJson runs.
                PDialog.dismiss();
                Log.e("Success Vro Auth Survery No Farmer Details Data Req Response", AppUtils.forLog(mMessage));
                responceMessage = "SUCCESS";

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The calling screen receives the raw response JSON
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
}


}
