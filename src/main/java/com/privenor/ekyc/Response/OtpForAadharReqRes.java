/*
 * Asks the server to send an Aadhaar OTP by POSTing a JSON body, then, on success, opens the OTP
 * entry screen. otpforaadhar stores the farmer, mobile, category, crop and code values in fields,
 * shows a progress dialog, and enqueues the request from a one-off executor thread. OkHttp calls
 * back on its own thread, and the body is parsed on the UI thread. Status "1" shows a confirmation
 * dialog whose button starts OtpWithAadharActivity with the server's txn and the stored fields as
 * extras. Status "0" only shows the server's message.
 */
package com.privenor.ekyc.Response;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privenor.ekyc.Activities.OtpWithAadharActivity;
import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PDialog;
import com.privenor.ekyc.Utils.PrefConstants;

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

import org.json.JSONException;
import org.json.JSONObject;

public class OtpForAadharReqRes {
    String responceMessage;
    ProgressDialog progressDialog;

    OkHttpClient client;

    /**
     * These fields carry the caller's data from otpforaadhar to the dialog's click handler. A
     * second call on the same instance overwrites them before an earlier dialog is answered.
     */
    ArrayList<FarmerData> farmerDataArrayList = null;
    String strUserMobile = null;
    String strSelectedSocialCat = null;
    String cropSeason = null;
    String cropYear = null;
    String txn;
    String wbdcode = null;
    public String otpforaadhar(Context context, String strurl, String strUid, String strservType, ArrayList<FarmerData> farmerDataArrayList, String strlat, String strlng, String strmacaddr, String strconsent, String strenv, String strdeviceid, String strshrc, String strversion, String strrrn, String strref, String strUserMobile, String strSelectedSocialCat, String cropSeason, String cropYear, String wbdcode, Activity activity) {
        this.farmerDataArrayList = farmerDataArrayList;
        this.strUserMobile = strUserMobile;
        this.strSelectedSocialCat = strSelectedSocialCat;
        this.cropSeason = cropSeason;
        this.cropYear = cropYear;
        this.wbdcode = wbdcode;
        client = new OkHttpClient();

        PDialog.show(activity, "OTP sent to your Aadhaar linked mobile number  ...!");

        ExecutorService executor = Executors.newSingleThreadExecutor();
        android.os.Handler handler = new Handler(Looper.getMainLooper());

        MediaType MEDIA_TYPE = MediaType.parse("application/json");

        // The object is created before any put, so postdata is non-null below even if a put
        // throws.
        JSONObject postdata = null;
        try {
            postdata = new JSONObject();
            // org.json's put removes the key when the value is null, so a null argument leaves
            // that field out of the body rather than sending null.
            postdata.put("Uid", strUid);
            postdata.put("servType", strservType);
            postdata.put("lat", strlat);
            postdata.put("lng", strlng);
            postdata.put("macaddr", strmacaddr);
            postdata.put("consent", strconsent);
            postdata.put("env", strenv);
            postdata.put("deviceid", strdeviceid);
            postdata.put("shrc", strshrc);
            postdata.put("version", strversion);
            postdata.put("rrn", strrrn);
            postdata.put("ref", strref);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is built on the caller's thread, and only the send happens in the background
        // task. Twelve fields are sent, and none of the stored farmer or crop values is among
        // them.
        RequestBody requestBody = RequestBody.create(postdata.toString(), MEDIA_TYPE);
        Log.e("OTP Aadhaar data body", AppUtils.forLog(postdata.toString()));
        executor.execute(() -> {
            //Background work here

            Request request = new Request.Builder()
                    .url(strurl)
                    .post(requestBody)
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .build();

            // enqueue returns at once, so the executor thread ends after this and the call
            // continues on OkHttp's threads.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    final String mMessage = String.valueOf(e.getMessage());
                    Log.e("Failure OTP Aadhar Data Req Response", mMessage);

                    responceMessage = "FAIL";
                    activity.runOnUiThread(() -> Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show());

                    PDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // This blocking read of the whole body stays on the OkHttp thread. Any
                    // completed exchange reaches this point, whatever its HTTP code.
                    final String mMessage = response.body().string();

                    // The dialog is closed before parsing, for any status.
                    PDialog.dismiss();
                    Log.e("Success OTP Aadhar Data Req Response", AppUtils.forLog(mMessage));

                    responceMessage = "SUCCESS";

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Parsing is posted to the UI thread because it shows toasts and
                            // dialogs.
                            parseOTPResponce(mMessage, context, activity);
                        }
                    });

                }
            });

            handler.post(() -> {
            });
        });
        executor.shutdown();
        // The request runs asynchronously, so this is the result of an earlier call, if any
        return responceMessage;
    }

    private void parseOTPResponce(final String json, final Context context, final Activity activity) {

        Log.e("GET OTP Aadhaar Data JSON", AppUtils.forLog(json));

        try {
            JSONObject jsonObject = new JSONObject(json);

            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");
            // "txn" is read before the status check, so a body without it lands in the error toast
            // even when the status is "1".
            txn = responsebean.getString("txn");
            String status = responsebean.getString("status");

            // Any status other than "1" or "0" does nothing visible once the progress dialog is
            // gone.
            if (status.equals("1")) {
                showAlert(context, activity, strMsg, txn);
            } else if (status.equals("0")) {
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "Server Error 404", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog cannot be cancelled and has only a "Yes" button, so the user must press it to
     * continue.
     */
    private void showAlert(Context context, Activity activity, String strMsg, String txn) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage(strMsg);
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                        // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context.
                        // The list goes through putExtra as a Serializable, so its elements must
                        // be serializable too. The receiver must read the "loginwbdcode" key
                        // literally.
                        context.startActivity(new Intent(context, OtpWithAadharActivity.class).putExtra(PrefConstants.txn, txn).putExtra(PrefConstants.farmerDataList, farmerDataArrayList).putExtra(PrefConstants.userEnteredMobileno, strUserMobile).putExtra(PrefConstants.selectedSocialCat, strSelectedSocialCat).putExtra(PrefConstants.selectedCropYearSeason, cropSeason).putExtra(PrefConstants.selectedCropYear, cropYear).putExtra("loginwbdcode", wbdcode).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

}
