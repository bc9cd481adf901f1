// Stand-in for OkHttp's Request.Builder (PacketVerifier's "ContentSlot(13)", renamed here because
// ContentSlot is the ML-DSA signer): url and headers of the mesh WebSocket request, handed on to
// okhttp3.Request.Builder, which also accepts ws:// and wss:// URLs.
package unnamed;

public final class HttpRequestBuilder {
    final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public void setUrl(String url) {
        builder.url(url);
    }

    public void setHeader(String name, String value) {
        builder.header(name, value);
    }
}
