/*
 * Requests the authorised users for a village code and turns the reply into a list for a spinner.
 * The method posts {"vcode": ...} as JSON behind the progress dialog, enqueues it from a
 * single-use executor and returns before any reply. A successful reply is parsed on the UI thread
 * by parseVroSpinnerData. That method builds VroSpinnerAadharDataModel entries and passes them to
 * the context as passArrayListVroAadharData, and a network failure shows a toast instead.
 */
package com.privenor.ekyc.Response;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privenor.ekyc.Model.VroSpinnerAadharDataModel;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PDialog;
import com.privenor.ekyc.Utils.passArrayListVroAadharData;

import java.io.IOException;
import java.util.ArrayList;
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

public class GetAuthUsersVROReqRes {

    OkHttpClient client;
    /**
     * Set from OkHttp's callback thread. The returned copy reflects an earlier request on this
     * instance, or is null the first time.
     */
    String responceMessage;

    /**
     * The returned status is read before the enqueued call completes, and the list itself arrives
     * later through the context's AadharlistData callback.
     */
    public String getAuthUsersVroData(Context context,String strurl,String strvcode,Activity activity){
        client = new OkHttpClient();
        PDialog.show(activity, "loading data.....!");

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        final MediaType MEDIA_TYPE = MediaType.parse("application/json");
        JSONObject postdata = null;
        try {
            postdata = new JSONObject();
            postdata.put("vcode",strvcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(postdata.toString(), MEDIA_TYPE);
        Log.e("VRO Spinner Aadhaar data body",postdata.toString());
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
                    final String mMessage = String.valueOf(e.getMessage());
                    Log.e("Failure VRO Spinner Aadhaar data Req Response",mMessage);
                    responceMessage ="FAIL";
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());
                    PDialog.dismiss();

                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // string() reads the whole body into memory and closes it. The body is read
                    // before the dialog is dismissed, and any HTTP status lands here.
                    final String mMessage = response.body().string();
                    PDialog.dismiss();
                    Log.e("Success VRO Spinner Aadhaar data Req Response",AppUtils.forLog(mMessage));
                    responceMessage ="SUCCESS";

                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            // Parsing runs on the UI thread, so the Toast inside the parser's
                            // catch block can be shown directly.
                            parseVroSpinnerData(mMessage,context,activity);

                        }
                    });

                }
            });
            handler.post(() -> {

            });
        });
        executor.shutdown();

        return responceMessage;
    }

    /**
     * Expects {"response":{"msg":...,"status":...,"authUsersBeans":[...]}}. For example, status
     * "1" with two entries yields a list of two models. An empty array still calls AadharlistData
     * with an empty list.
     */
    private void parseVroSpinnerData(String json, Context context, Activity activity) {

        ArrayList<VroSpinnerAadharDataModel> model = new ArrayList<VroSpinnerAadharDataModel>();
        Log.e("Vro Aadhar data list data", AppUtils.forLog(json));
        String strVroAadhaarDataBean;

        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject responsebean = jsonObject.getJSONObject("response");

            // The value is discarded, but getString throws when "msg" is absent. A reply without
            // it therefore goes to the catch block and shows the toast.
            responsebean.getString("msg");
            String status = responsebean.getString("status");
            // getString on an array value returns its JSON text, which is parsed again below. If
            // the key is missing, even a status "0" reply throws here.
            strVroAadhaarDataBean = responsebean.getString("authUsersBeans");

            // Only status "1" produces a list. Status "0" and any other value leave the screen
            // with no callback at all.
            if (status.equals("1")) {
                JSONArray array = new JSONArray(strVroAadhaarDataBean);
                for (int i = 0; i < array.length(); i++) {

                    JSONObject jsonObjectData = array.getJSONObject(i);
                    Log.e("VRO Aadhaar array list", AppUtils.forLog(jsonObjectData.toString()));

                    // Each element needs all three keys. One missing key aborts the whole loop,
                    // and no partial list is delivered.
                    String officerName = jsonObjectData.getString("officerName");
                    String aadharNo = jsonObjectData.getString("aadharNo");
                    String vcode = jsonObjectData.getString("vcode");

                    VroSpinnerAadharDataModel vroSpinnerAadharDataModel = new VroSpinnerAadharDataModel();
                    vroSpinnerAadharDataModel.setOfficerName(officerName);
                    vroSpinnerAadharDataModel.setAadharNo(aadharNo);
                    vroSpinnerAadharDataModel.setVcode(vcode);
                    model.add(vroSpinnerAadharDataModel);

                }

                // The cast requires the context to implement passArrayListVroAadharData. Otherwise
                // ClassCastException is thrown, and the JSONException handler does not catch it.
                passArrayListVroAadharData aadharlist = (passArrayListVroAadharData)context;
                aadharlist.AadharlistData(model);

            } else if (status.equals("0")) {

            }



        } catch (JSONException e) {
            e.printStackTrace();
            // Any malformed or incomplete reply ends here, and the same text is shown as for a
            // network failure.
            Toast.makeText(context,"Server Error 404", Toast.LENGTH_SHORT).show();
        }
    }

}
