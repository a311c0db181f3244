// Stand-in for ksoap2-android (org.ksoap2.transport.HttpTransportSE), written for this project:
// only the members the app calls. Posts the envelope as a SOAP 1.1 request with HttpURLConnection
// and reads the reply into the envelope.
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {
    private static final int TIMEOUT_MS = 20000;

    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    /**
     * Sends the request and reads the reply into the envelope. A 200/202 reply must be a SOAP
     * envelope (else XmlPullParserException); another status is an IOException unless its body
     * is a SOAP Fault, which getResponse() then throws.
     */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        byte[] request = envelope.writeRequest();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            connection.setFixedLengthStreamingMode(request.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }
            int status = connection.getResponseCode();
            boolean ok = status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_ACCEPTED;
            byte[] reply;
            try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
                reply = in == null ? new byte[0] : in.readAllBytes();
            }
            if (ok && reply.length == 0) {
                envelope.bodyIn = null;
                return;
            }
            try {
                envelope.parseResponse(new ByteArrayInputStream(reply));
            } catch (XmlPullParserException e) {
                if (ok) {
                    throw e;
                }
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            if (!ok && !(envelope.bodyIn instanceof SoapFault)) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
        } finally {
            connection.disconnect();
        }
    }
}
