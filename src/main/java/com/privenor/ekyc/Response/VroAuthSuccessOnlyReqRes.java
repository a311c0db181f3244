/*
 * Saves VRO-verified crop data on the server and, when the server reports status 1, opens
 * SecondScreenVroActivity. vroAuthSuccessOnlyData builds the JSON body, shows a progress dialog
 * only when a context is given, and enqueues an OkHttp POST from a one-shot executor. The response
 * is parsed on the UI thread by parseVROSuccessOnlyResponce, which toasts the server message in
 * both the 0 and 1 cases. The client is a static field that is replaced with a new OkHttpClient on
 * every call.
 */
package com.privenor.ekyc.Response;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privenor.ekyc.Activities.SecondScreenVroActivity;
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

public class VroAuthSuccessOnlyReqRes {


    static OkHttpClient client;
    Activity activity;
    Preffy preffy;

    public static void vroAuthSuccessOnlyData(Context context, String strurl, String strekycUserId,
                                              String strvcode,
                                              String strvro_uid,
                                              JSONArray cropDataModelList,
                                              String strdollarValue,
                                              String cropSeason,
                                              String cropYear,
                                              Activity activity) {
        Preffy preffy = Preffy.getInstance(activity);

        client = new OkHttpClient();
        // With a null context no progress dialog is shown, but PDialog.dismiss is still called in
        // both callbacks.
        if (context != null) {
            PDialog.show(activity, "Storing verified data  ...!");
        }

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        final MediaType MEDIA_TYPE = MediaType.parse("application/json");
        JSONObject postdata = null;
        try {
            Log.e("INSIDE", "JSON");
            postdata = new JSONObject();
            postdata.put("ekyc_userid", strekycUserId);
            postdata.put("vcode", strvcode);
            postdata.put("vro_uid", strvro_uid);
            // strdollarValue is sent under the key vroTxn.
            postdata.put("vroTxn", strdollarValue);
            // The crop array is nested as a JSON array, the same way as in the OTP verification
            // request.
            postdata.put("saveDetailsBean", cropDataModelList);
            postdata.put("year", cropYear);
            postdata.put("season", cropSeason);


        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("INSIDE", "EXEC" + e.toString());
        }

        RequestBody body = RequestBody.create(postdata.toString(), MEDIA_TYPE);


        Log.e("VRO Success data  only body VroAuthSuccessOnlyReqRes", AppUtils.forLog(postdata.toString()));

        executor.execute(() -> {
            Request request = new Request.Builder()
                    .url(strurl)
                    .post(body)
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String mMessage = String.valueOf(e.getMessage());
                    Log.e("Failure  VRO Success Data only Req Response", mMessage);
                    // The toast uses activity rather than context, so it still works when context
                    // is null.
                    activity.runOnUiThread(() -> Toast.makeText(activity, "Server Error 404", Toast.LENGTH_SHORT).show());

                    PDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // onResponse runs for any HTTP status, so a non-JSON error body ends in the
                    // parser's generic error toast.
                    String mMessage = response.body().string();
                    PDialog.dismiss();
                    Log.e("Success VRO Success Data  only Req Response", AppUtils.forLog(mMessage));

                    // activity must be non-null here, because UI work is posted through it. It also
                    // stands in for a null context.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            parseVROSuccessOnlyResponce(mMessage, context != null ? context : activity, activity);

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
     * All six of msg, authOtpBeans, txn, list, txnBio and status must be present in response. If
     * any one of them is missing, the JSONException branch shows the generic error even when
     * status is 1.
     */
    private static void parseVROSuccessOnlyResponce(String json, Context context, Activity activity) {
        Log.e("GET VRO Success Data  only JSON", AppUtils.forLog(json));

        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");

            String authOtpBeans = responsebean.getString("authOtpBeans");
            String txn = responsebean.getString("txn");
            String list = responsebean.getString("list");
            String txnBio = responsebean.getString("txnBio");

            String status = responsebean.getString("status");

            if (status.equals("1")) {

                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
                // The Intent is started without FLAG_ACTIVITY_NEW_TASK, which Android requires
                // when context is not an Activity. A status other than 0 or 1 shows nothing.
                context.startActivity(new Intent(context, SecondScreenVroActivity.class));
            } else if (status.equals("0")) {
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show();
        }

    }

}
