/*
 * Posts a JSON body with wbdcode, vcode, a from/to Khno range, season and crop year to the given
 * URL, and hands the raw reply text back to the calling screen. The method shows the shared
 * PDialog, builds the body on the caller's thread, then uses a single-thread executor only to
 * build the request and enqueue it with OkHttp, whose callbacks run on OkHttp's own threads. On
 * success the reply is passed to the context's PassData.passJson on the UI thread. A failure
 * produces a toast only. Both paths dismiss the dialog.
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

public class VroauthFarmerDetailsByKhnoReqRes {

    /**
     * A new client is built on every call, so no connection pool is shared between calls.
     */
    OkHttpClient client;
    /**
     * Set to "SUCCESS" or "FAIL" from OkHttp's callback threads, after this method has already
     * returned.
     */
    String responceMessage;
    ProgressDialog progressDialog;

    public void vroauthFarmerDetailsByKhno(Context context,String strurl, String strwbdcode, String strvcode,
                                  String strfromKhno,String strtoKhno,String strSeason,
                                  String strCropYear, Activity activity) {

        client = new OkHttpClient();

        PDialog.show(activity,"loading data.....!");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        final MediaType MEDIA_TYPE = MediaType.parse("application/json");


        // org.json's put drops a key whose value is null, so a null argument leaves that field out
        // of the body instead of sending null.
        JSONObject postdata = null;
        try {
            postdata = new JSONObject();
            postdata.put("wbdcode", strwbdcode);
            postdata.put("vcode", strvcode);
            postdata.put("fromKhno",strfromKhno);
            postdata.put("toKhno",strtoKhno);
            postdata.put("season",strSeason);
            postdata.put("cropYear",strCropYear);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // postdata is created before any put, so even if a put throws, this still serialises
        // whatever fields were added.
        RequestBody body = RequestBody.create(postdata.toString(), MEDIA_TYPE);
        Log.e("Vro Auth KhNo Farmer Details data body",AppUtils.forLog(postdata.toString()));
        executor.execute(() -> {
            //Background work here
            Request request = new Request.Builder()
                    .url(strurl)
                    .post(body)
                    .header("Accept", "application/json")
                    .header("Content-Type","application/json")
                    .build();
            // enqueue returns at once, so the shutdown below only stops the executor from taking
            // new tasks and does not cancel this call.
            client.newCall(request).enqueue(new Callback() {

                // No passJson call on this path; the context hears of a failure only by the toast.
                public void onFailure(Call call, final IOException e) {
                    String mMessage = String.valueOf(e.getMessage());
                    Log.e("Failure Vro Auth KhNo Farmer Details Data Req Response", mMessage);
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());
                    responceMessage = "FAIL";
                    PDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read whatever the HTTP status, so an error reply also reaches
                    // passJson and the caller must check its content.
                    final String mMessage = response.body().string();
                    PDialog.dismiss();
                    Log.e("Success Vro Auth KhNo Farmer Details Data Req Response", AppUtils.forLog(mMessage));
                    responceMessage = "SUCCESS";

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The context must implement PassData, or this cast throws
                            // ClassCastException on the UI thread.
                            PassData passData= ((PassData)context);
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
