/*
 * Checked exception raised when an internal precondition fails, such as cloning a zero handle.
 */
package uniffi.livekit_net;

public final class InternalException extends Exception {
   public InternalException(String message) {
      super(message);
   }
}
