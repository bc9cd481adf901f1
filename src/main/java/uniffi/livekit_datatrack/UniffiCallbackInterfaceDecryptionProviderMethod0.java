/*
 * JNA callback signature that receives a handle, a participant identity buffer and a payload
 * buffer, and reports through outBuf and the call status.
 */
package uniffi.livekit_datatrack;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceDecryptionProviderMethod0 extends Callback {
  public void callback(long uniffiHandle, RustBuffer.ByValue participantIdentity, RustBuffer.ByValue payload,
      uniffi.livekit_common.RustBuffer outBuf, UniffiRustCallStatus uniffiCallStatus);
}
