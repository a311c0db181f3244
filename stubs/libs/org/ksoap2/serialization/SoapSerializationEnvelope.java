// Stand-in for ksoap2-android (org.ksoap2.serialization.SoapSerializationEnvelope), written for
// this project: only the members the app calls. Writes a SoapObject as a SOAP 1.1 request and
// returns the text of the reply's result element.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** When true the parameter elements are written in the operation's namespace (n0:). */
    public boolean dotNet;
    boolean base64Registered;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * The text of the first child element of the response element, e.g. TEXT in
     * &lt;authenticateVaaResponse&gt;&lt;authenticateVaaReturn&gt;TEXT&lt;/...&gt;; null if there is
     * no reply, no such child, or it is xsi:nil. Throws the SoapFault if the reply was a fault.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        if (!(bodyIn instanceof Element)) {
            return null;
        }
        Element result = firstChildElement((Element) bodyIn, null);
        if (result == null || "true".equals(result.getAttributeNS(XSI, "nil"))) {
            return null;
        }
        return result.getTextContent();
    }

    @Override
    public byte[] writeRequest() {
        SoapObject op = (SoapObject) bodyOut;
        String prefix = dotNet ? "n0:" : "";
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soapenv:Envelope xmlns:soapenv=\"").append(ENV)
                .append("\" xmlns:xsi=\"").append(XSI).append("\">")
                .append("<soapenv:Header/><soapenv:Body>")
                .append("<n0:").append(op.name).append(" xmlns:n0=\"").append(escape(op.namespace)).append("\">");
        for (int i = 0; i < op.propertyNames.size(); i++) {
            String name = op.propertyNames.get(i);
            Object value = op.propertyValues.get(i);
            xml.append('<').append(prefix).append(name);
            if (value == null) {
                xml.append(" xsi:nil=\"true\"/>");
                continue;
            }
            String text = value instanceof byte[] && base64Registered
                    ? Base64.getEncoder().encodeToString((byte[]) value)
                    : String.valueOf(value);
            xml.append('>').append(escape(text)).append("</").append(prefix).append(name).append('>');
        }
        xml.append("</n0:").append(op.name).append("></soapenv:Body></soapenv:Envelope>");
        return xml.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\r': out.append("&#13;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
