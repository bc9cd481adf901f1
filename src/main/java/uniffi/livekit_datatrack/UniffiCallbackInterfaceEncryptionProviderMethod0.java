/*
 * JNA callback signature that receives a handle and a payload buffer, and reports through outBuf
 * and the call status.
 */
package uniffi.livekit_datatrack;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceEncryptionProviderMethod0 extends Callback {
  public void callback(long uniffiHandle, uniffi.livekit_common.RustBuffer.ByValue payload, RustBuffer outBuf, UniffiRustCallStatus uniffiCallStatus);
}
