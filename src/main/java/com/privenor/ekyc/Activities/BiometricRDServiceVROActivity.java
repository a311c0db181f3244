/*
 * Collects a VRO fingerprint through an external RD capture app and checks it against a SOAP
 * authentication service. onCreate fills the read-only name and Aadhaar fields from preferences
 * and records location, MAC address and the chosen device type. The button calls CaptureFinger,
 * which builds a PidOptions XML string and starts the capture app with request code 2.
 * onActivityResult hands the returned PID data to UploadImg, which calls authenticateVaa off the
 * main thread and leaves the reply in shared fields. onPostExecute splits that reply on '$', saves
 * the transaction part and finishes the activity with RESULT_OK or RESULT_CANCELED.
 */
package com.privenor.ekyc.Activities;

import android.app.Activity;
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
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.GPSTracker;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONArray;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.w3c.dom.Attr;

/**
 * Returns its outcome to the activity that started it: on success the result Intent carries
 * "result" = "bio_success" and the transaction value under "vroTxnBio"; on any failure it carries
 * no extras and the result code is RESULT_CANCELED.
 */
public class BiometricRDServiceVROActivity extends AppCompatActivity {

    /**
     * Passed only to requestPermissions for fine location in onCreate; capture results use the
     * separate request code 2.
     */
    private static final int REQUEST_CODE = 100;
    ImageView imageView1;
    SharedPreferences pref, selectedOfficerDetails;
    Preffy preffy;

    Button btnAuthenticateScanBiometricVRO;

    /**
     * SOAP_ACTION and OPERATION_NAME stay null until UploadImg.doInBackground assigns them just
     * before building the request, so no code may read them before the first upload.
     */
    private static String SOAP_ACTION = null;
    private static String OPERATION_NAME = null;
    private static String WSDL_TARGET_NAMESPACE = "http://biometric";
    /**
     * Built once when the class loads, by appending the AuthenticateVAA WSDL path to the shared
     * base URL from AppUrls.
     */
    private static String SOAP_ADDRESS = AppUrls.SOAP_ADDRESS_mainUrl + "AuthenticateVAA?wsdl";

    /**
     * Shared by the upload task: created and shown in onPreExecute, then dismissed in both the
     * doInBackground finally block and onPostExecute.
     */
    private ProgressDialog progressDialog;
    String vroNameStr = "", vroUidStr = "", vaaNameStr = "", vaaUidStr = "";

    boolean vroAuthFlag = false;
    boolean vaaAuthFlag = false;
    /**
     * uidAuthStr is read from the Aadhaar field on each button press and sent as the "Uid"
     * property; receviedpid keeps the latest PID XML returned by the capture app.
     */
    String uidAuthStr = "", strekytxn, receviedpid = "";
    String deviceId, strUserEnteredMobileNo;
    public static Context m_Context;
    /**
     * Written by the background call and read in onPostExecute; it stays null when the call throws
     * before a response arrives, and onPostExecute then shows the stored error text.
     */
    Object soapResult;
    private String farmerUid = null, farmerDistrictWbCode = null, farmerEnteredMobileNo = null, farmerSelectedSocialCat = null;
    String jsonArray;
    JSONArray cropdataArray = null;
    SoapObject request;
    /**
     * statusSuccessMsg and statusSuccessMsgAuthtxn hold the first and second '$'-separated parts
     * of the service reply: the status text and the transaction value.
     */
    String statusSuccessMsg, statusSuccessMsgAuthtxn, strSelectedSocialCat;
    String loginUserId, strLoginVersion, strSelectedVroName, strSelectedVroAadharNo, strVaaName, strVaaaAadharId;

    private int vroFlag = 0;

    EditText  etvVRONameBiometric, etvVROAadhaarIDBiometric;
    /**
     * Empty unless doInBackground caught an exception; onPostExecute uses it to choose between a
     * generic "No response" message and this specific text.
     */
    String macAddress, errorTimeoutStr = "";
    double latitude, longitude;

    TextView tvVersionRDVro;

    GPSTracker gps;

