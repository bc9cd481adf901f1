/*
 * Abstract callback that receives each CallEvent through handle.
 */
package unnamed;

public abstract class CallEventListener {
    public abstract void handle(CallEvent event);
}
