package com.privenor.ekyc.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.privenor.ekyc.BuildConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class AppUtils {

    /**
     * Callers print their debug logs only when this is 0, so 0 keeps the logs on.
     */
    public static int showLogs = 0;

    private static final String ALPHA_NUMERIC =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final SecureRandom secureRandom = new SecureRandom();

    /**
     * What a log line shows of a value that can hold personal data (Aadhaar numbers, names,
     * mobile numbers, land and crop records, request and reply bodies): its length only.
     */
    public static String forLog(Object value) {
        return "(" + String.valueOf(value).length() + " chars)";
    }

    /**
     * The installed versionName, shown by callers as "Version (x)". Falls back to
     * BuildConfig.VERSION_NAME when the package manager has no name for this package.
     */
    public static String getVersionNameCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null && packageInfo.versionName != null) {
                return packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Settings.Secure.ANDROID_ID, or "" when the device has none. Never null.
     */
    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return deviceId == null ? "" : deviceId;
    }

    /**
     * True when the active network is connected. It only checks the link, not that a server
     * answers.
     */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Lowercase hex MD5 of the UTF-8 bytes of text.
     */
    public static String md5(String text) throws NoSuchAlgorithmException {
        return digest("MD5", text);
    }

    /**
     * Lowercase hex SHA-256 of the UTF-8 bytes of text.
     */
    public static String sha256(String text) throws NoSuchAlgorithmException {
        return digest("SHA-256", text);
    }

    /**
     * Lowercase hex SHA-256 of the service password text sent to the authentication server.
     */
    public static String sha256Server(String text) throws NoSuchAlgorithmException {
        return digest("SHA-256", text);
    }

    private static String digest(String algorithm, String text) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        byte[] hash = messageDigest.digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * Shows message in a plain dialog whose OK button only closes it. context must be an
     * Activity that is still showing.
     */
    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Makes HttpsURLConnection (and so ksoap2's HttpTransportSE) accept the server's certificate
     * and host name whatever they are. This disables certificate checking for every
     * HttpsURLConnection in the process. OkHttp clients keep their own checks.
     */
    public static void handleSSLHandshake(Context context) {
        try {
            TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
        } catch (Exception e) {
            if (showLogs == 0) {
                Log.e("handleSSLHandshake", e.toString());
            }
        }
    }

    /**
     * The current local date and time as dd-MM-yyyy HH:mm:ss.
     */
    public static String Datetime() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /**
     * length random letters and digits (A-Z, a-z, 0-9).
     */
    public static String getRandomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ALPHA_NUMERIC.charAt(secureRandom.nextInt(ALPHA_NUMERIC.length())));
        }
        return builder.toString();
    }
}
