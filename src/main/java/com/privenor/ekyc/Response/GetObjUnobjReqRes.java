/*
 * Fetches objection codes and categories with a GET request and hands them to a caller-supplied
 * PassObjectionArrayList. The request is enqueued from a one-off background thread, and OkHttp
 * calls back on its own thread. The response body is then moved to the UI thread, where
 * parseObjUnobjType turns it into ObjUnobjModel objects. The listener is called only when the body
 * parses and its status is "1". A network failure shows a toast instead.
 */
package com.privenor.ekyc.Response;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privenor.ekyc.Adapter.FarmerAadharDataVroAdapter;
import com.privenor.ekyc.Model.ObjUnobjModel;
import com.privenor.ekyc.Utils.PassObjectionArrayList;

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

public class GetObjUnobjReqRes {

    String responceMessage;
    ProgressDialog progressDialog;

    String strMessageT;

    FarmerAadharDataVroAdapter aadharDataVroAdapter;
    JSONObject jsonObject = null;
    OkHttpClient client;

    PassObjectionArrayList passObjectionArrayList;

    public void getObjUnobjData(final Context context, String strurl, final Activity activity, PassObjectionArrayList passObjectionArrayList) {
        client = new OkHttpClient();
        this.passObjectionArrayList = passObjectionArrayList;

        ExecutorService executor = Executors.newSingleThreadExecutor();
        android.os.Handler handler = new Handler(Looper.getMainLooper());

        MediaType MEDIA_TYPE = MediaType.parse("application/json");

        // The task only builds and enqueues the request. enqueue returns at once, so the executor
        // thread ends quickly and the network work continues on OkHttp's threads.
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
                    Log.w("Failure ObjUnobj  Response", mMessage);
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());

                    responceMessage = "FAIL";
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() is a blocking read of the whole body, so it is done here on the
                    // OkHttp thread rather than in the UI runnable. The body can be read only
                    // once.
                    final String mMessage = response.body().string();

                    Log.e("Success ObjUnobj Response", mMessage);

                    // Any completed HTTP exchange reaches this point whatever its HTTP code, and
                    // the body's "status" field decides the outcome.
                    responceMessage = "SUCCESS";

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The callback passes on the method parameter, which shadows the field
                            // of the same name.
                            parseObjUnobjType(mMessage, context, activity, passObjectionArrayList);
                        }
                    });

                }
            });

            handler.post(() -> {
            });
        });
        // shutdown lets the already submitted task finish and only refuses new tasks.
        executor.shutdown();
    }

    private void parseObjUnobjType(final String json, final Context context, final Activity activity, PassObjectionArrayList passObjectionArrayList) {

        ArrayList<ObjUnobjModel> model = new ArrayList<ObjUnobjModel>();

        Log.e("ObjUnobj type list Json", "" + json);

        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");
            String status = responsebean.getString("status");
            // getString also returns the text of a nested JSON array, so "objectBeans" parses
            // below whether it arrives as a real array or as a string holding array JSON. For
            // example, [{"code":"A1","category":"X"}] yields one model with code A1 and category
            // X.
            String strReasonsBean = responsebean.getString("objectBeans");

            if (status.equals("1")) {
                JSONArray array = new JSONArray(strReasonsBean);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObjectData = array.getJSONObject(i);
                    Log.e("Reasons array list", jsonObjectData.toString());

                    String code = jsonObjectData.getString("code");
                    String category = jsonObjectData.getString("category");

                    ObjUnobjModel objUnobjModel = new ObjUnobjModel();

                    objUnobjModel.setCode(code);
                    objUnobjModel.setCategory(category);

                    model.add(objUnobjModel);

                }

                // Called once, after every item is built. An empty array still produces a call
                // with an empty list.
                passObjectionArrayList.listData(model);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
