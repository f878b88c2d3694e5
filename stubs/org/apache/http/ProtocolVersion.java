// Stand-in for Apache HttpCore's ProtocolVersion, which Volley's HurlStack needs and android-all 15 lacks.
package org.apache.http;

public class ProtocolVersion {
    public ProtocolVersion(String protocol, int major, int minor) {
    }
}
