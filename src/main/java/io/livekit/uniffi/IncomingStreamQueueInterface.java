/*
 * Declares the queue's operations: a synchronous close and two methods that take a Continuation
 * and return an Object holding the next closed or opened stream.
 */
package io.livekit.uniffi;

import unnamed.Continuation;

public interface IncomingStreamQueueInterface {
    Companion Companion_2 = Companion.$$INSTANCE;
    
    void closeStream();

    public Object nextClosedStream(Continuation<? super io.livekit.uniffi.ClosedStream> $completion);

    public Object nextOpenedStream(Continuation<? super io.livekit.uniffi.OpenedStream> $completion);
    
    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();
        private Companion() {}        
    }
}
