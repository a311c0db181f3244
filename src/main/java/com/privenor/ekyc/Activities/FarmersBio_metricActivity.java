/*
 * Collects a farmer's identity from stored preferences, checks it, lets the user pick a
 * fingerprint device and then opens FarmerBiometricRDServiceActivity with the data received from
 * the previous screen. onCreate loads the stored name and id, the extras and the button handler. A
 * valid form opens DeviceSelectionViewDialog, whose buttons set deviceSelection and reach
 * callDeviceSelection, which writes the vaa_auth keys and calls callDeviceActivity. One button
 * first sends a device-info query with request code 100, and onActivityResult continues the same
 * path only if the reply does not report an unregistered or disconnected device. The device choice
 * is shared through the deviceSelection field and the Preffy deviceId entry.
 */
package com.privenor.ekyc.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.util.ArrayList;

import org.json.JSONArray;

public class FarmersBio_metricActivity extends AppCompatActivity {
    String distName = "", mandalName = "", villageName = "",year="";
    String distCode = "", mandalCode = "", villageCode = "", loginid = "";
    EditText etvFarmerName,etvFarmerAadhaarID;
    Button btnFarmerAuthenticateScan;
    String strLoginVersion,strSelectedcasteCode,strSelectedCropYearSeason,strSelectedCropYear,strloginwbdcode;
    SharedPreferences pref;
    String imeiStr = "", serialNoLoginStr = "", downloadtimeStr = "", presentdateStr = "";
    TextView tvVersionFarmer;
    /**
     * Set to 1 just before each launch of the biometric activity and sent as its "flag" extra.
     */
    int farmerauthenticationflag = 0;
    Preffy preffy;
    String strFarmerAadhaarID, strFarmerAadhaarName;
    ArrayList<FarmerData> arrayList=new ArrayList<FarmerData>();
    JSONArray cropDataArrayList = new JSONArray();
    String struserEnteredMobileNo;
    /**
     * deviceSelection is 1, 2 or 4 depending on the dialog button pressed; callDeviceActivity
     * starts nothing for any other value, including the initial 0.
     */
    int deviceSelection=0,irisDeviceSelection=0,deviceBioOrIrisSelection=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmers_bio_metric);
         preffy=Preffy.getInstance(this);
        // The stored farmer id and name must be read before init() runs, since init copies them
        // into the form fields.
        strFarmerAadhaarID=preffy.getString(PrefConstants.farmerUid);
        strFarmerAadhaarName=preffy.getString(PrefConstants.farmerName);
        // The same preference file is rewritten by callDeviceSelection before every launch of the
        // biometric activity.
        pref = getApplicationContext().getSharedPreferences("priveNorPref", MODE_PRIVATE);
        init();
        // Every value taken from the extras is only forwarded as an extra to the biometric
        // activity; without extras these fields stay null and are forwarded as null.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            arrayList =(ArrayList<FarmerData>) bundle.get(PrefConstants.arrayList);
            Log.e("ARRAY", "" + arrayList.size());
            struserEnteredMobileNo=bundle.getString(PrefConstants.FarmerEnteredMobileNo);
            strSelectedcasteCode=bundle.getString(PrefConstants.strSelectedcasteCode);
            strSelectedCropYearSeason=bundle.getString(PrefConstants.selectedCropYearSeason);
            strSelectedCropYear=bundle.getString(PrefConstants.selectedCropYear);
            strloginwbdcode=bundle.getString(PrefConstants.loginwbdcode);
        }
       imeiStr = AppUtils.getDeviceId(this);
        btnFarmerAuthenticateScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stretvFarmerAadhaarID=etvFarmerAadhaarID.getText().toString();
                // Both fields are disabled in init, so these checks test the values loaded from
                // Preffy; an empty stored name or id stops here with a toast.
                if(etvFarmerName.getText().toString().isEmpty())
                {
                    Toast.makeText(FarmersBio_metricActivity.this, "Please enter Farmer Name", Toast.LENGTH_SHORT).show();
                }
                else if (etvFarmerAadhaarID.getText().toString().isEmpty()) {
                    Toast.makeText(FarmersBio_metricActivity.this, "Please enter  Farmer Aadhaar Id", Toast.LENGTH_SHORT).show();
                } else if (stretvFarmerAadhaarID.length()<12) {
                    Toast.makeText(FarmersBio_metricActivity.this, "Please enter valid Farmer Aadhaar Id", Toast.LENGTH_SHORT).show();

                } else {
                    new DeviceSelectionViewDialog().showDialog(FarmersBio_metricActivity.this, "Select Device");
                }
            }
        });
    }

    private void init() {
        etvFarmerName = (EditText) findViewById(R.id.etvFarmerName);
        etvFarmerAadhaarID = (EditText) findViewById(R.id.etvFarmerAadhaarID);
        btnFarmerAuthenticateScan = (Button) findViewById(R.id.btnFarmerAuthenticateScan);
        tvVersionFarmer=(TextView)findViewById(R.id.tvVersionFarmer);
        etvFarmerName.setText(strFarmerAadhaarName);
        // Disabling the fields keeps the stored values exactly as loaded, so the validation in the
        // button handler always sees them.
        etvFarmerName.setEnabled(false);
        etvFarmerAadhaarID.setText(strFarmerAadhaarID);
        etvFarmerAadhaarID.setEnabled(false);
        strLoginVersion= AppUtils.getVersionNameCode(this);
        tvVersionFarmer.setText("Version ("+strLoginVersion+")");
    }

    /**
     * Writes empty strings for vaa_auth_name and vaa_auth_uid and false for vaa_auth_flag, with
     * the same values on both branches of AppUtils.showLogs. It then hands off to
     * callDeviceActivity.
     */
    private void callDeviceSelection() {
        String vaa_name = "";
        String vaa_uid = "";


        if (AppUtils.showLogs == 0) {
            System.out.println("vaa_auth_name: " +vaa_name);
            System.out.println("vaa_auth_uid: " + vaa_uid);
        }


        SharedPreferences.Editor editor = pref.edit();

        if (AppUtils.showLogs == 0) {
            editor.putString("vaa_auth_name", vaa_name.trim());
            editor.putString("vaa_auth_uid", vaa_uid.trim());
            editor.putBoolean("vaa_auth_flag", false);
        } else {
            editor.putString("vaa_auth_name", vaa_name.trim());
            editor.putString("vaa_auth_uid", vaa_uid.trim());
            editor.putBoolean("vaa_auth_flag", false);
        }

        // commit() writes to storage before returning, so the entries are saved before the next
        // activity is launched.
        editor.commit();

          callDeviceActivity();
    }

    /**
     * Each known device code stores its own device id string under PrefConstants.deviceId and
     * starts the same activity with identical extras and request code 1; deviceBioOrIrisSelection
     * is reset to 0 on every branch.
     */
    private void callDeviceActivity() {
        if (deviceSelection == 1) {
            deviceBioOrIrisSelection = 0;
            preffy.putString(PrefConstants.deviceId,"Mantra");
            farmerauthenticationflag = 1;
            Intent i = new Intent(this, FarmerBiometricRDServiceActivity.class);
            i.putExtra("flag", farmerauthenticationflag);
            i.putExtra(PrefConstants.arrayList, arrayList);
            i.putExtra(PrefConstants.FarmerEnteredMobileNo, struserEnteredMobileNo);
            i.putExtra(PrefConstants.strSelectedcasteCode, strSelectedcasteCode);
            i.putExtra(PrefConstants.selectedCropYearSeason, strSelectedCropYearSeason);
            i.putExtra(PrefConstants.selectedCropYear,strSelectedCropYear);
            i.putExtra(PrefConstants.loginwbdcode,strloginwbdcode);
            // Request code 1 keeps this activity's reply out of the RD-info branch of
            // onActivityResult, which only handles codes 100 and above.
            startActivityForResult(i, 1);
        } else if (deviceSelection == 2) {
            deviceBioOrIrisSelection = 0;
            farmerauthenticationflag = 1;
            preffy.putString(PrefConstants.deviceId,"Fm220");
            Intent i = new Intent(this, FarmerBiometricRDServiceActivity.class);
            i.putExtra("flag", farmerauthenticationflag);
            i.putExtra(PrefConstants.arrayList, arrayList);
            i.putExtra(PrefConstants.FarmerEnteredMobileNo, struserEnteredMobileNo);
            i.putExtra(PrefConstants.strSelectedcasteCode, strSelectedcasteCode);
            i.putExtra(PrefConstants.selectedCropYearSeason, strSelectedCropYearSeason);
            i.putExtra(PrefConstants.selectedCropYear,strSelectedCropYear);
            i.putExtra(PrefConstants.loginwbdcode,strloginwbdcode);
            startActivityForResult(i, 1);
        } else if (deviceSelection == 4) {
            deviceBioOrIrisSelection = 0;
            farmerauthenticationflag = 1;
            preffy.putString(PrefConstants.deviceId,"Morpho");
            Intent i = new Intent(this, FarmerBiometricRDServiceActivity.class);
            i.putExtra("flag", farmerauthenticationflag);
            i.putExtra(PrefConstants.arrayList, arrayList);
            i.putExtra(PrefConstants.FarmerEnteredMobileNo, struserEnteredMobileNo);
            i.putExtra(PrefConstants.strSelectedcasteCode, strSelectedcasteCode);
            i.putExtra(PrefConstants.selectedCropYearSeason, strSelectedCropYearSeason);
            i.putExtra(PrefConstants.selectedCropYear,strSelectedCropYear);
            i.putExtra(PrefConstants.loginwbdcode,strloginwbdcode);
            startActivityForResult(i, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                result.equalsIgnoreCase("bio_success");
            }
        }

        // Reached with request code 100 from rdserviceinfo. A cancelled or failed query, meaning
        // any result other than RESULT_OK, ends here without a message and without launching the
        // biometric screen.
        if (resultCode == RESULT_OK && requestCode >= 100) {
            String rd_info = data.getStringExtra("RD_SERVICE_INFO");

            // A reply without the RD_SERVICE_INFO extra is treated like a ready device and
            // continues to callDeviceSelection.
            if (rd_info!=null)
            {
                // The info text is matched by substring, and the registration phrases are checked
                // first, so a text holding both a registration phrase and NOTREADY shows only the
                // registration toast.
                if (rd_info.contains("Requested for Device Registeration!") || rd_info.contains("Device not registered. SafetyNet Integrity not passed so please refresh RD Service manually.")) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Register Device in RDservice App", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (rd_info.contains("Device is not connected.") || rd_info.contains("Device not connected") || rd_info.contains("NOTREADY")) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Connect Device / Device Not Ready", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // Any other text counts as a ready device; deviceSelection is still 1 from the
                    // button, so callDeviceActivity takes its first branch.
                    callDeviceSelection();
                }
            }else
            {
                callDeviceSelection();
            }
        }
    }

    /**
     * Sends the device-info intent to the given package only, so the reply comes from that app. If
     * no activity can take it, the exception is swallowed and the user is left on the form with no
     * message.
     */
    private void rdserviceinfo(String selectedPackage) {
        try {
            Intent intent = new Intent("in.gov.uidai.rdservice.fp.INFO", null);
            intent.setPackage(selectedPackage);
            startActivityForResult(intent, 100);
        } catch (Exception e) {
            // RD service app not available; ignored
        }
    }


    /**
     * Prefixes the text with "Time: ", the value of AppUtils.Datetime() and a blank line, then
     * shows it as a long toast placed from the top-left corner, 200 px right and 300 px down.
     */
    public void getCustomToast(String cus_text){
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_custom_layout, (ViewGroup)findViewById(R.id.toast_layout_root));

        TextView custToastText = (TextView) layout.findViewById(R.id.txt_cust_toast);
        custToastText.setText("Time: "+AppUtils.Datetime()+"\n\n"+cus_text);
        custToastText.setPadding(5,5,5,5);

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.LEFT|Gravity.TOP, 200, 300);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * An inner class, so its button handlers write deviceSelection and irisDeviceSelection on the
     * enclosing activity and call its private methods directly.
     */
    public class DeviceSelectionViewDialog {
        Button btn_bio_mantra, btn_bio_startek, btn_morpho;
        public void showDialog(Activity activity, String msg) {
            final Dialog dialog = new Dialog(activity);
            // Not cancelable, so back presses and outside taps do not close it; it closes only
            // through one of the three device buttons.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.device_select_layout_dialog);
            dialog.setTitle("Select Device");
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            btn_bio_mantra = (Button) dialog.findViewById(R.id.btn_bio_mantra);
            btn_bio_startek = (Button) dialog.findViewById(R.id.btn_bio_startek);
            btn_morpho = (Button) dialog.findViewById(R.id.btn_morpho);


            // This button and btn_bio_startek skip the info query and launch the biometric
            // activity at once; dismiss runs after the launch has been requested.
            btn_morpho.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deviceSelection = 4;
                    irisDeviceSelection = 0;
                    callDeviceSelection();
                    dialog.dismiss();
                }
            });

            btn_bio_mantra.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deviceSelection = 1;
                    irisDeviceSelection = 0;
                    // Its result with request code 100 starts the biometric activity through
                    // onActivityResult. Only the Mantra button sends this query.
                    rdserviceinfo("com.mantra.rdservice");
                    dialog.dismiss();
                }
            });

            btn_bio_startek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deviceSelection = 2;
                    irisDeviceSelection = 0;
                    callDeviceSelection();
                    dialog.dismiss();
                }
            });

            dialog.show();

        }
    }
}
