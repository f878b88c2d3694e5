// Stand-in for Apache HttpClient's DateParseException, which Volley's HttpHeaderParser needs and android-all 15 lacks.
package org.apache.http.impl.cookie;

public class DateParseException extends Exception {
    public DateParseException(String message) {
        super(message);
    }
}
