/*
 * Passes handwriting-gesture perform and preview requests on to the ExtendedInputConnection in the
 * inherited delegate field. When that field is null, perform does nothing and preview reports
 * false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends ForwardingInputConnection {
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        ExtendedInputConnection connection = this.delegate;
        if (connection != null) {
            // The executor and result consumer pass through unchanged, so the delegate decides
            // when and how the result is reported.
            connection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        ExtendedInputConnection connection = this.delegate;
        if (connection != null) {
            return connection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        return false;
    }

    public HandwritingDelegate(ExtendedInputConnection connection, ConnectionCallback callback) {
        // Both arguments go to the ForwardingInputConnection constructor.
        super(connection, callback);
    }
}
