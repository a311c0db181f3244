/*
 * Shows the stored name and Aadhaar number for MAO authentication in read-only fields, checks
 * them, then lets the user pick a fingerprint device and hands capture to
 * BiometricRDServiceMAOActivity. The scan button opens DeviceSelectionViewDialog, whose buttons
 * write a code into deviceSelection. callDeviceActivity later reads that code to store a device
 * name and launch capture with request code 1. The Mantra choice first sends an RD service INFO
 * intent with request code 100, and onActivityResult continues to capture only when that reply
 * does not report an unregistered or disconnected device. deviceSelection is the state shared by
 * the dialog, the INFO reply and the launch, so it must be set before either path runs.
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

public class AuthenticateMAOActivity extends AppCompatActivity
{
    String imeiStr="";
    Button btnAuthenticateScanMAO;
    EditText etvMAOAadhaarID,etvMAOName;
    TextView tvVersion;
    SharedPreferences pref;
    Preffy preffy;
    String strekyc_userid;
    String strMaoName,strMaoAadharID,strLoginVersion;
    /**
     * Set to 1 in each branch of callDeviceActivity and sent as the "flag" extra; it stays 0 until
     * a device is launched.
     */
    int maoauthenticationflag=0;
    //1 for mantra,2 for Fm220,4 for morpho
    int deviceSelection=0;
    int irisDeviceSelection=0;
    int deviceBioOrIrisSelection=0;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticate_maoactivity);
        preffy=Preffy.getInstance(AuthenticateMAOActivity.this);
        // Name and Aadhaar number come from preferences, not from user input, so the checks in the
        // click listener test these stored values.
        strMaoName=preffy.getString(PrefConstants.vaaName);
        strMaoAadharID=preffy.getString(PrefConstants.vaaUid);
        strekyc_userid=preffy.getString(PrefConstants.loggedin);
        // Must run after the preference reads above, because it writes strMaoName and
        // strMaoAadharID into the fields. It also binds the button, so the listener can only be
        // attached after it.
        init();
        imeiStr= AppUtils.getDeviceId(AuthenticateMAOActivity.this);

        btnAuthenticateScanMAO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                String strAadharMao=etvMAOAadhaarID.getText().toString();
                // Checks run in order: empty name, empty Aadhaar, then length. Only the first
                // failing check shows a toast.
                if(etvMAOName.getText().toString().isEmpty())
                {
                    Toast.makeText(AuthenticateMAOActivity.this, "Please enter MAO Name", Toast.LENGTH_SHORT).show();
                }
                else if (etvMAOAadhaarID.getText().toString().isEmpty())
                {
                    Toast.makeText(AuthenticateMAOActivity.this, "Please enter Aadhar No", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Only the length is tested: "12345678901" (11 characters) is rejected, while
                    // any value of 12 or more characters reaches the device dialog.
                    if(strAadharMao.length()<12)
                    {
                        Toast.makeText(AuthenticateMAOActivity.this, "Please enter valid Aadhar No", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        DeviceSelectionViewDialog deviceSelectionViewDialog = new DeviceSelectionViewDialog();
                        // setting the header string for the dialog
                        deviceSelectionViewDialog.showDialog(AuthenticateMAOActivity.this,"Select Device");
                    }
                }
            }
        });
    }

    /**
     * Binds the views and fills them, disabling both fields so the stored values cannot be edited.
     * It relies on setContentView having run, or findViewById finds nothing.
     */
    private void init()
    {
        tvVersion=findViewById(R.id.tvVersion);
        etvMAOName=findViewById(R.id.etvMAOName);
        etvMAOAadhaarID=findViewById(R.id.etvMAOAadhaarID);
        btnAuthenticateScanMAO=findViewById(R.id.btnAuthenticateScanMAO);

        etvMAOName.setText(strMaoName);
        etvMAOName.setEnabled(false);
        etvMAOAadhaarID.setText(strMaoAadharID);
        etvMAOAadhaarID.setEnabled(false);

        strLoginVersion= AppUtils.getVersionNameCode(AuthenticateMAOActivity.this);
        tvVersion.setText("Version ("+strLoginVersion+")");
    }

    /**
     * An inner, non-static class, so its button listeners write the activity's deviceSelection and
     * irisDeviceSelection fields directly.
     */
    public class DeviceSelectionViewDialog
    {
        public void showDialog(Activity activity, String msg)
        {
            final Dialog dialog = new Dialog(activity);
            // Not cancelable, so the dialog closes only through one of the three device buttons.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.device_select_layout_dialog);
            dialog.setTitle("Select Device");
            // Width fills the screen and height fits the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            final Button btn_bio_mantra = dialog.findViewById(R.id.btn_bio_mantra);
            final Button btn_bio_startek = dialog.findViewById(R.id.btn_bio_startek);
            final Button btn_morpho = dialog.findViewById(R.id.btn_morpho);
            // Morpho and Startek go straight to capture, skipping the RD service INFO check that
            // Mantra makes.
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
     * Shared entry point for the dialog buttons and the INFO reply; it forwards to
     * callDeviceActivity.
     */
    private void callDeviceSelection()
    {
        callDeviceActivity();
    }

    /**
     * Maps deviceSelection to a device name stored under PrefConstants.deviceId, then starts
     * BiometricRDServiceMAOActivity for request code 1 with flag 1. The three branches differ only
     * in the stored name: 2 stores "Fm220". Any other value, such as the initial 0, launches
     * nothing.
     */
    private void callDeviceActivity()
    {
        if(deviceSelection==1)
        {
            deviceBioOrIrisSelection=0;
            preffy.putString(PrefConstants.deviceId,"Mantra");
            maoauthenticationflag=1;
            Intent i = new Intent(AuthenticateMAOActivity.this,BiometricRDServiceMAOActivity.class);
            i.putExtra("flag",maoauthenticationflag);
            startActivityForResult(i,1);
        }
        else if(deviceSelection==2)
        {
            deviceBioOrIrisSelection=0;
            maoauthenticationflag=1;
            preffy.putString(PrefConstants.deviceId,"Fm220");
            Intent i = new Intent(AuthenticateMAOActivity.this,BiometricRDServiceMAOActivity.class);
            i.putExtra("flag",maoauthenticationflag);
            startActivityForResult(i,1);
        }
        else if(deviceSelection==4)
        {
            deviceBioOrIrisSelection=0;
            maoauthenticationflag=1;
            preffy.putString(PrefConstants.deviceId,"Morpho");
            Intent i = new Intent(AuthenticateMAOActivity.this,BiometricRDServiceMAOActivity.class);
            i.putExtra("flag",maoauthenticationflag);
            startActivityForResult(i,1);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 1 is the capture activity's reply. Only a "result" extra equal to
        // "bio_success", ignoring case, calls updateCallService.
        if(requestCode==1 && resultCode==RESULT_OK)
        {
            String result = data.getStringExtra("result");
            if(result.equalsIgnoreCase("bio_success"))
            {
                updateCallService();
            }
        }
        // The reply to rdserviceinfo arrives here with request code 100. Request code 1 never
        // meets this condition, so at most one of the two blocks runs per result.
        if(resultCode==RESULT_OK && requestCode>=100)
        {
            String rd_info = data.getStringExtra("RD_SERVICE_INFO");
            if(rd_info!=null)
            {
                // Replies are matched by substring, and the registration texts are tested first. A
                // reply holding both a registration text and a connection text shows only the
                // registration toast.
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
                    // Any other INFO reply starts capture with the device chosen last.
                    callDeviceSelection();
                }
            }
            else
            {
                // With no RD_SERVICE_INFO extra, capture still starts with the current
                // deviceSelection.
                callDeviceSelection();
            }
        }
    }

    private void updateCallService()
    {
    }
    /**
     * Sends the fingerprint RD service INFO action only to the given package, with request code
     * 100. If starting it throws, for example when no activity handles the action, the exception
     * is caught and no capture starts.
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
