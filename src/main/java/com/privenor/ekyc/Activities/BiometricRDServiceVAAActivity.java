/*
 * Runs a fingerprint authentication for the officer whose name and Aadhaar number are kept in
 * Preffy, and reports the outcome to the calling activity. onCreate gathers the officer data,
 * location and Wi-Fi MAC address and wires the button; a click checks the ID length and calls
 * CaptureFinger. CaptureFinger starts the RD service capture intent for the configured device,
 * passing the options XML from createPidOptXML. onActivityResult takes the PID_DATA reply on
 * request code 2 and starts UploadImg, which sends a SOAP authenticateVaa call on a background
 * thread and hands its outcome back through the soapResult and errorTimeoutStr fields.
 * onPostExecute splits the "$"-separated reply and shows a dialog whose OK finishes the activity
 * with RESULT_OK (plus the transaction id) or RESULT_CANCELED; passJson reaches the same two
 * outcomes from a JSON reply.
 */
package com.privenor.ekyc.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.AlertDialogManager;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.AuthenticateAsaSyntizenReqRes;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.GPSTracker;
import com.privenor.ekyc.Utils.PassData;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BiometricRDServiceVAAActivity extends AppCompatActivity implements PassData {

    String authOtpBeans;
    EditText etvVAANameBiometric, etvVAAAadhaarIDBiometric;
    Button btnAuthenticateScanBiometric;
    TextView tvVersionVaaRD;
    ImageView imageView1;
    /**
     * Request code used only for the runtime location permission request in onCreate; capture
     * results use their own request codes in onActivityResult.
     */
    private static final int REQUEST_CODE = 100;
    GPSTracker gps;
    /**
     * deviceId picks the RD service package in CaptureFinger and is also sent to the server;
     * onCreate reads it with an empty default so the contentEquals checks never see null.
     */
    String macAddress, vroNameStr = "", vroUidStr = "", vaaNameStr = "", vaaUidStr = "", deviceId,
            receviedpid = "", strekytxn, strUserEnteredMobileNo;
    private ProgressDialog progressDialog;
    /**
     * SOAP_ACTION and OPERATION_NAME start unset and are assigned in UploadImg.doInBackground
     * before the request is built; SOAP_ADDRESS appends the AuthenticateVaa WSDL path to the
     * shared base URL.
     */
    private static String SOAP_ACTION, OPERATION_NAME, WSDL_TARGET_NAMESPACE = "http://biometric",
            SOAP_ADDRESS = AppUrls.SOAP_ADDRESS_mainUrl + "AuthenticateVAA?wsdl";
    /**
     * Location read once in onCreate, used by servicecallVaa; UploadImg reads its own fresh copy
     * instead.
     */
    double latitude, longitude;
    SoapObject request;
    /**
     * Written by UploadImg.doInBackground on the worker thread and read by onPostExecute on the UI
     * thread; a failed call leaves it untouched.
     */
    Object soapResult;
    SharedPreferences pref;
    public static Context m_Context;
    Preffy preffy;
    private String farmerUid = null, farmerDistrictWbCode = null, farmerEnteredMobileNo = null,
            farmerSelectedSocialCat = null;
    String uidAuthStr = "", loginUserId;
    boolean vroAuthFlag = false, vaaAuthFlag = false;
    /**
     * Taken from the launching intent's "flag" extra, with 0 when the extra is absent.
     */
    private int vaaFlag = 0;
    JSONArray cropdataArray = null;
    String jsonArray;
    String statusSuccessMsg, statusSuccessMsgAuthtxn, strVaaName, strLoginVersion, strSelectedSocialCat, strVaaaAadharId;
    SharedPreferences selectedOfficerDetails;
    /**
     * Stays empty unless doInBackground catches an exception; onPostExecute uses emptiness to
     * choose between a generic "No response" message and this text.
     */
    String errorTimeoutStr = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric_rdservice_vaaactivity);
        // Read before anything else so the launch mode is known even when the intent carries no
        // other extras.
        vaaFlag = getIntent().getIntExtra("flag", 0);
        m_Context = getApplicationContext();
        gps = new GPSTracker(BiometricRDServiceVAAActivity.this);
        preffy = Preffy.getInstance(BiometricRDServiceVAAActivity.this);
        // Officer name and ID are read here because init copies them into the read-only fields.
        strVaaName = preffy.getString(PrefConstants.vaaName);
        strVaaaAadharId = preffy.getString(PrefConstants.vaaUid);
        Intent myIntent = getIntent(); // gets the previously created intent
        Bundle bundle = myIntent.getExtras();// used send data through bundles
        // Transaction, mobile number, caste code and the farmer values are loaded only when the
        // intent has extras; otherwise they stay null.
        if (bundle != null) {
            strekytxn = bundle.getString(PrefConstants.txn);
            strUserEnteredMobileNo = bundle.getString(PrefConstants.userEnteredMobileno);
            strSelectedSocialCat = bundle.getString(PrefConstants.strSelectedcasteCode);
            farmerUid = preffy.getString(PrefConstants.farmerUid);
            farmerDistrictWbCode = preffy.getString(PrefConstants.farmerDistrictWbCode);
        }
        loginUserId = preffy.getString(PrefConstants.loginUserId);
        pref = getApplicationContext().getSharedPreferences("priveNorPref", MODE_PRIVATE);

        // Falls back to 0.0 for both coordinates when the tracker cannot give a location, so the
        // SOAP request always carries numeric text.
        if (gps.canGetLocation()) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            Log.e("BiometricRDServiceVAAActivity in latitude : ", String.valueOf(latitude));
            Log.e("BiometricRDServiceVAAActivity in longitude : ", String.valueOf(longitude));
        } else {
            latitude = 0.0;
            longitude = 0.0;
        }
        // The MAC address is read from the current Wi-Fi connection info and later sent as
        // macaddr.
        WifiManager wifiManager = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wInfo = wifiManager.getConnectionInfo();
        macAddress = wInfo.getMacAddress();
        Log.e("BiometricRDServiceVAAActivity in macAddress : ", macAddress);
        // init must run here because the view fields it binds are used on the next line and in the
        // click listener.
        init();
        etvVAAAadhaarIDBiometric.setEnabled(false);
        /**Permissions requesting for Latitude and longititude*/
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
        }
        vaaNameStr = preffy.getString(PrefConstants.vaaName, "");
        vaaUidStr = preffy.getString(PrefConstants.vaaUid, "");
        deviceId = preffy.getString(PrefConstants.deviceId, "");
        if (AppUtils.showLogs == 0) {
            etvVAAAadhaarIDBiometric.setEnabled(false);
        } else {
            etvVAAAadhaarIDBiometric.setEnabled(false);
        }
        // The click reads the Aadhaar field as text; since the field is disabled, this is the
        // value init copied from preferences.
        btnAuthenticateScanBiometric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uidAuthStr = etvVAAAadhaarIDBiometric.getText().toString().trim();
                // Only the trimmed length is checked: "12345678901" (11 characters) is rejected
                // with a toast, while any text of 12 or more characters, digits or not, goes on to
                // capture.
                if (uidAuthStr.length() < 12) {
                    Toast.makeText(BiometricRDServiceVAAActivity.this, "Please Enter Valid Aadhaar Number", Toast.LENGTH_SHORT).show();
                } else {
                    CaptureFinger();
                }
            }
        });
    }

    /**
     * Binds the views and fills them from the values onCreate read, so it has to be called after
     * strVaaName and strVaaaAadharId are set.
     */
    private void init() {
        etvVAANameBiometric = findViewById(R.id.etvVAANameBiometric);
        etvVAAAadhaarIDBiometric = findViewById(R.id.etvVAAAadhaarIDBiometric);
        btnAuthenticateScanBiometric = findViewById(R.id.btnAuthenticateScanBiometric);
        imageView1 = findViewById(R.id.imageView1);
        tvVersionVaaRD = findViewById(R.id.tvVersionVaaRD);
        etvVAANameBiometric.setText(strVaaName);
        etvVAANameBiometric.setEnabled(false);
        etvVAAAadhaarIDBiometric.setText(strVaaaAadharId);
        etvVAAAadhaarIDBiometric.setEnabled(false);
        // The version text shown on screen comes from AppUtils, e.g. "Version (x)" with x as
        // AppUtils returns it.
        strLoginVersion = AppUtils.getVersionNameCode(BiometricRDServiceVAAActivity.this);
        tvVersionVaaRD.setText("Version (" + strLoginVersion + ")");
    }

    /**
     * Picks the RD service app by exact, case-sensitive match on deviceId ("Fm220", "Morpho" or
     * "Mantra"); any other value starts nothing and shows no message. Every branch uses request
     * code 2, which is what routes the reply to the PID_DATA handling in onActivityResult.
     */
    public void CaptureFinger() {
        try {
            if (deviceId.contentEquals("Fm220")) {
                String selectedPackage = "com.acpl.registersdk";
                // The same capture action is used for all devices; only the package set below
                // decides which installed RD service answers.
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);
                String pidOptXML = createPidOptXML();
                if (AppUtils.showLogs == 0) {
                    Log.e("pidOptXML", pidOptXML);
                }
                intent.putExtra("PID_OPTIONS", pidOptXML);
                intent.setPackage(selectedPackage);
                // If the chosen package is not installed, startActivityForResult throws
                // ActivityNotFoundException, which the catch below turns into an EXCEPTION dialog.
                startActivityForResult(intent, 2);
            } else if (deviceId.contentEquals("Morpho")) {
                String selectedPackage = "com.scl.rdservice";
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);
                String pidOptXML = createPidOptXML();
                if (AppUtils.showLogs == 0) {
                    Log.e("pidOptXML", pidOptXML);
                }
                intent.putExtra("PID_OPTIONS", pidOptXML);
                intent.setPackage(selectedPackage);
                startActivityForResult(intent, 2);
            } else if (deviceId.contentEquals("Mantra")) {
                String selectedPackage = "com.mantra.rdservice";
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);
                String pidOptXML = createPidOptXML();
                if (AppUtils.showLogs == 0) {
                    Log.e("pidOptXML", pidOptXML);
                }
                intent.putExtra("PID_OPTIONS", pidOptXML);
                intent.setPackage(selectedPackage);
                startActivityForResult(intent, 2);
            }
        } catch (Exception e) {
            showMessageDialogue("EXCEPTION- " + e.getMessage(), "EXCEPTION");
        }
    }

    /**
     * Builds a PidOptions document with fixed capture settings and returns it as one line of text;
     * on any XML error it shows a dialog and returns the empty string, which CaptureFinger then
     * still sends as PID_OPTIONS.
     */
    private String createPidOptXML() {

        String PIDOptionversion = "1.0";
        String fTypeStr = "2";
        String fcountstr = "1";
        String formatStr = "0";
        String timeOutStr = "20000";
        String envStr = "P";
        String tmpOptXml = "";
        try {
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            // Namespace awareness only affects parsing; elements here are created without
            // namespaces, so the output has none.
            docFactory.setNamespaceAware(true);
            DocumentBuilder docBuilder;
            docBuilder = docFactory.newDocumentBuilder();
            Document doc = docBuilder.newDocument();
            // Together with the STANDALONE output property below, this makes the XML declaration
            // carry standalone="yes".
            doc.setXmlStandalone(true);
            // Root is PidOptions with ver="1.0"; the Opts child carries fCount 1, fType 2, zero
            // iris and face counts and types, format 0, pidVer 2.0, timeout 20000, env P, empty
            // otp and wadh, and posh UNKNOWN.
            Element rootElement = doc.createElement("PidOptions");
            doc.appendChild(rootElement);
            Attr attType = doc.createAttribute("ver");
            attType.setValue(PIDOptionversion);
            rootElement.setAttributeNode(attType);
            Element opts = doc.createElement("Opts");
            rootElement.appendChild(opts);
            Attr attOpts = doc.createAttribute("fCount");
            attOpts.setValue(fcountstr);
            opts.setAttributeNode(attOpts);
            attOpts = doc.createAttribute("fType");
            attOpts.setValue(fTypeStr);
            opts.setAttributeNode(attOpts);
            attOpts = doc.createAttribute("iCount");
            attOpts.setValue("0");
            opts.setAttributeNode(attOpts);
            attOpts = doc.createAttribute("iType");
            attOpts.setValue("0");
            opts.setAttributeNode(attOpts);
            attOpts = doc.createAttribute("pCount");
            attOpts.setValue("0");
            opts.setAttributeNode(attOpts);
            attOpts = doc.createAttribute("pType");
            attOpts.setValue("0");
            opts.setAttributeNode(attOpts);
            attOpts = doc.createAttribute("format");
            attOpts.setValue(formatStr);
            opts.setAttributeNode(attOpts);
            attOpts = doc.createAttribute("pidVer");
            attOpts.setValue("2.0");
            opts.setAttributeNode(attOpts);
            attOpts = doc.createAttribute("timeout");
            attOpts.setValue(timeOutStr);
            opts.setAttributeNode(attOpts);
            attOpts = doc.createAttribute("otp");
            attOpts.setValue("");
            opts.setAttributeNode(attOpts);
            attOpts = doc.createAttribute("env");
            attOpts.setValue(envStr);
            opts.setAttributeNode(attOpts);
            attOpts = doc.createAttribute("wadh");
            attOpts.setValue("");
            opts.setAttributeNode(attOpts);
            attOpts = doc.createAttribute("posh");
            attOpts.setValue("UNKNOWN");
            opts.setAttributeNode(attOpts);
            // An empty Demo element and a CustOpts block with one Param (name ValidationKey, empty
            // value) complete the document.
            Element Demo = doc.createElement("Demo");
            Demo.setTextContent("");
            rootElement.appendChild(Demo);
            Element custotp = doc.createElement("CustOpts");
            rootElement.appendChild(custotp);
            Element param = doc.createElement("Param");
            custotp.appendChild(param);
            Attr attParam = doc.createAttribute("name");
            attParam.setValue("ValidationKey");
            param.setAttributeNode(attParam);
            attParam = doc.createAttribute("value");
            attParam.setValue("");
            param.setAttributeNode(attParam);
            // A default identity transformer serialises the DOM to text in a StringWriter.
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
            DOMSource source = new DOMSource(doc);
            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);
            transformer.transform(source, result);
            // The regex "\n|\r" removes every line break so the whole options document travels as
            // one line in the intent extra.
            tmpOptXml = writer.getBuffer().toString().replaceAll("\n|\r", "");
            // Turns any escaped angle brackets back into literal ones; with the fixed values above
            // no text content contains them, so the string normally passes through unchanged.
            tmpOptXml = tmpOptXml.replaceAll("&lt;", "<");
            tmpOptXml = tmpOptXml.replaceAll("&gt;", ">");
        } catch (Exception ex) {
            showMessageDialogue("EXCEPTION- " + ex.getMessage(), "EXCEPTION");
        }
        return tmpOptXml;
    }

    /**
     * Shows a non-cancelable dialog whose message is prefixed with the current AppUtils time; OK
     * only closes it and leaves the activity running.
     */
    private void showMessageDialogue(String messageTxt, String argTitle) {
        new AlertDialog.Builder(BiometricRDServiceVAAActivity.this).setCancelable(false).setTitle(argTitle).setMessage("Time: " + AppUtils.Datetime() + "\n\n" + messageTxt).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).show();
    }

    /**
     * Handles every sub-activity reply by request code; the whole body is wrapped so any exception
     * ends in an "Error:-" dialog rather than a crash.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // With no data intent, request 3 means no settings change; for other codes RESULT_OK
            // reports missing scan data and RESULT_CANCELED an aborted scan, and any other result
            // code shows nothing.
            if (data == null) {
                if (requestCode == 3) {
                    showMessageDialogue("No change in setting!", "Message");
                } else {
                    if (resultCode == RESULT_OK) {
                        showMessageDialogue("Scan Data Missing!", "Message");
                    } else if (resultCode == RESULT_CANCELED) {
                        showMessageDialogue("Scan Failed/Aborted!", "Message");
                    }
                }
            } else {
                // The superclass is only told about results that carry data; the null-data branch
                // above handles its cases itself.
                super.onActivityResult(requestCode, resultCode, data);
                if (resultCode == RESULT_OK) {// -1 means success
                    // Request codes of 100 and above show the RD service info and device info XML
                    // in two stacked dialogs, or "NULL STRING RETURNED" where an extra is missing.
                    if (requestCode >= 100) {
                        String rd_info = data.getStringExtra("RD_SERVICE_INFO");
                        if (rd_info != null) {
                            showMessageDialogue(rd_info, "RD SERVICE INFO XML");
                        } else {
                            showMessageDialogue("NULL STRING RETURNED", "RD SERVICE INFO XML");
                        }
                        String dev_info = data.getStringExtra("DEVICE_INFO");
                        if (dev_info != null) {
                            showMessageDialogue(dev_info, "DEVICE INFO XML");
                        } else {
                            showMessageDialogue("NULL STRING RETURNED", "DEVICE INFO XML");
                        }
                    } else if (requestCode == 2) {
                        String pidDataXML = data.getStringExtra("PID_DATA"); // PID data returned by the RD service
                        if (pidDataXML != null) {
                            receviedpid = pidDataXML;
                            new UploadImg(pidDataXML).execute();//Finger print
                        } else {
                            showMessageDialogue("NULL STRING RETURNED", "PID DATA XML");
                        }
                    } else if (requestCode == 3) {// NO Data return/Change in configuration
                    } else if (requestCode == 13) {
                        String value = data.getStringExtra("CLAIM");
                        if (value != null) {
                            showMessageDialogue(value, "INTERFACE CLAIM RESULT");
                        }
                    } else if (requestCode == 14) {
                        String value = data.getStringExtra("RELEASE");
                        if (value != null) {
                            showMessageDialogue(value, "INTERFACE RELEASE RESULT");
                        }
                    } else if (requestCode == 15) {
                        String value = data.getStringExtra("SET_REG");
                        if (value != null) {
                            showMessageDialogue(value, "REGISTRATION FLAG SET RESULT");
                        }
                    } else if (requestCode == 16) {
                        String value = data.getStringExtra("GET_REG");
                        if (value != null) {
                            showMessageDialogue(value, "REGISTRATION FLAG GET RESULT");
                        }
                    } else if (requestCode == 17) {
                        String value = data.getStringExtra("REVOKEREG");
                        if (value != null) {
                            showMessageDialogue(value, "REGISTRATION FLAG REVOKE RESULT");
                        }
                    } else if (requestCode == 19) {
                        String value = data.getStringExtra("SETLINKS");
                        if (value != null) {
                            showMessageDialogue(value, "SET LINK RESULT");
                        }
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    showMessageDialogue("Scan Failed/Aborted!", "CAPTURE RESULT");
                }
            }
        } catch (Exception ex) {
            showMessageDialogue("Error:-" + ex.getMessage(), "EXCEPTION");
            ex.printStackTrace();
        }
    }

    /**
     * Hashes the service password text joined with the literal "Sub" through
     * AppUtils.sha256Server; if the digest algorithm is unavailable the hash stays null and is
     * passed on as null.
     */
    private void servicecallVaa(String pidDataXML) {
        String strservicepwd = null;
        try {
            strservicepwd = AppUtils.sha256Server("SERVICE_PASSWORD_PLACEHOLDER" + "Sub");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        AuthenticateAsaSyntizenReqRes authenticateAsaSyntizenReqRes = new AuthenticateAsaSyntizenReqRes();
        // Passes the entered ID, PID XML, device, the onCreate coordinates, MAC address and fixed
        // project and service user names, with this activity as the PassData argument.
        authenticateAsaSyntizenReqRes.AuthenticateAsaSyntizenReqRes(BiometricRDServiceVAAActivity.this, AppUrls.authenticateAsaSyntizen,uidAuthStr, pidDataXML, "fingerprint", deviceId, String.valueOf(latitude), String.valueOf(longitude), macAddress, "priveNor", strservicepwd, loginUserId, "eseeds",this);
    }
    /**
     * Shows a non-cancelable success dialog; OK returns RESULT_OK with result="bio_success" to the
     * caller and finishes, so nothing runs in this activity afterwards.
     */
    private void successAlert(String strSuccess,String txn,String txnBio) {

        AlertDialog.Builder builder = new AlertDialog.Builder(BiometricRDServiceVAAActivity.this);
        builder.setTitle(strSuccess);
        builder.setIcon(R.drawable.success);
        builder.setMessage("Time: "+AppUtils.Datetime()+"\n\n"+
                "Authentication Success").
                setCancelable(false)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("result","bio_success");
                        setResult(RESULT_OK,returnIntent);
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Logs the error text, then shows a non-cancelable failure dialog whose OK returns
     * RESULT_CANCELED with an empty intent and finishes.
     */
    private void failerAlert(String strError) {
        Log.e("Authentication Failed",strError);
        AlertDialog.Builder builder = new AlertDialog.Builder(BiometricRDServiceVAAActivity.this);
        builder.setTitle(strError);
        builder.setIcon(R.drawable.fail);
        builder.setMessage("Time: "+AppUtils.Datetime()+"\n\n"+
                "Authentication Failed").
                setCancelable(false)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        Intent returnIntent = new Intent();
                        setResult(RESULT_CANCELED,returnIntent);
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Sends the captured PID data to the SOAP service off the UI thread and shows the outcome;
     * results pass between threads through the outer soapResult and errorTimeoutStr fields, and
     * doInBackground always returns null.
     */
    private class UploadImg extends AsyncTask<String, String, String> {
        /**
         * The PID XML arrives through the constructor, so execute() is called with no parameters;
         * this field hides the outer field of the same name.
         */
        String receviedpid;

        UploadImg(String receviedpid) {
            this.receviedpid = receviedpid;
        }

        @Override
        protected void onPreExecute() {
            // The spinner is kept in the outer progressDialog field so both the finally block and
            // onPostExecute can dismiss it.
            progressDialog = new ProgressDialog(BiometricRDServiceVAAActivity.this);
            progressDialog.setMessage("Loading..");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Local coordinates hide the fields, so the request carries a location read at
                // upload time, again 0.0 when none is available.
                double latitude, longitude;
                // The namespace, action and operation statics are set on every run before the
                // request object is built from them.
                WSDL_TARGET_NAMESPACE = "http://biometric";
                SOAP_ACTION = "http://biometric/authenticateVaa";
                OPERATION_NAME = "authenticateVaa";
                if (gps.canGetLocation()) {
                    latitude = gps.getLatitude();
                    longitude = gps.getLongitude();
                } else {
                    latitude = 0.0;
                    longitude = 0.0;
                }
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wInfo = wifiManager.getConnectionInfo();
                String macAddress = wInfo.getMacAddress();
                SharedPreferences pref = getSharedPreferences("login", MODE_PRIVATE);
                SharedPreferences mops = getSharedPreferences("login", MODE_PRIVATE);

                // A 10-character random string is sent as servno, and its last four characters
                // form the suffix hashed with the password: for "aB3xK9pQ7z" the suffix is "pQ7z".
                // A string of any other length gives an empty suffix.
                String random = AppUtils.getRandomString(10);
                String Sub;
                if (random.length() == 10) {
                    Sub = random.substring(Math.max(random.length() - 4, 0));
                } else {
                    Sub = "";
                }
                // Builds the authenticateVaa request in field order: ID, PID XML, device, project,
                // biometric type, user, location, MAC, service user, hashed password, random
                // number, vscode "0" and officer_authentication "false".
                request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                request.addProperty("Uid", uidAuthStr);
                request.addProperty("biometric", receviedpid);
                request.addProperty("deviceid", deviceId);
                request.addProperty("projectname", "priveNor");
                request.addProperty("biometrictype", "fingerprint");
                request.addProperty("username", loginUserId);
                request.addProperty("lat", "" + latitude);
                request.addProperty("lng", "" + longitude);
                request.addProperty("macaddr", macAddress);
                request.addProperty("servuserid", "eseeds");
                // sha256Server can throw, and any exception here skips the call and is caught
                // below, leaving soapResult unset.
                request.addProperty("servicepwd", AppUtils.sha256Server("SERVICE_PASSWORD_PLACEHOLDER" + Sub));
                request.addProperty("servno", random);
                request.addProperty("vscode", "0");
                request.addProperty("officer_authentication", "false");
                // A SOAP 1.1 envelope in .NET style, with Base64 marshalling registered, carries
                // the request to SOAP_ADDRESS.
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                (new MarshalBase64()).register(envelope);
                envelope.setOutputSoapObject(request);
                HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);
                httpTransport.call(SOAP_ACTION, envelope);
                // The raw response object is stored for onPostExecute, which relies on its string
                // form.
                soapResult = envelope.getResponse();
            } catch (UnknownHostException e) {
                errorTimeoutStr = e.toString();
            } catch (SocketTimeoutException e) {
                errorTimeoutStr = "Server not responding.\nPlease try after sometime...";
            } catch (ClassCastException e) {
                errorTimeoutStr = "Sever updating please wait for sometime...";
            } catch (Exception e) {
                errorTimeoutStr = e.toString();
                Log.i("exp@@@@@", e.toString());
            } finally {
                // Runs on the worker thread whether or not the call succeeded; onPostExecute
                // dismisses the same dialog again on the UI thread.
                progressDialog.dismiss();
            }
            return null;
        }

        @Override
        public void onPostExecute(String params) {
            progressDialog.dismiss();
            try {
                // A null soapResult throws here, and a reply with no "$" makes the second
                // nextToken throw; both end in the outer catch, which shows errorTimeoutStr or "No
                // response from service...".
                String requestResult = soapResult.toString();
                StringTokenizer tokens = new StringTokenizer(requestResult, "$");
                statusSuccessMsg = tokens.nextToken();
                statusSuccessMsgAuthtxn = tokens.nextToken();

                Log.e("status Success Msg VAA data", statusSuccessMsg);
                // The transaction part is saved to preferences before the status is checked, so it
                // is stored even when authentication failed.
                preffy.putString(PrefConstants.dollarvalueVaa, statusSuccessMsgAuthtxn);
                if (requestResult != null) {
                    try {
                        String status;
                        // Only this exact status text, spelled "Succeded" and compared without
                        // case, counts as success; any other first token takes the failure dialog.
                        if (statusSuccessMsg.equalsIgnoreCase("Authentication Succeded")) {
                            if (AppUtils.showLogs == 0) {
                                System.out.println(("<center><font color=blue>" + "Authentication Succeeded" + "</font></center>"));
                            }
                            status = "success";
                            AlertDialog.Builder builder = new AlertDialog.Builder(BiometricRDServiceVAAActivity.this);
                            builder.setTitle("Success!");
                            builder.setIcon(R.drawable.success);

                            builder.setMessage("Time: "+AppUtils.Datetime()+"\n\n"+
                                    "Authentication Success").
                                    setCancelable(false)
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            // OK returns RESULT_OK with result="bio_success" and
                                            // the server transaction as vaaTxnBio, and stores the
                                            // transaction again before finishing.
                                            Intent returnIntent = new Intent();
                                            returnIntent.putExtra("result", "bio_success");
                                            returnIntent.putExtra("vaaTxnBio", statusSuccessMsgAuthtxn);
                                            setResult(RESULT_OK, returnIntent);
                                            preffy.putString(PrefConstants.dollarvalueVaa, statusSuccessMsgAuthtxn);
                                            finish();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            if (AppUtils.showLogs == 0) {
                                System.out.println(("<center><font color=red>" + "Authentication Failed" + "</font></center>"));
                            }
                            status = "failure";
                            AlertDialog.Builder builder = new AlertDialog.Builder(BiometricRDServiceVAAActivity.this);
                            builder.setTitle("Failure!");
                            builder.setIcon(R.drawable.fail);
                            builder.setMessage("Time: "+AppUtils.Datetime()+"\n\n"+
                                    "Authentication Failed").
                                    setCancelable(false)
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            // Failure returns RESULT_CANCELED with an empty
                                            // intent, so the caller gets no transaction id.
                                            Intent returnIntent = new Intent();
                                            setResult(RESULT_CANCELED, returnIntent);
                                            finish();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                        if (AppUtils.showLogs == 0) {
                            System.out.println("status::::" + status);
                        }
                    } catch (NullPointerException np) {
                        if (AppUtils.showLogs == 0) {
                            Log.i("request post", np.toString());
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(BiometricRDServiceVAAActivity.this);
                        builder.setTitle("Failure!");
                        builder.setIcon(R.drawable.fail);
                        builder.setMessage("Time: "+AppUtils.Datetime()+"\n\n"+
                                "Authentication Failed").
                                setCancelable(false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        Intent returnIntent = new Intent();
                                        setResult(RESULT_CANCELED, returnIntent);
                                        finish();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        AlertDialog.Builder builder = new AlertDialog.Builder(BiometricRDServiceVAAActivity.this);
                        builder.setTitle("Failure!");
                        builder.setIcon(R.drawable.fail);
                        builder.setMessage("Time: "+AppUtils.Datetime()+"\n\n"+
                                "Authentication Failed").
                                setCancelable(false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        Intent returnIntent = new Intent();
                                        setResult(RESULT_CANCELED, returnIntent);
                                        finish();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            } catch (Exception e) {
                if (AppUtils.showLogs == 0) {
                    Log.i("request post", e.toString());
                }
                if (errorTimeoutStr.length() == 0){
                    AlertDialogManager.showAlertDialog(BiometricRDServiceVAAActivity.this, "Info", "No response from service...", true);
                }else {
                    AlertDialogManager.showAlertDialog(BiometricRDServiceVAAActivity.this, "Info",errorTimeoutStr, true);
                }
            }
        }

    }

    /**
     * Reads the "response" object and its msg, txn, txnBio and status strings; status "1" shows a
     * toast and the success dialog, "0" a toast and the failure dialog, and any other status does
     * nothing.
     */
    @Override
    public void passJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");
            String txn = responsebean.getString("txn");
            String txnBio = responsebean.getString("txnBio");
            String status = responsebean.getString("status");
            if (status.equals("1")) {
                Toast.makeText(this, strMsg, Toast.LENGTH_SHORT).show();
                successAlert(strMsg,txn,txnBio);
            } else if (status.equals("0")) {
                Toast.makeText(this, strMsg, Toast.LENGTH_SHORT).show();
                failerAlert(strMsg);
            }
        } catch (JSONException e) {
            // A missing key or malformed JSON is only printed to the log; no dialog appears and
            // the activity stays open.
            e.printStackTrace();
        }
    }
}
