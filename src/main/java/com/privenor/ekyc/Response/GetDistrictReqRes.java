/*
 * Uses the same request flow as the other screens' loaders. A GET is enqueued from a one-shot
 * executor while the shared progress dialog is shown, and getDistrict returns before the reply.
 * Both callbacks dismiss the dialog, and a failure adds a toast. A received body goes on the UI
 * thread to parseDistrictType, which delivers a list only when the reply's status is "1".
 */
package com.privenor.ekyc.Response;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privenor.ekyc.DistrictModel;
import com.privenor.ekyc.Utils.PDialog;
import com.privenor.ekyc.Utils.passArrayListDistrict;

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

/**
 * Fetches the district list with a GET, parses it into DistrictModel entries and passes them to
 * the calling screen, which must implement passArrayListDistrict.
 */
public class GetDistrictReqRes {
    /**
     * Set to "FAIL" or "SUCCESS" on OkHttp's thread and never read by this class.
     */
    String responceMessage;
    String strMessageT;
    JSONObject jsonObject = null;
    ProgressDialog progressDialog;

    /**
     * The client is a local here rather than a field, so each call gets its own client and nothing
     * is kept on the instance between calls.
     */
    public void getDistrict(Context context, String strurl, Activity activity){
        OkHttpClient client = new OkHttpClient();
        PDialog.show(activity, "loading data.....!");

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            Request request = new Request.Builder()
                    .url(strurl)
                    .get()
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .build();

            // Queued asynchronously, so the callbacks run after getDistrict has returned and off
            // the UI thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    final String mMessage = String.valueOf(e.getMessage());
                    Log.w("Failure district  Response",mMessage);
                    responceMessage ="FAIL";
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());
                    // The dialog is closed after the toast is queued. Both callbacks dismiss it,
                    // so the dialog closes whether the call succeeds or fails.
                    PDialog.dismiss();

                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // Any HTTP status arrives here, and a non-JSON body later fails parsing
                    // silently.
                    final String mMessage = response.body().string();
                    PDialog.dismiss();
                    Log.e("Success district Response",mMessage);
                    responceMessage ="SUCCESS";

                    activity.runOnUiThread(new Runnable() {
                        public void run() {

                            parseDistrictType(mMessage,context);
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
     * Expects {"response":{"msg":...,"status":...,"districtsBean":[...]}}. For example, status "1"
     * with an array of two objects produces two DistrictModel entries in the same order.
     */
    private void parseDistrictType(String json, Context context) {
        ArrayList<DistrictModel> model = new ArrayList<DistrictModel>();
        Log.e("District type list Json", json);
        String strDistrictBean;

        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject responsebean = jsonObject.getJSONObject("response");

            // The value is thrown away, but getString throws if "msg" is absent. That sends the
            // reply to the catch block without any callback.
            responsebean.getString("msg");
            String status = responsebean.getString("status");
            // The array is read as its JSON text and re-parsed below. This key is required even
            // when status is not "1".
            strDistrictBean = responsebean.getString("districtsBean");

            // Only status "1" reaches the screen. Any other status ends silently, with no list and
            // no message.
            if (status.equals("1")) {
                JSONArray array = new JSONArray(strDistrictBean);
                for (int i = 0; i < array.length(); i++) {

                    JSONObject jsonObjectData = array.getJSONObject(i);
                    Log.e("District array list", jsonObjectData.toString());

                    // dname, dcode and wbdcode map to the setDistName, setDistCode and
                    // setWeblandDistCode setters. A missing key in any element aborts the whole
                    // list.
                    String dname = jsonObjectData.getString("dname");
                    String dcode = jsonObjectData.getString("dcode");
                    String wbdcode = jsonObjectData.getString("wbdcode");

                    DistrictModel districtModel = new DistrictModel();
                    districtModel.setDistName(dname);
                    districtModel.setDistCode(dcode);
                    districtModel.setWeblandDistCode(wbdcode);
                    model.add(districtModel);

                }

                // The cast requires the context to implement passArrayListDistrict. An empty array
                // still calls list with an empty ArrayList.
                passArrayListDistrict list = (passArrayListDistrict) context;
                list.list(model);
            }



        } catch (JSONException e) {

            // A malformed reply is only printed. Because the dialog was already dismissed, the
            // user gets no feedback.
            e.printStackTrace();
        }
    }
}
