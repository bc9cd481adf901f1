/*
 * Wraps a native WsClient handle and guards its lifetime with a reference counter. callCounter
 * starts at 1 for the object's own reference, each call through callWithHandle or connect adds one
 * while it runs, and destroy removes the initial one at most once. Whichever decrement reaches
 * zero runs the cleanable, whose UniffiCleanAction frees the native object. connect creates a
 * native future under this guard, then hands it with the poll, complete, free and lift helpers to
 * the shared async driver.
 */
package uniffi.livekit_net;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.b31;
import unnamed.lj;
import unnamed.qd0;
import unnamed.zg0;

public class WsClientImpl implements Disposable, AutoCloseable, WsClient
{

    public static final Companion Companion = new Companion(null);
    /**
     * Flipped by the first destroy, so a later destroy or close cannot drop the initial reference
     * a second time.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Live references: 1 for the object itself plus one per call in flight; zero means the native
     * object is freed or being freed.
     */
    private final AtomicLong callCounter;
    private final long handle;
    /**
     * Null for objects built from NoHandle, which is why each clean call below is null-checked
     * first.
     */
    private final UniffiCleaner.Cleanable cleanable;

    public static final class UniffiCleanAction implements Runnable 
    {
        private final long handle;

        public UniffiCleanAction(long handle)
        {
            this.handle = handle;
        }

        public void run()
        {
            // A zero handle marks a NoHandle object, which owns no native object to free.
            if (this.handle != 0L)
            {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.INSTANCE.uniffi_livekit_net_fn_free_wsclient(this.handle, status);
                Livekit_netKt.uniffiCheckCallStatus(handler, status);
            }
        }
    }

    public static final class Companion {
        public Companion(zg0 marker)
        {
            this();
        }

        private Companion()
        {
        }

    }
    public WsClientImpl(UniffiWithHandle withHandle, long handle)
    {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        // The registered action captures only the long handle, never this object.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Example: with no call running the counter goes 1 to 0 and the native object is freed here;
     * with one call running it goes 2 to 1 and that call's finally block frees it.
     */
    public void destroy()
    {
        // Drop the initial reference; the handle is freed once no call holds it
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L)
        {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
                cleanable.clean();
            }
        }
    }

    public synchronized void close()
    {
        this.destroy();
    }

    /**
     * Runs block with a cloned handle while holding a counted reference; the loop retries whenever
     * another thread changed the counter between the read and the compare-and-set.
     */
    public final <R> R callWithHandle$livekit_uniffi_android_release(b31 block)
    {
        long clonedHandle;
        while (true)
        {
            long counter = this.callCounter.get();

            // Zero means the initial reference is gone, so no new call may start; the message goes
            // to lj.j and null is returned.
            if (counter == 0L)
            {
                lj.j(this.getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            }
            else if (counter == Long.MAX_VALUE)
            {
                lj.j(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }

            if (this.callCounter.compareAndSet(counter, counter + 1L))
            {
                try
                {
                    clonedHandle = this.uniffiCloneHandle();
                    return (R) block.invoke(clonedHandle);
                }
                finally
                {
                    // Releases this call's reference even if cloning or block throws; if destroy
                    // ran meanwhile, this is the last release and it frees the native object.
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Same counting as callWithHandle, but the reference is held only while the native connect
     * call creates the future; awaiting happens after release, inside uniffiRustCallAsync.
     */
    public static Object connect_HFZJxNs$suspendImpl(WsClientImpl impl, String url, List<Header> headers, long ulongValue, qd0 continuation)
    {
        long rustFuture;
        while (true)
        {
            long counter = impl.callCounter.get();

            if (counter == 0L)
            {
                lj.j(impl.getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            }
            else if (counter == Long.MAX_VALUE)
            {
                lj.j(impl.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }

            if (impl.callCounter.compareAndSet(counter, counter + 1L))
            {
                try
                {
                    // url, headers and ulongValue are lowered to their FFI forms; the returned
                    // long identifies the native future.
                    rustFuture = UniffiLib.INSTANCE.uniffi_livekit_net_fn_method_wsclient_connect(impl.uniffiCloneHandle(),
                        FfiConverterString.INSTANCE.lower(url),
                        FfiConverterSequenceTypeHeader.INSTANCE.lower(headers),
                        FfiConverterULong.INSTANCE.lower_VKZWuLQ(ulongValue));
                }
                finally
                {
                    if (impl.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = impl.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                break;
            }
        }

        // The four helpers poll, complete, free and lift the future's RustBuffer into a
        // WsConnectResult; TransportException.ErrorHandler is passed as the error handler.
        return Livekit_netKt.uniffiRustCallAsync(
            rustFuture,
            WsClientImpl$connect$3.INSTANCE,
            WsClientImpl$connect$4.INSTANCE,
            WsClientImpl$connect$5.INSTANCE,
            WsClientImpl$connect$6.INSTANCE,
            TransportException.ErrorHandler,
            continuation
        );
    }

    public Object connect_HFZJxNs(String url, List<Header> headers, long ulongValue, qd0 continuation)
    {
        return WsClientImpl.connect_HFZJxNs$suspendImpl(this, url, headers, ulongValue, continuation);
    }

    public final UniffiCleaner.Cleanable getCleanable()
    {
        return this.cleanable;
    }

    public final long getHandle()
    {
        return this.handle;
    }

    /**
     * Asks the native side for a new handle to the same object and checks the call status; a zero
     * handle means NoHandle and throws InternalException.
     */
    public final long uniffiCloneHandle()
    {
        long handle = this.handle;

        if (handle != 0L)
        {
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();

            handle = UniffiLib.INSTANCE.uniffi_livekit_net_fn_clone_wsclient(handle, status);

            Livekit_netKt.uniffiCheckCallStatus(handler, status);

            return handle;
        }
        else
        {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
    }

    /**
     * Instance with no native object: handle 0 and no cleanable, so destroy frees nothing and any
     * call fails in uniffiCloneHandle.
     */
    public WsClientImpl(NoHandle noHandle)
    {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }
}
