/*
 * Posts the verified crop details and VAA transaction data for saving, then moves to
 * SecondScreenActivity when the server reports success. The static entry method builds the JSON
 * body on the caller's thread, shows a progress dialog, and enqueues the POST from a one-off
 * executor thread. OkHttp calls back on its own thread, and the reply is parsed on the UI thread.
 * Failure or status "0" only shows a toast.
 */
package com.privenor.ekyc.Response;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privenor.ekyc.SecondScreenActivity;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PDialog;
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

public class VaaAuthSuccessOnlyReqRes {
    String responceMessage;
    ProgressDialog progressDialog;

    /**
     * This client is static, so each call replaces the instance used by all later calls.
     */
    static OkHttpClient client;
    Preffy preffy;
    Activity activity;

    public static void vaaAuthSuccessOnlyData(Context context, String strurl, String strekycUserId, String strvcode, JSONArray cropDataModelList, String strdollarValue, String strvaa_uid, String cropSeason, String cropYear, Activity activity) {
        Preffy.getInstance(activity);
        client = new OkHttpClient();
        // Without a context, no progress dialog is shown. The calls to dismiss further down still
        // run.
        if (context != null) {
            PDialog.show(activity, "Storing verified data  ...!");
        }

        ExecutorService executor = Executors.newSingleThreadExecutor();
        android.os.Handler handler = new Handler(Looper.getMainLooper());

        MediaType MEDIA_TYPE = MediaType.parse("application/json");

        JSONObject postdata = null;
        try {
            Log.e("INSIDE", "JSON");
            postdata = new JSONObject();
            postdata.put("ekyc_userid", strekycUserId);
            postdata.put("vcode", strvcode);
            // The vaaTxn field takes the value passed as strdollarValue.
            postdata.put("vaaTxn", strdollarValue);
            postdata.put("vaa_uid", strvaa_uid);
            // Putting the JSONArray itself nests the crop rows as a real array in the body, not as
            // a string.
            postdata.put("saveDetailsBean", cropDataModelList);
            postdata.put("year", cropYear);
            postdata.put("season", cropSeason);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("INSIDE", "EXEC" + e.toString());
        }

        // The body is built on the caller's thread, and only the send runs in the background task.
        RequestBody requestBody = RequestBody.create(postdata.toString(), MEDIA_TYPE);
        Log.e("VAA Success data  only body VaaAuthSuccessOnlyReqRes", AppUtils.forLog(postdata.toString()));
        executor.execute(() -> {
            //Background work here

            Request request = new Request.Builder()
                    .url(strurl)
                    .post(requestBody)
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .build();

            // enqueue returns at once. The callbacks below run on OkHttp's threads, not on the
            // executor or UI thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    final String mMessage = String.valueOf(e.getMessage());
                    Log.e("Failure  VAA Success Data only Req Response", mMessage);
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());

                    PDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // This blocking read of the whole body stays on the OkHttp thread. Any
                    // completed exchange reaches this point, whatever its HTTP code.
                    final String mMessage = response.body().string();

                    PDialog.dismiss();
                    Log.e("Success VAA Success Data  only Req Response", AppUtils.forLog(mMessage));

                    // Parsing is posted to the UI thread because it shows toasts and starts an
                    // activity.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            parseVAASuccessOnlyResponce(mMessage, context, activity);
                        }
                    });

                }
            });

            handler.post(() -> {
            });
        });
        executor.shutdown();
    }

    private static void parseVAASuccessOnlyResponce(final String json, final Context context, final Activity activity) {

        Log.e("GETVAA Success Data  only JSON", AppUtils.forLog(json));

        try {
            JSONObject jsonObject = new JSONObject(json);

            // All six keys are read with getString before status is checked. If "list" is missing,
            // for example, the JSONException path shows the error toast even when status is "1".
            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");
            String authOtpBeans = responsebean.getString("authOtpBeans");
            String txn = responsebean.getString("txn");
            String list = responsebean.getString("list");
            String txnBio = responsebean.getString("txnBio");
            String status = responsebean.getString("status");

            // On "1", the server's message is shown and SecondScreenActivity is opened. On "0",
            // only the message is shown. Any other status shows nothing.
            if (status.equals("1")) {
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();

                context.startActivity(new Intent(context, SecondScreenActivity.class));
            } else if (status.equals("0")) {
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show();
        }
    }

}
