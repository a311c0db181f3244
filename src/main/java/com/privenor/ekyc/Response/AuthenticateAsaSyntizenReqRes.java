/*
 * Sends one biometric authentication request as a JSON POST and passes the server's raw reply back
 * to the calling activity. The method builds the body from eleven string arguments, then a fresh
 * single-thread executor builds the request and enqueues it with OkHttp, which runs the call on
 * its own thread. A reply goes to the activity's PassData.passJson on the UI thread, while a
 * transport failure shows a toast instead.
 */
package com.privenor.ekyc.Response;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privenor.ekyc.Utils.AppUtils;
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

public class AuthenticateAsaSyntizenReqRes {

    /**
     * Set to SUCCESS or FAIL only inside the OkHttp callbacks, never by the method body itself.
     */
    String  responceMessage;
    OkHttpClient client;
    /**
     * Although it shares the class name, this is an ordinary method with a return type, not a
     * constructor, so callers create an instance first and then call it; it returns
     * responceMessage as it stands at exit, not the reply.
     */
    public String AuthenticateAsaSyntizenReqRes(Context context, String strurl, String strUid,
                                                String strbiometric, String strbiometrictype,
                                                String strdeviceid, String strlat,
                                                String strlng, String strmacaddr,
                                                String strprojectname, String strservicepwd,
                                                String strservuserid, String strusername, Activity activity) {

        client = new OkHttpClient();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        MediaType MEDIA_TYPE = MediaType.parse("application/json");

        JSONObject postdata = null;
        try {
            // Android's JSONObject.put removes a key when the value is null, so a null argument
            // leaves that key out of the body rather than sending JSON null.
            postdata = new JSONObject();
            postdata.put("Uid", strUid);
            postdata.put("biometric",strbiometric);
            postdata.put("biometrictype",strbiometrictype);
            postdata.put("deviceid",strdeviceid);
            postdata.put("lat",strlat);
            postdata.put("lng",strlng);
            postdata.put("macaddr",strmacaddr);
            postdata.put("projectname",strprojectname);
            postdata.put("servicepwd",strservicepwd);
            postdata.put("servuserid",strservuserid);
            postdata.put("username",strusername);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(postdata.toString(), MEDIA_TYPE);
        executor.execute(() -> {

            Request request = new Request.Builder()
                    .url(strurl)
                    .post(body)
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .build();
            client.newCall(request)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                            String mMessage = String.valueOf(e.getMessage());
                            Log.e("Failure AuthenticateAsaSyntizen Biometric Data Req Response", mMessage);

                            responceMessage = "FAIL";
                            // OkHttp callbacks run off the main thread, so the toast is posted
                            // through runOnUiThread; its text is the same for every kind of
                            // failure.
                            activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body can be read only once; OkHttp calls onResponse for any HTTP
                            // status, so an error status also arrives here and is recorded as
                            // SUCCESS.
                            String mMessage = response.body().string();
                            Log.e("Success AuthenticateAsaSyntizen Biometric Data Req Response", AppUtils.forLog(mMessage));
                            responceMessage = "SUCCESS";

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // the calling activity implements PassData and receives the raw response
                                    PassData app = (PassData) context;
                                    app.passJson(mMessage);
                                } // run();
                            });// runOnUi
                        }// onResponse
                    });// enqueue Callback

            handler.post(() -> {
            });

        });
        // shutdown lets the already submitted task finish; that task only builds and enqueues the
        // request, so the executor thread ends without waiting for the reply.
        executor.shutdown();
        return responceMessage;
    }
}
