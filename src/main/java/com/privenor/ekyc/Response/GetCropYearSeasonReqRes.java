/*
 * Loads the available crop year and season combinations with a plain GET and delivers them to the
 * calling screen as a list of CropYearSeasonModel. The request is enqueued from a single-use
 * executor, so getCropYearSeason returns at once. The reply body is handed on the UI thread to
 * parseCropYearSeasonType. That method reads the "response" wrapper and, only for status "1",
 * builds one model per array element before calling CropYearSeasonlistData on the context.
 */
package com.privenor.ekyc.Response;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privenor.ekyc.Model.CropYearSeasonModel;
import com.privenor.ekyc.Utils.passArryaListCropYearSeasonData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCropYearSeasonReqRes {
    OkHttpClient client;
    /**
     * Written by the callbacks but never read or returned here.
     */
    String responceMessage;
    String strMessageT;
    JSONObject jsonObject = null;
    ProgressDialog progressDialog;

    /**
     * No progress dialog is shown here; a failure shows only the failure toast. The context must
     * implement passArryaListCropYearSeasonData.
     */
    public void getCropYearSeason(Context context, String strurl, Activity activity){
        // A new client replaces the field on each call. Because no dialog is shown, nothing needs
        // dismissing in either callback.
        client = new OkHttpClient();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            Request request = new Request.Builder()
                    .url(strurl)
                    .get()
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .build();

            // The call runs on OkHttp's dispatcher. Both callbacks fire after getCropYearSeason
            // has returned.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    final String mMessage = String.valueOf(e.getMessage());
                    Log.e("Failure Season  Response",mMessage);
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());
                    responceMessage ="FAIL";

                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // Reached for any HTTP status, so an error reply is still sent to the parser.
                    // The parser then fails on missing keys.
                    final String mMessage = response.body().string();
                    Log.e("Success Season Response",mMessage);
                    responceMessage ="SUCCESS";

                    activity.runOnUiThread(new Runnable() {
                        public void run() {

                            // Parsing on the UI thread lets the parser call into the activity's
                            // views through the list callback without another thread switch.
                            parseCropYearSeasonType(mMessage,context);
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
     * Expects {"response":{"msg":...,"status":...,"cropYearSeason":[...]}}. For example, status
     * "1" with an array of three objects yields three models passed in array order.
     */
    private void parseCropYearSeasonType(String json, Context context) {
        ArrayList<CropYearSeasonModel> model = new ArrayList<CropYearSeasonModel>();
        Log.e("Crop Year Season list Json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject responsebean = jsonObject.getJSONObject("response");
            Log.e("jsonresponse", String.valueOf(responsebean));
            // The result is unused, but a missing "msg" key throws and skips delivery entirely.
            responsebean.getString("msg");
            String status = responsebean.getString("status");
            // getString returns the array's JSON text, which is re-parsed below. This key must be
            // present even when status is not "1", or parsing stops here.
            String strSeasonBean = responsebean.getString("cropYearSeason");

            // For any status other than "1", nothing is delivered and the screen gets no callback.
            if (status.equals("1")) {
                JSONArray array = new JSONArray(strSeasonBean);
                for (int i = 0; i < array.length(); i++) {

                    JSONObject jsonObjectData = array.getJSONObject(i);
                    Log.e("Season array list", jsonObjectData.toString());

                    // Each element must carry cropYear, season and seasonName. One missing key
                    // aborts the loop, so no partial list reaches the screen.
                    String cropYear = jsonObjectData.getString("cropYear");
                    String season = jsonObjectData.getString("season");
                    String seasonName = jsonObjectData.getString("seasonName");


                    CropYearSeasonModel cropYearSeasonModel = new CropYearSeasonModel();
                    cropYearSeasonModel.setCropYear(cropYear);
                    cropYearSeasonModel.setSeason(season);
                    cropYearSeasonModel.setSeasonName(seasonName);
                    model.add(cropYearSeasonModel);

                }

                // The context must implement passArryaListCropYearSeasonData. Otherwise the cast
                // throws ClassCastException, which the catch below does not handle.
                passArryaListCropYearSeasonData list = (passArryaListCropYearSeasonData)context;
                list.CropYearSeasonlistData(model);
            }



        } catch (JSONException e) {

            // Unlike the district and VRO parsers, a JSON error here is only printed and shows no
            // toast, so the user sees nothing.
            e.printStackTrace();
        }
    }


}
