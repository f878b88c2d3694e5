// Stand-in for Apache HttpCore's Header, which Volley's network code needs and android-all 15 lacks.
package org.apache.http;

public interface Header {
    String getName();

    String getValue();
}
