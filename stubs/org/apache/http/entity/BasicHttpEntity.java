// Stand-in for Apache HttpCore's BasicHttpEntity, which Volley's HurlStack needs and android-all 15 lacks.
package org.apache.http.entity;

import org.apache.http.HttpEntity;

import java.io.IOException;
import java.io.InputStream;

public class BasicHttpEntity implements HttpEntity {
    private InputStream content;
    private long length = -1;

    public void setContent(InputStream content) {
        this.content = content;
    }

    public void setContentLength(long length) {
        this.length = length;
    }

    public void setContentEncoding(String encoding) {
    }

    public void setContentType(String type) {
    }

    public InputStream getContent() {
        return content;
    }

    public long getContentLength() {
        return length;
    }

    public void consumeContent() throws IOException {
        if (content != null)
            content.close();
    }
}
