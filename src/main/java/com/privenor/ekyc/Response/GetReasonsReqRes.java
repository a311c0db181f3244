/*
 * Sends a GET request to the given URL and passes the raw response text to the calling screen,
 * which must implement PassData. Parsing is left to that screen. The request is enqueued from a
 * short-lived executor thread, and OkHttp calls back on its own thread. The handoff is then posted
 * to the UI thread. A network failure shows a toast and makes no handoff.
 */
package com.privenor.ekyc.Response;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privenor.ekyc.Model.ReasonsModel;
import com.privenor.ekyc.Utils.PassData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetReasonsReqRes {

    String responceMessage;
    ProgressDialog progressDialog;

    String strMessageT;

    JSONObject jsonObject = null;

    public void getReasonData(final Context context, String strurl, final Activity activity) {
        OkHttpClient client = new OkHttpClient();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        android.os.Handler handler = new Handler(Looper.getMainLooper());

        MediaType MEDIA_TYPE = MediaType.parse("application/json");

        // The task only builds and enqueues the request. The network call itself runs on OkHttp's
        // threads after enqueue returns.
        executor.execute(() -> {
            //Background work here
            Request request = new Request.Builder()
                    .url(strurl)
                    .get()
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // e.getMessage() can be null, and String.valueOf turns that into the text
                    // "null" for the log.
                    final String mMessage = String.valueOf(e.getMessage());
                    Log.w("Failure Reasons  Response", mMessage);
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());

                    responceMessage = "FAIL";
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The whole body is read here on the OkHttp thread because the read blocks.
                    // Any completed exchange reaches this point, whatever its HTTP code.
                    final String mMessage = response.body().string();

                    Log.e("Success Reasons Response", mMessage);

                    responceMessage = "SUCCESS";

                    // The handoff is posted to the UI thread so the receiving screen can update
                    // views directly.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The context given to getReasonData must implement PassData, or this
                            // cast throws ClassCastException on the UI thread. The body is passed
                            // on unchanged, whatever its status field says.
                            PassData passData = (PassData) context;
                            passData.passJson(mMessage);
                        }
                    });

                }
            });

            handler.post(() -> {
            });
        });
        // shutdown lets the submitted task finish and then lets the single thread end.
        executor.shutdown();
    }

    private void parseReasonsType(final String json, final Context context) {

        ArrayList<ReasonsModel> model = new ArrayList<ReasonsModel>();

        Log.e("Reasons type list Json", "" + json);

        try {
            JSONObject jsonObject = new JSONObject(json);

            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");
            String status = responsebean.getString("status");
            String strReasonsBean = responsebean.getString("reasonsBeans");

            if (status.equals("1")) {
                JSONArray array = new JSONArray(strReasonsBean);

                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObjectData = array.getJSONObject(i);
                    Log.e("Reasons array list", jsonObjectData.toString());
                    String reason = jsonObjectData.getString("reason");
                    String code = jsonObjectData.getString("code");

                    ReasonsModel reasonsModel = new ReasonsModel();

                    reasonsModel.setReason(reason);
                    reasonsModel.setCode(code);

                    model.add(reasonsModel);

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
