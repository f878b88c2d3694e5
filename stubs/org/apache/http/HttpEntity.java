// Stand-in for Apache HttpCore's HttpEntity, which Volley's network code needs and android-all 15 lacks.
package org.apache.http;

import java.io.IOException;
import java.io.InputStream;

public interface HttpEntity {
    InputStream getContent() throws IOException;

    long getContentLength();

    void consumeContent() throws IOException;
}
