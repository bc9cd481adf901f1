/*
 * Gives the JNA callback signature for a WebSocket connection method that takes one buffer and
 * completes with no return value.
 */
package uniffi.livekit_net;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceWsConnectionMethod0 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue firstArg, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
