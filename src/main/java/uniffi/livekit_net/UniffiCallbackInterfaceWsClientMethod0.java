/*
 * Gives the JNA callback signature for a WebSocket client method that takes two buffers and a long
 * and completes through a buffer-returning future callback.
 */
package uniffi.livekit_net;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceWsClientMethod0 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue firstArg, RustBuffer.ByValue secondArg, long thirdArg, UniffiForeignFutureCompleteRustBuffer uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
