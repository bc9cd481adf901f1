// Stand-in for OkHttp's OkHttpClient (renamed HttpClient): built from an HttpConfig and opening
// WebSockets (newWebSocket, renamed execute). Hands on to okhttp3.OkHttpClient, which uses the
// JVM's default TLS trust.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class HttpClient {
    private final okhttp3.OkHttpClient client;

    public HttpClient(HttpConfig config) {
        this.client = new okhttp3.OkHttpClient.Builder()
                .pingInterval(config.interval, TimeUnit.MILLISECONDS)
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Starts connecting and returns at once; the listener hears the outcome. Each callback first
     * points the returned MeshSender at OkHttp's socket, so sending from onOpen works even before
     * this method has returned.
     */
    public MeshSender execute(BidiLayoutCache request, SocketListener listener) {
        MeshSender socket = new MeshSender();
        socket.webSocket = client.newWebSocket(request.request, new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
                socket.webSocket = webSocket;
                listener.onOpen(socket);
            }

            // Binary frames (onMessage with a ByteString) are not overridden, so the listener
            // never hears them, unlike a listener handed straight to OkHttp.
            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                socket.webSocket = webSocket;
                listener.onMessage(socket, text);
            }

            // The listener never hears onClosing: the stub answers the peer's close with the same
            // code and reason itself, and only onClosed reaches the listener.
            @Override
            public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                socket.webSocket = webSocket;
                listener.onClosed(socket, code, reason);
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable error, okhttp3.Response response) {
                socket.webSocket = webSocket;
                listener.onFailure(socket, error);
            }
        });
        return socket;
    }
}
