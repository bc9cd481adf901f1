// Stand-in for OkHttp's WebSocketListener (renamed SocketListener): the callbacks of one client
// WebSocket, called on OkHttp's threads with the MeshSender HttpClient returned for it.
package unnamed;

/**
 * Lacks OkHttp's onClosing and binary onMessage callbacks.
 */
public abstract class SocketListener {
    public void onOpen(MeshSender socket) {
    }

    public void onMessage(MeshSender socket, String text) {
    }

    public void onClosed(MeshSender socket, int code, String reason) {
    }

    public void onFailure(MeshSender socket, Throwable error) {
    }
}
