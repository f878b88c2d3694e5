// Stand-in for Apache HttpCore's HttpResponse, which Volley's network code needs and android-all 15 lacks.
package org.apache.http;

public interface HttpResponse {
    StatusLine getStatusLine();

    HttpEntity getEntity();

    Header[] getAllHeaders();
}
