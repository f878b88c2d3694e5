// Stand-in for Apache HttpClient's HttpClient, which the class Volley names and android-all 15 lacks.
package org.apache.http.client;

public interface HttpClient {
}
