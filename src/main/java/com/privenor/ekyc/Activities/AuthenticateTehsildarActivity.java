/*
 * Shows the stored name and Aadhaar number for Tehsildar (TAH) authentication in read-only fields,
 * checks them, and after a device is picked starts BiometricRDServiceTAHActivity for fingerprint
 * capture. The scan button opens DeviceSelectionViewDialog. Each device button records a code in
 * deviceSelection, and callDeviceActivity turns that code into a stored device name and a launch
 * with request code 1. For Mantra, an RD service INFO request with code 100 goes out first, and
 * onActivityResult moves on to capture only if the reply does not say the device is unregistered
 * or not connected. deviceSelection carries the choice across the dialog, the INFO reply and the
 * launch, so it must be written before either path runs.
 */
package com.privenor.ekyc.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privenor.ekyc.R;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

public class AuthenticateTehsildarActivity extends AppCompatActivity
{
    String imeiStr="";
    Button btnAuthenticateScanTAH;
    EditText etvTAHAadhaarID,etvTAHName;
    TextView tvVersion;
    SharedPreferences pref;
    Preffy preffy;
    String strekyc_userid;
    String strTahName,strTahAadharID,strLoginVersion;
    /**
     * Becomes 1 in every branch of callDeviceActivity and is sent as the "flag" extra; it stays 0
     * while no device has been launched.
     */
    int tahauthenticationflag=0;
    //1 for mantra,2 for Fm220,4 for morpho
    int deviceSelection=0;
    int irisDeviceSelection=0;
    int deviceBioOrIrisSelection=0;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticate_tehsildar);
        preffy=Preffy.getInstance(AuthenticateTehsildarActivity.this);
        // Both displayed values are read from preferences, so validation in the click listener
        // checks stored values rather than typed input.
        strTahName=preffy.getString(PrefConstants.vaaName);
        strTahAadharID=preffy.getString(PrefConstants.vaaUid);
        strekyc_userid=preffy.getString(PrefConstants.loggedin);
        // Has to follow the preference reads, since it copies strTahName and strTahAadharID into
        // the fields. It also binds btnAuthenticateScanTAH, which the next statement needs.
        init();
        imeiStr= AppUtils.getDeviceId(AuthenticateTehsildarActivity.this);

        btnAuthenticateScanTAH.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String strAadharNo=etvTAHAadhaarID.getText().toString();
                // Checks go name first, then empty Aadhaar, then length, and stop at the first
                // failure with one toast.
                if(etvTAHName.getText().toString().isEmpty())
                {
                    Toast.makeText(AuthenticateTehsildarActivity.this, "Please enter TAH Name", Toast.LENGTH_SHORT).show();
                }
                else if (etvTAHAadhaarID.getText().toString().isEmpty())
                {
                    Toast.makeText(AuthenticateTehsildarActivity.this, "Please enter Aadhar No", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Length is the only rule: an 11-character value such as "12345678901" gets
                    // the invalid toast, and anything of 12 characters or longer opens the device
                    // dialog.
                    if(strAadharNo.length()<12)
                    {
                        Toast.makeText(AuthenticateTehsildarActivity.this, "Please enter valid Aadhar No", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        DeviceSelectionViewDialog deviceSelectionViewDialog = new DeviceSelectionViewDialog();
                        // setting the header string for the dialog
                        deviceSelectionViewDialog.showDialog(AuthenticateTehsildarActivity.this,"Select Device");
                    }
                }
            }
        });
    }

    /**
     * Binds the views after setContentView, fills the name and Aadhaar fields and disables them so
     * they cannot be edited, and shows the version as "Version (...)".
     */
    private void init()
    {
        tvVersion=findViewById(R.id.tvVersion);
        etvTAHName=findViewById(R.id.etvTAHName);
        etvTAHAadhaarID=findViewById(R.id.etvTAHAadhaarID);
        btnAuthenticateScanTAH=findViewById(R.id.btnAuthenticateScanTAH);

        etvTAHName.setText(strTahName);
        etvTAHName.setEnabled(false);
        etvTAHAadhaarID.setText(strTahAadharID);
        etvTAHAadhaarID.setEnabled(false);

        strLoginVersion= AppUtils.getVersionNameCode(AuthenticateTehsildarActivity.this);
        tvVersion.setText("Version ("+strLoginVersion+")");
    }

    /**
     * As an inner, non-static class, its listeners set the enclosing activity's deviceSelection
     * and irisDeviceSelection directly.
     */
    public class DeviceSelectionViewDialog
    {
        public void showDialog(Activity activity, String msg)
        {
            final Dialog dialog = new Dialog(activity);
            // Not cancelable, so the only way out is one of the three device buttons.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.device_select_layout_dialog);
            dialog.setTitle("Select Device");
            // Width matches the screen and height wraps the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            final Button btn_bio_mantra = dialog.findViewById(R.id.btn_bio_mantra);
            final Button btn_bio_startek = dialog.findViewById(R.id.btn_bio_startek);
            final Button btn_morpho = dialog.findViewById(R.id.btn_morpho);
            // Morpho and Startek launch capture at once; only Mantra goes through the RD service
            // INFO check.
            btn_morpho.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deviceSelection=4;
                    irisDeviceSelection=0;
                    callDeviceSelection();
                    dialog.dismiss();
                }
            });
            btn_bio_mantra.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deviceSelection=1;
                    irisDeviceSelection=0;
                    // The RD service INFO reply (code 100) launches the capture.
                    rdserviceinfo("com.mantra.rdservice");
                    dialog.dismiss();
                }
            });
            btn_bio_startek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deviceSelection=2;
                    irisDeviceSelection=0;
                    callDeviceSelection();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * One entry point for both the dialog buttons and the INFO reply; it forwards to
     * callDeviceActivity.
     */
    private void callDeviceSelection()
    {
        callDeviceActivity();
    }

    /**
     * Turns deviceSelection into a device name under PrefConstants.deviceId and starts
     * BiometricRDServiceTAHActivity for request code 1 with flag 1. For example, code 4 stores
     * "Morpho". Codes other than 1, 2 and 4, including the starting 0, start nothing.
     */
    private void callDeviceActivity()
    {
        if(deviceSelection==1)
        {
            deviceBioOrIrisSelection=0;
            tahauthenticationflag=1;
            preffy.putString(PrefConstants.deviceId,"Mantra");
            Intent i = new Intent(AuthenticateTehsildarActivity.this,BiometricRDServiceTAHActivity.class);
            i.putExtra("flag",tahauthenticationflag);
            startActivityForResult(i,1);
        }
        else if (deviceSelection==2)
        {
            deviceBioOrIrisSelection=0;
            tahauthenticationflag=1;
            preffy.putString(PrefConstants.deviceId,"Fm220");
            Intent i = new Intent(AuthenticateTehsildarActivity.this,BiometricRDServiceTAHActivity.class);
            i.putExtra("flag",tahauthenticationflag);
            startActivityForResult(i,1);
        }
        else if (deviceSelection==4)
        {
            deviceBioOrIrisSelection=0;
            tahauthenticationflag=1;
            preffy.putString(PrefConstants.deviceId,"Morpho");
            Intent i = new Intent(AuthenticateTehsildarActivity.this,BiometricRDServiceTAHActivity.class);
            i.putExtra("flag",tahauthenticationflag);
            startActivityForResult(i,1);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Reply from the capture activity. Only a "result" extra of "bio_success", compared
        // without case, leads to updateCallService.
        if(requestCode==1 && resultCode==RESULT_OK)
        {
            String result = data.getStringExtra("result");
            if(result.equalsIgnoreCase("bio_success"))
            {
                updateCallService();
            }
        }

        // The INFO reply from rdserviceinfo comes back with request code 100. Request code 1 never
        // satisfies this, so a single result runs at most one of the two blocks.
        if(resultCode==RESULT_OK && requestCode>=100)
        {
            String rd_info = data.getStringExtra("RD_SERVICE_INFO");
            if(rd_info!=null)
            {
                // Substring matching is used, with registration texts tested before connection
                // texts. A reply holding texts of both kinds gets only the registration toast.
                if(rd_info.contains("Requested for Device Registeration!") || rd_info.contains("Device not registered. SafetyNet Integrity not passed so please refresh RD Service manually.") )
                {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Register Device in RDservice App", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                else if(rd_info.contains("Device is not connected.") || rd_info.contains("Device not connected") || rd_info.contains("NOTREADY") )
                {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Connect Device / Device Not Ready", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                else
                {
                    // Any other INFO reply starts capture using the last device code.
                    callDeviceSelection();
                }
            }
            else
            {
                // If the reply has no RD_SERVICE_INFO extra, capture still starts with the device
                // code already set.
                callDeviceSelection();
            }
        }
    }

    private void updateCallService()
    {
    }

    /**
     * Targets the given package with the fingerprint RD service INFO action and request code 100.
     * An exception while starting it, for example when nothing handles the action, is caught, and
     * then no capture begins.
     */
    private void rdserviceinfo(String packageName)
    {
        try
        {
            Intent intent = new Intent("in.gov.uidai.rdservice.fp.INFO", null);
            intent.setPackage(packageName);
            startActivityForResult(intent, 100);
        }
        catch (Exception ex)
        {
        }
    }
}
