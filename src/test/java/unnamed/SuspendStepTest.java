/*
 * Runs the app's flow helpers FlowFirstKt.first and CoroutineExceptionsKt.runSuspendCatchingIO
 * inside runBlocking on Dispatchers.Default, calling them from Java by passing runBlocking's
 * continuation as the last argument. The shared flow emits 1, null and 3, so every predicate meets
 * a null between two numbers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;

/** The app's own flow steps, suspended and resumed on the real default dispatcher. */
public class SuspendStepTest {
    private static final Flow<Object> NUMBERS = FlowKt.flowOf(new Object[] {1, null, 3});

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        // runBlocking holds the test thread until the block ends and returns its value or rethrows
        // its exception, while the work runs on the default dispatcher's threads.
        return BuildersKt.runBlocking(Dispatchers.getDefault(), block);
    }

    @Test
    public void firstResumesWithTheMatchOrFailsWithoutOne() throws Exception {
        // 1 fails the test, null is caught by the null check before the cast, and 3 matches, so
        // first returns 3.
        assertEquals(3, run((scope, continuation) -> FlowFirstKt.first(NUMBERS, (value, c) -> value != null && (Integer) value > 1, continuation)));
        // A matching null is a result, not "no element".
        assertNull(run((scope, continuation) -> FlowFirstKt.first(NUMBERS, (value, c) -> value == null, continuation)));
        // With no match the flow completes, and first's NoSuchElementException comes through
        // runBlocking.
        assertThrows(java.util.NoSuchElementException.class,
                () -> run((scope, continuation) -> FlowFirstKt.first(NUMBERS, (value, c) -> Boolean.FALSE, continuation)));
    }

    @Test
    public void upstreamFailureIsReturnedAndDownstreamFailureThrown() throws Exception {
        IllegalStateException upstream = new IllegalStateException("upstream");
        Flow<Object> failing = FlowKt.flow((collector, continuation) -> {
            throw upstream;
        });
        FlowCollector<Object> ignore = (value, continuation) -> kotlin.Unit.INSTANCE;
        // An exception thrown by the flow itself comes back as the return value, the same
        // instance; a flow that completes gives null.
        assertSame(upstream, run((scope, continuation) -> CoroutineExceptionsKt.runSuspendCatchingIO(failing, ignore, continuation)));
        assertNull(run((scope, continuation) -> CoroutineExceptionsKt.runSuspendCatchingIO(NUMBERS, ignore, continuation)));

        IllegalArgumentException downstream = new IllegalArgumentException("downstream");
        FlowCollector<Object> refusing = (value, continuation) -> {
            throw downstream;
        };
        // An exception from the collector isn't caught: runBlocking rethrows it, and assertSame
        // shows it arrives unwrapped.
        assertSame(downstream, assertThrows(IllegalArgumentException.class,
                () -> run((scope, continuation) -> CoroutineExceptionsKt.runSuspendCatchingIO(NUMBERS, refusing, continuation))));
    }
}
