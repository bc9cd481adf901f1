/*
 * Gives the JNA callback signature for a WebSocket connection method with no arguments whose
 * completion carries a buffer.
 */
package uniffi.livekit_net;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceWsConnectionMethod1 extends Callback {
   void callback(long uniffiHandle, UniffiForeignFutureCompleteRustBuffer uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
