// Stand-in for Apache HttpCore's BasicHttpResponse, which Volley's HurlStack needs and android-all 15 lacks.
package org.apache.http.message;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;

import java.util.ArrayList;
import java.util.List;

public class BasicHttpResponse implements HttpResponse {
    private final StatusLine statusLine;
    private final List<Header> headers = new ArrayList<>();
    private HttpEntity entity;

    public BasicHttpResponse(StatusLine statusLine) {
        this.statusLine = statusLine;
    }

    public void addHeader(Header header) {
        headers.add(header);
    }

    public void setEntity(HttpEntity entity) {
        this.entity = entity;
    }

    public StatusLine getStatusLine() {
        return statusLine;
    }

    public HttpEntity getEntity() {
        return entity;
    }

    public Header[] getAllHeaders() {
        return headers.toArray(new Header[0]);
    }
}
