// Stand-in for OkHttp's Request (renamed BidiLayoutCache), made from a Request.Builder the way
// Request.Builder.build() does; holds the built okhttp3.Request.
package unnamed;

public final class BidiLayoutCache {
    final okhttp3.Request request;

    public BidiLayoutCache(HttpRequestBuilder builder) {
        this.request = builder.builder.build();
    }
}
