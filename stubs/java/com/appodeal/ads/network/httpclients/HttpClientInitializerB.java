// Stand-in for the Appodeal ads SDK (not served here): one of the four HTTP clients built
// lazily in HttpClients.kt.
package com.appodeal.ads.network.httpclients;

/**
 * HTTP client B. It holds no state; the app only creates it.
 */
public class HttpClientInitializerB implements HttpClient {

    public HttpClientInitializerB() {
    }
}
