// Stand-in for ksoap2-android (org.ksoap2.SoapFault), written for this project:
// the exception getResponse() throws when the reply's Body holds a SOAP Fault.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
    private static final long serialVersionUID = 1L;

    public String faultcode;
    public String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
