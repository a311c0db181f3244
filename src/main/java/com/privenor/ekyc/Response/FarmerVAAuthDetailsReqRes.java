/*
 * Posts a district code, village code, a range of khata numbers, season, crop year and the
 * logged-in user's id as JSON, and forwards the raw reply to the calling screen. The method shows
 * the progress dialog and builds the body synchronously. It then enqueues the call from a
 * single-use executor and returns at once, with no result. Both callbacks dismiss the dialog, and
 * success delivers the body to the context through PassData on the UI thread.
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

public class FarmerVAAuthDetailsReqRes {
    OkHttpClient client;
    /**
     * Only written by the callbacks and never read in this class, since the method returns void.
     */
    String responceMessage;
    ProgressDialog progressDialog;

    /**
     * The context must implement PassData, because the reply is delivered by casting it. Results
     * arrive only through that callback, after this method has returned.
     */
    public void getVAAuthFarmerDetails(Context context,String strurl,String strwbdcode,String strvcode,String strfromKhno,String strtoKhno,String strCropYear,String strCropSeason,String loginUserRBK,Activity activity){
        client = new OkHttpClient();
        PDialog.show(activity, "loading data.....!");

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        final MediaType MEDIA_TYPE = MediaType.parse("application/json");
        JSONObject postdata = null;
        try {
            postdata = new JSONObject();
            // The keys and their spelling are what the server reads, so renaming a key changes the
            // request contract.
            postdata.put("wbdcode",strwbdcode);
            postdata.put("vcode",strvcode);
            postdata.put("fromKhno",strfromKhno);
            postdata.put("toKhno",strtoKhno);
            postdata.put("season",strCropSeason);
            postdata.put("cropYear",strCropYear);
            postdata.put("userId",loginUserRBK);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(postdata.toString(), MEDIA_TYPE);
        Log.e("Farmer VAA Auth Details data body",AppUtils.forLog(postdata.toString()));
        executor.execute(() -> {
            Request request = new Request.Builder()
                    .url(strurl)
                    .post(body)
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .build();
            // Asynchronous: the executor thread only queues the call, and the responses are
            // handled on OkHttp's dispatcher thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    final String mMessage = String.valueOf(e.getMessage());
                    Log.e("Failure Farmer VAA Auth Details Data Req Response",mMessage);
                    // A toast must be shown on the UI thread. The text is fixed and does not
                    // depend on the actual IOException.
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());
                    responceMessage ="FAIL";
                    PDialog.dismiss();

                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // A non-2xx status still comes here, so the body is forwarded as-is. PassData
                    // receives whatever the server sent.
                    final String mMessage = response.body().string();
                    PDialog.dismiss();
                    Log.e("Success Farmer VAA Auth Details Data Req Response",AppUtils.forLog(mMessage));
                    responceMessage ="SUCCESS";

                    // runOnUiThread is needed because passJson is expected to update views, and
                    // this callback runs off the main thread.
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            PassData passData = (PassData)context;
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