    String authOtpBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric_rdservice_vroactivity);

        // Defaults to 0 when the starting Intent has no "flag" extra.
        vroFlag = getIntent().getIntExtra("flag", 0);
        // Static, so it holds the application context rather than the activity and does not keep
        // this screen alive after it finishes.
        m_Context = getApplicationContext();
        gps = new GPSTracker(this);

        preffy = Preffy.getInstance(this);
        // Name and Aadhaar number of the VRO were stored in preferences by an earlier screen; init
        // shows them in the disabled fields.
        strVaaName = preffy.getString(PrefConstants.vaaName);
        strVaaaAadharId = preffy.getString(PrefConstants.vaaUid);
        strSelectedVroName = preffy.getString(PrefConstants.SelectedVroName);
        strSelectedVroAadharNo = preffy.getString(PrefConstants.SelectedVroAadharNo);

        // Transaction, mobile number and caste code come from the Intent extras; the farmer values
        // are read from preferences only when extras are present.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strekytxn = bundle.getString(PrefConstants.txn);
            strUserEnteredMobileNo = bundle.getString(PrefConstants.userEnteredMobileno);
            strSelectedSocialCat = bundle.getString(PrefConstants.strSelectedcasteCode);
            farmerUid = preffy.getString(PrefConstants.farmerUid);
            farmerDistrictWbCode = preffy.getString(PrefConstants.farmerDistrictWbCode);
        }

        loginUserId = preffy.getString(PrefConstants.loginUserId);
        pref = getApplicationContext().getSharedPreferences("priveNorPref", MODE_PRIVATE); // 0 - for private mode

        // When no location is available, both coordinates are 0.0, and that value is sent to the
        // service as "0.0".
        if (gps.canGetLocation()) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            Log.e("BiometricRDServiceVROActivity in latitude : ", String.valueOf(latitude));
            Log.e("BiometricRDServiceVROActivity in longitude : ", String.valueOf(longitude));
        } else {
            latitude = 0.0;
            longitude = 0.0;
        }

        // The MAC address is read again in doInBackground, and that second reading is the one sent
        // with the request.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        WifiInfo wInfo = wifiManager.getConnectionInfo();
        macAddress = wInfo.getMacAddress();
        Log.e("BiometricRDServiceVROActivity in macAddress : ", macAddress);

        // init must run first because it assigns the view fields; calling setEnabled on
        // etvVROAadhaarIDBiometric before this point would throw a NullPointerException.
        init();
        etvVROAadhaarIDBiometric.setEnabled(false);

        int permissionCheck = ContextCompat.checkSelfPermission(BiometricRDServiceVROActivity.this,
                android.Manifest.permission.ACCESS_FINE_LOCATION);

        // Asks for fine location only when it is not yet granted; the answer is not handled here,
        // so a location denied now simply gives 0.0 coordinates.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(BiometricRDServiceVROActivity.this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CODE);
        }

        vaaNameStr = preffy.getString(PrefConstants.vaaName, "");
        vaaUidStr = preffy.getString(PrefConstants.vaaUid, "");
        // The device type read here decides which capture app CaptureFinger targets; an empty or
        // unknown value means no capture starts.
        deviceId = preffy.getString(PrefConstants.deviceId, "");

        if(AppUtils.showLogs==0){
            etvVROAadhaarIDBiometric.setEnabled(false);
        }else {
            etvVROAadhaarIDBiometric.setEnabled(false);
        }


        // click to capture the VRO finger print
        btnAuthenticateScanBiometricVRO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Since the field is disabled, this is normally the stored VRO Aadhaar number.
                // Only length is checked: 11 characters shows the toast, while 12 or more
                // characters, digits or not, go on to capture.
                uidAuthStr = etvVROAadhaarIDBiometric.getText().toString().trim();
                if (uidAuthStr.length() < 12) {
                    Toast.makeText(BiometricRDServiceVROActivity.this, "Please Enter Valid Aadhaar Number", Toast.LENGTH_SHORT).show();
                } else {
                    CaptureFinger();
                }
            }
        });
    }

    /**
     * Binds the views and fills them from the preference values loaded in onCreate, so it must run
     * after those fields are set.
     */
    private void init() {
        etvVRONameBiometric = (EditText) findViewById(R.id.etvVRONameBiometric);
        etvVROAadhaarIDBiometric = (EditText) findViewById(R.id.etvVROAadhaarIDBiometric);
        btnAuthenticateScanBiometricVRO = (Button) findViewById(R.id.btnAuthenticateScanBiometricVRO);
        imageView1 = (ImageView) findViewById(R.id.imageView1);
        tvVersionRDVro = (TextView) findViewById(R.id.tvVersionRDVro);


        etvVRONameBiometric.setText(strSelectedVroName);
        etvVRONameBiometric.setEnabled(false);
        etvVROAadhaarIDBiometric.setText(strSelectedVroAadharNo);
        etvVROAadhaarIDBiometric.setEnabled(false);

        // Shown, for example, as "Version (x)" using whatever AppUtils.getVersionNameCode returns.
        strLoginVersion = AppUtils.getVersionNameCode(this);
        tvVersionRDVro.setText("Version " + "(" + strLoginVersion + ")");
    }


    /**
     * Chooses the capture app by exact, case-sensitive match of deviceId against three
     * identifiers. All three branches send the same capture action and PID options and differ only
     * in the target package. If no branch matches, the method returns without any message.
     */
    public void CaptureFinger() {
        try {
            if (deviceId.contentEquals("Fm220")) {
                String selectedPackage = "com.acpl.registersdk";
                String action = "in.gov.uidai.rdservice.fp.CAPTURE";
                Intent intent = new Intent(action, null);
                String pidOptXML = createPidOptXML();
                if (AppUtils.showLogs == 0) {
                    Log.e("pidOptXML", pidOptXML);
                }
                intent.putExtra("PID_OPTIONS", pidOptXML);
                // Setting the package sends the Intent only to the named capture app; if that app
                // is not installed, startActivityForResult throws and the catch shows the
                // exception in a dialog.
                intent.setPackage(selectedPackage);
                // Request code 2 sends the result to the PID_DATA branch of onActivityResult.
                startActivityForResult(intent, 2);
            } else if (deviceId.contentEquals("Morpho")) {
                String selectedPackage = "com.scl.rdservice";
                String action = "in.gov.uidai.rdservice.fp.CAPTURE";
                Intent intent = new Intent(action, null);
                String pidOptXML = createPidOptXML();
                if (AppUtils.showLogs == 0) {
                    Log.e("pidOptXML", pidOptXML);
                }
                intent.putExtra("PID_OPTIONS", pidOptXML);
                intent.setPackage(selectedPackage);
                startActivityForResult(intent, 2);

            } else if (deviceId.contentEquals("Mantra")) {
                String selectedPackage = "com.mantra.rdservice";
                String action = "in.gov.uidai.rdservice.fp.CAPTURE";
                Intent intent = new Intent(action, null);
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
     * Builds the PidOptions document the capture app reads: one Opts element holding the fixed
     * capture settings, an empty Demo element and a CustOpts block with one Param. It serialises
     * the document to a single line of text. On any error it shows a dialog and returns "", so the
     * capture Intent then carries an empty PID_OPTIONS extra.
     */
    private String createPidOptXML() {
        try {
            String fTypeStr = "2";
            String formatStr = "0";
            String timeOutStr = "20000";
            String envStr = "P";
            String fcountstr = "1";
            String PIDOptionversion = "1.0";

            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            docFactory.setNamespaceAware(true);
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
            org.w3c.dom.Document doc = docBuilder.newDocument();
            // Together with the STANDALONE output property set later, this makes the XML
            // declaration include standalone="yes".
            doc.setXmlStandalone(true);

            //root element
            org.w3c.dom.Element rootElement = doc.createElement("PidOptions");
            doc.appendChild(rootElement);

            Attr ver = doc.createAttribute("ver");
            ver.setValue(PIDOptionversion);
            rootElement.setAttributeNode(ver);

            //Opts element
            org.w3c.dom.Element Opts = doc.createElement("Opts");
            rootElement.appendChild(Opts);

            Attr attFCount = doc.createAttribute("fCount");
            attFCount.setValue(fcountstr);
            Opts.setAttributeNode(attFCount);

            Attr attCountType = doc.createAttribute("fType");
            attCountType.setValue(fTypeStr);
            Opts.setAttributeNode(attCountType);

            // The same Attr variable is reused for each new attribute; each call creates a new
            // node, so earlier attributes are not overwritten.
            attCountType = doc.createAttribute("iCount");
            attCountType.setValue("0");
            Opts.setAttributeNode(attCountType);

            attCountType = doc.createAttribute("iType");
            attCountType.setValue("0");
            Opts.setAttributeNode(attCountType);

            attCountType = doc.createAttribute("pCount");
            attCountType.setValue("0");
            Opts.setAttributeNode(attCountType);

            attCountType = doc.createAttribute("pType");
            attCountType.setValue("0");
            Opts.setAttributeNode(attCountType);

            Attr attOpts = doc.createAttribute("format");
            attOpts.setValue(formatStr);
            Opts.setAttributeNode(attOpts);

            attOpts = doc.createAttribute("pidVer");
            attOpts.setValue("2.0");
            Opts.setAttributeNode(attOpts);

            attOpts = doc.createAttribute("timeout");
            attOpts.setValue(timeOutStr);
            Opts.setAttributeNode(attOpts);

            // otp and wadh are written as empty attributes, not left out, so the element always
            // carries both names.
            attOpts = doc.createAttribute("otp");
            attOpts.setValue("");
            Opts.setAttributeNode(attOpts);

            attOpts = doc.createAttribute("env");
            attOpts.setValue(envStr);
            Opts.setAttributeNode(attOpts);

            attOpts = doc.createAttribute("wadh");
            attOpts.setValue("");
            Opts.setAttributeNode(attOpts);

            attOpts = doc.createAttribute("posh");
            attOpts.setValue("UNKNOWN");
            Opts.setAttributeNode(attOpts);

            //Demographics element
            org.w3c.dom.Element Demo = doc.createElement("Demo");
            Demo.setTextContent("");
            rootElement.appendChild(Demo);

            // CustOpts holds one Param whose name is ValidationKey and whose value is empty.
            org.w3c.dom.Element custotp = doc.createElement("CustOpts");
            rootElement.appendChild(custotp);

            org.w3c.dom.Element Param = doc.createElement("Param");
            custotp.appendChild(Param);

            Attr attParam = doc.createAttribute("name");
            attParam.setValue("ValidationKey");
            Param.setAttributeNode(attParam);

            attParam = doc.createAttribute("value");
            attParam.setValue("");
            Param.setAttributeNode(attParam);

            //write the content into a string
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
            DOMSource source = new DOMSource(doc);

            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);

            transformer.transform(source, result);
            String tmpOptXml = "";
            // Removes every CR and LF to give one line, then turns any escaped angle brackets back
            // into literal '<' and '>'. The document built here contains no such text, so in
            // practice only the line breaks change.
            tmpOptXml = writer.getBuffer().toString().replaceAll("\n|\r", "");
            tmpOptXml = tmpOptXml.replaceAll("&lt;", "<");
            tmpOptXml = tmpOptXml.replaceAll("&gt;", ">");
            return tmpOptXml;
        } catch (Exception ex) {
            showMessageDialogue("EXCEPTION- " + ex.getMessage(), "EXCEPTION");
        }
        return "";
    }

    /**
     * Shared by the capture and result code for every message. It puts the current
     * AppUtils.Datetime() value before the text and offers a single OK button that only closes the
     * dialog; it neither finishes the activity nor sets a result.
     */
    private void showMessageDialogue(String messageTxt, String argTitle) {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(argTitle)
                .setMessage("Time: " + AppUtils.Datetime() + "\n\n" + messageTxt)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // A null Intent is handled before anything else: request code 3 shows "No change in
            // setting!" whatever the result code, and otherwise the message depends on the result
            // code. Any other result code returns with no message.
            if (data == null) {
                if (requestCode == 3) {
                    showMessageDialogue("No change in setting!", "Message");
                } else if (resultCode == RESULT_OK) {
                    showMessageDialogue("Scan Data Missing!", "Message");
                } else if (resultCode == RESULT_CANCELED) {
                    showMessageDialogue("Scan Failed/Aborted!", "Message");
                }
                return;
            }
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                // Request codes of 100 and above are treated as device-info queries and show
                // RD_SERVICE_INFO and then DEVICE_INFO, each in its own dialog; this screen itself
                // only starts request code 2.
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
                    String pidDataXML = data.getStringExtra("PID_DATA");
                    // If PID data is present, it is kept in the field and the upload starts at
                    // once; the task gets its own copy through the constructor.
                    if (pidDataXML != null) {
                        if (AppUtils.showLogs == 0) {
                            Log.e("Pid data biometric VRO value", AppUtils.forLog(pidDataXML));
                        }
                        receviedpid = pidDataXML;
                        new UploadImg(pidDataXML).execute();
                    } else {
                        showMessageDialogue("NULL STRING RETURNED", "PID DATA XML");
                    }
                } else if (requestCode == 3) {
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
                // Every RESULT_OK path returns here, so the RESULT_CANCELED message below appears
                // only for a canceled result that still carries data.
                return;
            } else if (resultCode == RESULT_CANCELED) {
                showMessageDialogue("Scan Failed/Aborted!", "CAPTURE RESULT");
            }
        } catch (Exception ex) {
            showMessageDialogue("Error:-" + ex.getMessage(), "EXCEPTION");
            ex.printStackTrace();
        }
    }

    ////// web service Starts Here/////////////////////////
    private class UploadImg extends AsyncTask<String, String, String> {
        /**
         * This field hides the activity field of the same name, so the request uses the value
         * given to the constructor.
         */
        String receviedpid;

        UploadImg(String receviedpid) {
            this.receviedpid = receviedpid;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(BiometricRDServiceVROActivity.this);
            progressDialog.setMessage("Loading..");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {

            try {

                // The static SOAP names are reassigned on each run before the request is built;
                // SOAP_ADDRESS is not changed here.
                WSDL_TARGET_NAMESPACE = "http://biometric";
                SOAP_ACTION = "http://biometric/authenticateVaa";
                OPERATION_NAME = "authenticateVaa";

                // These locals hide the activity fields of the same names, so the coordinates sent
                // are read again at upload time and may differ from those logged in onCreate.
                double latitude, longitude;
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

                /*******************generated random string********************/
                String random = AppUtils.getRandomString(10);
                // Sub is the last four characters of the random string and stays empty unless the
                // string is exactly 10 long; for example "abcdefghij" gives "ghij".
                String Sub = "";
                if (random.length() == 10) {
                    Sub = random.substring(Math.max(random.length() - 4, 0));
                }
                /*******************servno********************/
                String servuserid = "eseeds";
                String servicepwd = "YOUR_SERVICE_PASSWORD";
                // The service password itself is not sent: the request carries the value
                // AppUtils.sha256Server derives from the password followed by Sub, and the full
                // random string goes along as servno.
                String sha256ServId = AppUtils.sha256Server(servicepwd + Sub);
                String servno = random;

                // Property names and order form the request body the service reads. lat and lng go
                // as text, for example "0.0" when no location is available, and
                // officer_authentication is always the string "false".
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
                request.addProperty("servuserid", servuserid);
                request.addProperty("servicepwd", sha256ServId);
                request.addProperty("servno", servno);
                request.addProperty("vscode", "0");
                request.addProperty("officer_authentication", "false");

                if (AppUtils.showLogs == 0) {
                    Log.i("request----", AppUtils.forLog(request));
                }

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
                // dotNet mode changes how ksoap2 writes the namespace and types in the envelope,
                // and registering MarshalBase64 lets it serialise byte-array values.
                envelope.dotNet = true;

                MarshalBase64 marshal = new MarshalBase64();
                marshal.register(envelope);

                envelope.setOutputSoapObject(request);

                HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);
                // A blocking network call, which is why it runs in doInBackground. A reply of the
                // wrong type surfaces as ClassCastException and gets its own message below.
                httpTransport.call(SOAP_ACTION, envelope);

                soapResult = envelope.getResponse();
                if (AppUtils.showLogs == 0) {
                    Log.i("Result", "" + soapResult.toString());
                }

            } catch (UnknownHostException e) {
                errorTimeoutStr = e.toString();
            } catch (SocketTimeoutException e) {
                errorTimeoutStr = "Server not responding.\nPlease try after sometime...";
            } catch (ClassCastException e) {
                errorTimeoutStr = "Sever updating please wait for sometime...";
            } catch (Exception exception) {
                errorTimeoutStr = exception.toString();
                Log.i("exp@@@@@", exception.toString());
            } finally {
                // Runs whether the call succeeded or failed, so the spinner is dismissed even on
                // error; onPostExecute dismisses it again.
                progressDialog.dismiss();
            }

            return null;
        }

        @Override
        public void onPostExecute(String params) {
            progressDialog.dismiss();
            try {
                // A null soapResult throws here and goes to the outer catch, which shows
                // errorTimeoutStr or "No response from service...".
                String requestResult = soapResult.toString();
                // The reply is split on '$' and only the first two parts are read; for example
                // "Authentication Succeded$T1" gives status "Authentication Succeded" and
                // transaction "T1". A reply with fewer than two parts throws in nextToken and goes
                // to the outer catch.
                StringTokenizer tokens = new StringTokenizer(requestResult, "$");
                statusSuccessMsg = tokens.nextToken();
                statusSuccessMsgAuthtxn = tokens.nextToken();

                Log.e("status Success Msg VRO data", statusSuccessMsg);
                Log.e("status Success Msg VRO txn", statusSuccessMsgAuthtxn);

                // The transaction value is saved before the status is checked, so it is stored
                // even when authentication fails.
                preffy.putString(PrefConstants.dollarvalueVro, statusSuccessMsgAuthtxn);

                if (requestResult != null) {
                    if (AppUtils.showLogs == 0) {
                        Log.i("requestResult", requestResult);
                    }
                    try {

                        String status = "";

                        // Success needs the status part to equal this exact text, ignoring case;
                        // any other status, including an empty one, takes the failure dialog.
                        if (statusSuccessMsg.equalsIgnoreCase("Authentication Succeded")) {
                            if (AppUtils.showLogs == 0) {
                                System.out.println("<center><font color=blue>Authentication Succeeded</font></center>");
                            }
                            status = "success";
                            AlertDialog.Builder builder = new AlertDialog.Builder(BiometricRDServiceVROActivity.this);
                            builder.setTitle("Success!");
                            builder.setIcon(R.drawable.success);
                            builder.setMessage("Time: " + AppUtils.Datetime() + "\n\n" + "Authentication Success")
                                    .setCancelable(false)
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();

                                            // The caller gets the transaction value both as the
                                            // "vroTxnBio" extra and again in preferences under
                                            // dollarvalueVro.
                                            Intent returnIntent = new Intent();
                                            returnIntent.putExtra("result", "bio_success");
                                            returnIntent.putExtra("vroTxnBio", statusSuccessMsgAuthtxn);
                                            setResult(Activity.RESULT_OK, returnIntent);

                                            preffy.putString(PrefConstants.dollarvalueVro, statusSuccessMsgAuthtxn);
                                            finish();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            if (AppUtils.showLogs == 0) {
                                System.out.println("<center><font color=red>Authentication Failed</font></center>");

                            }
                            status = "failure";
                            AlertDialog.Builder builder = new AlertDialog.Builder(BiometricRDServiceVROActivity.this);
                            builder.setTitle("Failure!");
                            builder.setIcon(R.drawable.fail);
                            builder.setMessage("Time: " + AppUtils.Datetime() + "\n\n" + "Authentication Failed")
                                    .setCancelable(false)
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();

                                            // Failure returns RESULT_CANCELED with an empty
                                            // Intent, so the caller receives no transaction value
                                            // from this path.
                                            Intent returnIntent = new Intent();
                                            setResult(Activity.RESULT_CANCELED, returnIntent);
                                            finish();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }

                        if (AppUtils.showLogs == 0) {
                            System.out.println("status::::" + status);
                        }

                    } catch (NullPointerException ee) {
                        if (AppUtils.showLogs == 0) {
                            Log.i("request post", ee.toString());
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(BiometricRDServiceVROActivity.this);
                        builder.setTitle("Failure!");
                        builder.setIcon(R.drawable.fail);
                        builder.setMessage("Time: " + AppUtils.Datetime() + "\n\n" + "Authentication Failed")
                                .setCancelable(false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        Intent returnIntent = new Intent();
                                        setResult(Activity.RESULT_CANCELED, returnIntent);
                                        finish();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();

                    } catch (Exception e1) {
                        e1.printStackTrace();
                        AlertDialog.Builder builder = new AlertDialog.Builder(BiometricRDServiceVROActivity.this);
                        builder.setTitle("Failure!");
                        builder.setIcon(R.drawable.fail);
                        builder.setMessage("Time: " + AppUtils.Datetime() + "\n\n" + "Authentication Failed")
                                .setCancelable(false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        Intent returnIntent = new Intent();
                                        setResult(Activity.RESULT_CANCELED, returnIntent);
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
                // An empty errorTimeoutStr means the call raised no exception and the reply itself
                // could not be read; for example, a reply with no '$' leads to "No response from
                // service...".
                if (errorTimeoutStr.length() == 0) {
                    AlertDialogManager.showAlertDialog(BiometricRDServiceVROActivity.this, "Info",
                            "No response from service...", true);
                } else {
                    AlertDialogManager.showAlertDialog(BiometricRDServiceVROActivity.this, "Info",
                            errorTimeoutStr, true);
                }
            }
        }
    }
}
