// Stand-in for OkHttp's WebSocket (renamed MeshSender): one client WebSocket, handed on to the
// okhttp3.WebSocket that HttpClient opened.
package unnamed;

public final class MeshSender {
    volatile okhttp3.WebSocket webSocket;

    /** Queues a text frame; false once the socket is closing, closed or failed. */
    public boolean send(String text) {
        return webSocket.send(text);
    }

    public boolean close(int code, String reason) {
        return webSocket.close(code, reason);
    }

    public void cancel() {
        webSocket.cancel();
    }
}
