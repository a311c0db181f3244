// Stand-in for ksoap2-android (org.ksoap2.serialization.MarshalBase64), written for this project:
// only the members the app calls. Registering makes the envelope send byte[] values as base64 text.
package org.ksoap2.serialization;

public class MarshalBase64 {
    public void register(SoapSerializationEnvelope envelope) {
        envelope.base64Registered = true;
    }
}
