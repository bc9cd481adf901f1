/*
 * Declares the HTTP client contract: one request method that takes a method, a URL, a header list,
 * a body and a qd0 argument, and returns an Object. An empty Companion singleton is exposed as
 * Companion_2.
 */
package uniffi.livekit_net;

import java.util.List;

import unnamed.qd0;

public interface HttpClient {
    Companion Companion_2 = Companion.$$INSTANCE;

    Object request(HttpMethod httpMethod, String url, List<Header> headers, byte[] body, qd0 continuation);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
