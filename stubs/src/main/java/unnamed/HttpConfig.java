// Stand-in for OkHttp's OkHttpClient.Builder (renamed HttpConfig): the three timings PacketVerifier
// sets, in milliseconds as OkHttp keeps them; HttpClient hands them to the real builder.
package unnamed;

public final class HttpConfig {
    public int interval;
    /**
     * Unset timings stay 0, which OkHttp takes as no timeout; a fresh OkHttpClient.Builder starts
     * connect and read at 10 seconds.
     */
    public int connectTimeout;
    public int readTimeout;
}
