/*
 * Collects a user id and password, hashes the password, and sends both to the login endpoint
 * through CheckLoginEKYC. The version string and a device identifier go with the request, and the
 * activity passes itself as the PassData receiver. The JSON reply arrives in passJson. When the
 * status is "1", it copies each detailsBeans entry's fields into string fields and Preffy
 * preferences, then opens FirstScreenActivity with the village list. When the status is "0", it
 * shows the server message. Both the click handler and passJson depend on preffy being set in
 * onCreate.
 */
package com.privenor.ekyc.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.FirstScreenActivity;
import com.privenor.ekyc.Model.LoginDistrictModel;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.CheckLoginEKYC;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PassData;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements PassData
{
    EditText etvUserId, etvPassword;
    Button btnLogin;
    private Context context;
    Activity activity;
    /**
     * Holds the village array parsed in passJson. It stays null unless an entry with sub-status
     * "1" carries a parsable wbvillageList; otherwise it is forwarded as is.
     */
    JSONArray jsonArray;
    LoginDistrictModel loginDistrictModel;
    /**
     * Set by passJson from each detailsBeans entry, so after a reply with several entries these
     * hold the last entry's values.
     */
    String strVAAuid,strSubwbvcode,strerrorMsg,strwbdcode,strrolesList,strSubstrwbvillageList,strSubwbvname,strwbvillageList,strname;
    String strwbmcode,strlgdmcode,stractiveCropYear,strstatus,strmname,strmcode,strseasonStartDate,strwbvcode,strdname,strvscode,strvsname,strfarmertype,strroleId,strdailyLimit
            ,strlgdvcode,strVaaUid,strLoginVersion,strvcode,strdcode,stractiveSeason,strVaaName,strvname,struserid,strmobilenum,strloginuid,strseasonEndDate,strlgddcode;
    /**
     * Replaced in onCreate by the value from AppUtils.getDeviceId and sent with every login
     * request.
     */
    String imeiStr="";
    Preffy preffy;
    String pwdss, password;
    TextView tvTitle;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;
        // Binds the views, so it must run before tvTitle.setText and btnLogin.setOnClickListener
        // below; either call would throw on a null view otherwise.
        init();
        // The click handler and passJson both write through this instance, so it must be assigned
        // before any click can happen.
        preffy = Preffy.getInstance(this);
        strLoginVersion = AppUtils.getVersionNameCode(this);

        Log.e("Version", AppUtils.getVersionNameCode(this));

        // For example, a version string of "1.2" gives the title "Login Version (1.2)".
        tvTitle.setText("Login Version" + " (" + strLoginVersion + ")");

        imeiStr = AppUtils.getDeviceId(this);
        Log.e("IME", AppUtils.getDeviceId(this));


        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order: empty user id first, then empty password, then
                // connectivity. There is no trim, so input made only of spaces counts as filled.
                if (etvUserId.getText().toString().isEmpty())
                {
                    Toast.makeText(LoginActivity.this, "Please enter valid user id", Toast.LENGTH_SHORT).show();
                } else if (etvPassword.getText().toString().isEmpty()) {
                    Toast.makeText(LoginActivity.this, "Please enter valid password", Toast.LENGTH_SHORT).show();
                } else {



                    if (AppUtils.isConnectedToInternet(LoginActivity.this)) {

                        String strUserLoginId = etvUserId.getText().toString();
                        // The user id is saved before the request is sent, so it stays stored even
                        // when the login later fails.
                        preffy.putString(PrefConstants.loginUserId, strUserLoginId);
                        pwdss = etvPassword.getText().toString();

                        try {
                            // Server expects sha256(md5(md5(password)))
                            password = AppUtils.sha256(AppUtils.md5(AppUtils.md5(pwdss)));
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }

                        CheckLoginEKYC checkLoginEKYC = new CheckLoginEKYC();
                        // The activity is passed twice: once as the context and once as the
                        // PassData whose passJson receives the reply.
                        checkLoginEKYC.checkLoginEKYC(LoginActivity.this, AppUrls.checkloginEkyc, etvUserId.getText().toString(), password, strLoginVersion, imeiStr, LoginActivity.this);

                    } else {
                        Toast.makeText(LoginActivity.this, "Please Check your Internet connection", Toast.LENGTH_SHORT).show();
                    }


                }


            }
        });
    }

    private void init() {
        etvUserId = findViewById(R.id.etvUserId);
        etvPassword = findViewById(R.id.etvPassword);
        btnLogin = findViewById(R.id.btnLogin);
        tvTitle = findViewById(R.id.tvTitle);
    }

    /**
     * Expects an object with a "response" object holding "msg" and "status". Any missing key or
     * malformed text throws JSONException, which is handled by the toast at the end. A status
     * other than "1" or "0" produces no visible result.
     */
    @Override
    public void passJson(String json) {
        Log.e("Check Login Activity Data JSON", AppUtils.forLog(json));

        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");
            String status = responsebean.getString("status");

            if (status.equals("1")) {

                // detailsBeans is read as text and parsed again as an array. An empty array skips
                // the loop, but FirstScreenActivity is still opened.
                String strFarmerAadharData = responsebean.getString("detailsBeans");
                JSONArray cropDetailsArray = new JSONArray(strFarmerAadharData);
                for (int i = 0; i < cropDetailsArray.length(); i++) {
                    JSONObject jsonObjectData = cropDetailsArray.getJSONObject(i);
                    Log.e("Check Login Activity data array list", AppUtils.forLog(jsonObjectData));

                    // Each getString throws if its key is missing, which ends the loop at that
                    // entry. Preference writes from earlier entries stay saved, and no screen is
                    // opened.
                    strwbmcode = jsonObjectData.getString("wbmcode");

                    strlgdmcode = jsonObjectData.getString("lgdmcode");


                    strlgdvcode = jsonObjectData.getString("lgdvcode");
                    strfarmertype = jsonObjectData.getString("farmertype");


                    strmname = jsonObjectData.getString("mname");
                    struserid = jsonObjectData.getString("userid");
                    strvcode = jsonObjectData.getString("vcode");
                    strVaaUid = jsonObjectData.getString("uid");
                    stractiveSeason = jsonObjectData.getString("activeSeason");


                    strmobilenum = jsonObjectData.getString("mobilenum");
                    strwbvcode = jsonObjectData.getString("wbvcode");


                    strloginuid = jsonObjectData.getString("loginuid");
                    strwbdcode = jsonObjectData.getString("wbdcode");
                    strdailyLimit = jsonObjectData.getString("dailyLimit");
                    strdname = jsonObjectData.getString("dname");
                    stractiveCropYear = jsonObjectData.getString("activeCropYear");


                    strlgddcode = jsonObjectData.getString("lgddcode");
                    strroleId = jsonObjectData.getString("roleId");
                    strvsname = jsonObjectData.getString("vsname");
                    strerrorMsg = jsonObjectData.getString("errorMsg");

                    strseasonEndDate = jsonObjectData.getString("seasonEndDate");
                    strseasonStartDate = jsonObjectData.getString("seasonStartDate");


                    strvname = jsonObjectData.getString("vname");
                    strrolesList = jsonObjectData.getString("rolesList");
                    strmcode = jsonObjectData.getString("mcode");

                    strvscode = jsonObjectData.getString("vscode");

                    strVaaName = jsonObjectData.getString("name");

                    strdcode = jsonObjectData.getString("dcode");

                    strstatus = jsonObjectData.getString("status");
                    strwbvillageList = jsonObjectData.getString("wbvillageList");

                    // Reads the same "status" key as strstatus. This entry-level status decides
                    // whether the village list is parsed.
                    String strSubstatus = jsonObjectData.getString("status");

                    if (strSubstatus.equals("1")) {
                        ArrayList<String> wbvillageList = new ArrayList<>();
                        Log.e("strSubstatus", "1");
                        try {
                            // wbvillageList is itself JSON object text holding an inner
                            // "wbvillageList" array. Any failure here is only logged, so the login
                            // continues without a village list.
                            JSONObject jsonObjectvillage = new JSONObject(strwbvillageList);
                            jsonArray = jsonObjectvillage.getJSONArray("wbvillageList");
                            preffy.putString(PrefConstants.jsonArray, String.valueOf(jsonArray));


                        } catch (Exception ex) {
                            Log.e("Exception Login : ", ex.toString());
                        }

                    } else if (strSubstatus.equals("0")) {
                        Log.e("strSubstatus", "0");
                    }

                    // Values are taken straight from the entry, not from the fields. With several
                    // entries, each write replaces the previous one, so the preferences keep the
                    // last entry.
                    preffy.putString(PrefConstants.vaaName, jsonObjectData.getString("name"));
                    preffy.putString(PrefConstants.vaaUid, jsonObjectData.getString("uid"));
                    preffy.putString(PrefConstants.loggedin, jsonObjectData.getString("userid"));
                    preffy.putString(PrefConstants.wbdcode, jsonObjectData.getString("wbdcode"));
                    preffy.putString(PrefConstants.dname, jsonObjectData.getString("dname"));
                    preffy.putString(PrefConstants.roleId, jsonObjectData.getString("roleId"));
                    preffy.putString(PrefConstants.vcode, jsonObjectData.getString("vcode"));


                    // These locals shadow the fields and read back the keys just written, only for
                    // the log lines below.
                    String strdname = preffy.getString(PrefConstants.dname);
                    String strwbdcode = preffy.getString(PrefConstants.wbdcode);
                    String struserid = preffy.getString(PrefConstants.loggedin);
                    String strVaaUid = preffy.getString(PrefConstants.vaaUid);
                    String strroleId = preffy.getString(PrefConstants.roleId);



                    Log.e("strdname", strdname);
                    Log.e("strwbdcode", strwbdcode);
                    Log.e("struserid", struserid);
                    Log.e("strVaaUid", AppUtils.forLog(strVaaUid));
                    Log.e("strroleId", strroleId);


                }

                // Runs after the loop whatever the entry count. If jsonArray was never set,
                // String.valueOf passes the text "null" as the extra.
                startActivity(new Intent(this, FirstScreenActivity.class)
                        .putExtra(PrefConstants.jsonArray, String.valueOf(jsonArray)));
            } else if (status.equals("0")) {
                // The server's msg is shown and the user stays on this screen.
                AppUtils.showAlert(this, strMsg);
                Log.e("Server Issuse in Login Activity", "404");
            }


        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            // The toast text is fixed and does not depend on which key or value failed to parse.
            Toast.makeText(this, "Server Error 404", Toast.LENGTH_SHORT).show();
        }

    }

}
