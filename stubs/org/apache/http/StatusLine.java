// Stand-in for Apache HttpCore's StatusLine, which Volley's network code needs and android-all 15 lacks.
package org.apache.http;

public interface StatusLine {
    int getStatusCode();
}
