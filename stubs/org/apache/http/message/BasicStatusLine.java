// Stand-in for Apache HttpCore's BasicStatusLine, which Volley's HurlStack needs and android-all 15 lacks.
package org.apache.http.message;

import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;

public class BasicStatusLine implements StatusLine {
    private final int statusCode;

    public BasicStatusLine(ProtocolVersion version, int statusCode, String reason) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
