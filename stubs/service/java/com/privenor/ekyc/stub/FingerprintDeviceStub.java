// Stand-in for the fingerprint RD service app (its CAPTURE and INFO intents), written for this
// project's tests. It captures nothing: it builds the result intents such an app returns.
package com.privenor.ekyc.stub;

import android.content.Intent;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the result {@link Intent}s of the fingerprint RD service for the intents the app sends:
 * <ul>
 *   <li>action "...rdservice.fp.CAPTURE" with extra PID_OPTIONS: the result has PID_DATA, a
 *       PidData XML whose {@code <Resp errCode="0" errInfo="Capture Success" .../>} the eKYC
 *       service stub ({@link ServiceStub}) accepts;</li>
 *   <li>action "...rdservice.fp.INFO": the result has RD_SERVICE_INFO (status READY) and
 *       DEVICE_INFO.</li>
 * </ul>
 * In a Robolectric test:
 * <pre>
 *   Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
 *   shadowOf(activity).receiveResult(request, Activity.RESULT_OK, FingerprintDeviceStub.answer(request));
 * </pre>
 * {@link #answerFailing(Intent)} gives a timed-out capture (errCode 700) or a NOTREADY device.
 */
public final class FingerprintDeviceStub {

    private static final String EXTRA_PID_OPTIONS = "PID_OPTIONS";
    private static final String EXTRA_PID_DATA = "PID_DATA";
    private static final String EXTRA_RD_SERVICE_INFO = "RD_SERVICE_INFO";
    private static final String EXTRA_DEVICE_INFO = "DEVICE_INFO";

    /** Action suffixes; the app's actions end with these. */
    private static final String CAPTURE_SUFFIX = "rdservice.fp.CAPTURE";
    private static final String INFO_SUFFIX = "rdservice.fp.INFO";

    private static final SecureRandom RANDOM = new SecureRandom();

    private FingerprintDeviceStub() {
    }

    /** The result of a working device: a good capture, or a READY service. */
    public static Intent answer(Intent request) {
        return answer(request, true);
    }

    /** The result of a failing device: a timed-out capture, or a NOTREADY (not connected) service. */
    public static Intent answerFailing(Intent request) {
        return answer(request, false);
    }

    private static Intent answer(Intent request, boolean working) {
        String action = request == null ? null : request.getAction();
        if (action != null && action.endsWith(CAPTURE_SUFFIX)) {
            String options = request.getStringExtra(EXTRA_PID_OPTIONS);
            return working ? successfulCapture(options) : failedCapture();
        }
        if (action != null && action.endsWith(INFO_SUFFIX)) {
            String prefix = action.substring(0, action.length() - "INFO".length());
            return working ? deviceInfo(prefix, true) : deviceInfo(prefix, false);
        }
        throw new IllegalArgumentException("Not an RD service request: " + action);
    }

    /** A capture result with errCode 0; fCount and fType follow the PID options when given. */
    private static Intent successfulCapture(String pidOptions) {
        return new Intent().putExtra(EXTRA_PID_DATA, successPidXml(pidOptions));
    }

    /** A capture result with errCode 700, "Capture timed out". */
    private static Intent failedCapture() {
        return new Intent().putExtra(EXTRA_PID_DATA, failedPidXml());
    }

    private static Intent deviceInfo(String actionPrefix, boolean ready) {
        return new Intent()
                .putExtra(EXTRA_RD_SERVICE_INFO, rdServiceInfoXml(actionPrefix, ready))
                .putExtra(EXTRA_DEVICE_INFO, ready ? deviceInfoXml() : "");
    }

    // ---------------------------------------------------------------- XML

    private static String successPidXml(String pidOptions) {
        String fCount = attribute(pidOptions, "fCount", "1");
        String fType = attribute(pidOptions, "fType", "0");
        return "<PidData>"
                + "<Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"" + fCount + "\" fType=\"" + fType
                + "\" nmPoints=\"30\" qScore=\"80\"/>"
                + deviceInfoXml()
                + "<Skey ci=\"20301231\">" + randomBase64(256) + "</Skey>"
                + "<Hmac>" + randomBase64(48) + "</Hmac>"
                + "<Data type=\"X\">" + randomBase64(1024) + "</Data>"
                + "</PidData>";
    }

    private static String failedPidXml() {
        return "<PidData>"
                + "<Resp errCode=\"700\" errInfo=\"Capture timed out\" fCount=\"0\" fType=\"0\" nmPoints=\"0\" qScore=\"0\"/>"
                + "</PidData>";
    }

    private static String deviceInfoXml() {
        return "<DeviceInfo dpId=\"STUB.DP\" rdsId=\"STUB.RDS.001\" rdsVer=\"1.0.0\""
                + " dc=\"00000000-0000-4000-8000-000000000001\" mi=\"STUB-FP-01\" mc=\"" + randomBase64(64) + "\">"
                + "<additional_info><Param name=\"srno\" value=\"STUB0001\"/></additional_info>"
                + "</DeviceInfo>";
    }

    private static String rdServiceInfoXml(String actionPrefix, boolean ready) {
        String status = ready ? "READY" : "NOTREADY";
        String info = ready ? "Stub fingerprint RD service" : "Device not connected";
        return "<RDService status=\"" + status + "\" info=\"" + info + "\">"
                + "<Interface id=\"CAPTURE\" path=\"" + actionPrefix + "CAPTURE\"/>"
                + "<Interface id=\"DEVICEINFO\" path=\"" + actionPrefix + "INFO\"/>"
                + "</RDService>";
    }

    private static String attribute(String xml, String name, String fallback) {
        if (xml == null) {
            return fallback;
        }
        Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*\"(\\d+)\"").matcher(xml);
        return m.find() ? m.group(1) : fallback;
    }

    private static String randomBase64(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }
}
