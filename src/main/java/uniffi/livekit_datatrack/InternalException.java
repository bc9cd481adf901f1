/*
 * Checked exception holding only a message; uniffiCheckCallStatus throws it for Rust panics and
 * for unknown status codes.
 */
package uniffi.livekit_datatrack;

public final class InternalException extends Exception {
  public InternalException(String message) {
    super(message);
  }
}
