/*
 * Loads social category (caste) entries with a GET request and returns them to the calling screen
 * through passArrayListSocialCategory. A loading dialog is shown before the request and dismissed
 * in both callbacks. The request is enqueued from a one-off executor thread, and OkHttp calls back
 * on its own thread. The body is then parsed on the UI thread into SocialCategoryModel objects.
 * The screen receives a list only when the body parses and has status "1".
 */
package com.privenor.ekyc.Response;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privenor.ekyc.Model.SocialCategoryModel;
import com.privenor.ekyc.Utils.PDialog;
import com.privenor.ekyc.Utils.passArrayListSocialCategory;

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

public class GetSocialCategoryReqRes {

    String responceMessage;
    ProgressDialog progressDialog;

    String strMessageT;

    OkHttpClient client;

    public void getSocialCategory(final Context context, String strurl, final Activity activity) {
        client = new OkHttpClient();

        // The dialog is shown on the caller's thread before any work starts.
        PDialog.show(activity, "loading data.....!");

        ExecutorService executor = Executors.newSingleThreadExecutor();
        android.os.Handler handler = new Handler(Looper.getMainLooper());

        MediaType MEDIA_TYPE = MediaType.parse("application/json");

        // The executor task only enqueues the call, so the executor thread ends soon after.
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
                    final String mMessage = String.valueOf(e.getMessage());
                    Log.w("Failure social category  Response", mMessage);
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());

                    responceMessage = "FAIL";
                    // The dialog is closed on failure too, so the screen is not left blocked by
                    // it.
                    PDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read before the dialog is dismissed. This blocking read stays on
                    // the OkHttp thread.
                    final String mMessage = response.body().string();
                    PDialog.dismiss();

                    Log.e("Success social category Response", mMessage);

                    // Any completed HTTP exchange counts here whatever its code, and the body's
                    // status field decides the outcome.
                    responceMessage = "SUCCESS";

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            parseSocialCategoryType(mMessage, context);
                        }
                    });

                }
            });

            handler.post(() -> {
            });
        });
        executor.shutdown();
    }

    private void parseSocialCategoryType(final String json, final Context context) {

        ArrayList<SocialCategoryModel> model = new ArrayList<SocialCategoryModel>();

        Log.e("Social Category type list Json", "" + json);

        try {
            JSONObject jsonObject = new JSONObject(json);

            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");
            String status = responsebean.getString("status");
            // "casteBeans" is read as text. getString returns a nested array's JSON too, so both
            // an array and a string holding array JSON parse below.
            String strSocialCategoryBean = responsebean.getString("casteBeans");

            if (status.equals("1")) {
                JSONArray array = new JSONArray(strSocialCategoryBean);

                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObjectData = array.getJSONObject(i);
                    Log.e("Social Category array list", jsonObjectData.toString());
                    // For example, {"casteCode":"7","casteName":"X"} becomes one model with code 7
                    // and name X. A missing key in any entry throws and discards the whole list.
                    String casteCode = jsonObjectData.getString("casteCode");
                    String casteName = jsonObjectData.getString("casteName");

                    SocialCategoryModel socialCategoryModel = new SocialCategoryModel();

                    socialCategoryModel.setCasteCode(casteCode);
                    socialCategoryModel.setCasteName(casteName);

                    model.add(socialCategoryModel);

                }

                // The context passed to getSocialCategory must implement
                // passArrayListSocialCategory. Otherwise the cast throws ClassCastException, which
                // the JSONException handler below does not catch.
                passArrayListSocialCategory list = (passArrayListSocialCategory) context;
                list.list(model);

            } else if (status.equals("0")) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // This runs on the UI thread because the parser is posted there, so showing a toast
            // directly is allowed.
            Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show();
        }
    }


}
