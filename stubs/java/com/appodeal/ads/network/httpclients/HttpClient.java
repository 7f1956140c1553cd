// Stand-in for the Appodeal ads SDK (not served here): the HTTP client type that HttpClients.kt
// hands out. The app only creates clients, so the type has no members.
package com.appodeal.ads.network.httpclients;

/**
 * An HTTP client of the ads SDK.
 */
public interface HttpClient {
}
