/*
 * Holds the current server base URL in a volatile static, so a switch made on one thread is seen
 * by the others. The fixed endpoint list is what the rotation below steps through.
 */
package unnamed;

/** The mail control server. ApiClient moves baseUrl to nextEndpoint() after a failed request. */
public final class ServerConfig {
  public static volatile String baseUrl = "https://mail.acme.example";
  public static final String[] endpoints = { "https://mail.acme.example" };

  private ServerConfig() {}

  // The endpoint after the current one, wrapping around; null when the current base URL is not
  // one of the endpoints or no other endpoint exists.
  public static synchronized String nextEndpoint() {
    for (int i = 0; i < endpoints.length; i++) {
      if (endpoints[i].equals(baseUrl)) {
        // The modulo wraps from the last endpoint to the first. With a single endpoint, next is
        // the current URL itself, so the check below returns null.
        String next = endpoints[(i + 1) % endpoints.length];
        return next.equals(baseUrl) ? null : next;
      }
    }
    return null;
  }
}
