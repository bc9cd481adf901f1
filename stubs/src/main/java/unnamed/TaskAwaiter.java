package unnamed;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.CountDownLatch;

/**
 * Stands in for Play services' Tasks.await as the renamed code calls it (SyncIdentity): blocks until
 * the task completes and returns its result. A failed task is reported as an IOException (its own
 * exception when it is one, otherwise wrapping it), as FirebaseMessaging's blocking token call does.
 */
public abstract class TaskAwaiter {
    public static Object await(Task task) throws IOException {
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(finished -> done.countDown());
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("Interrupted while waiting for the task");
        }
        // Failures become IOException here; Tasks.await instead throws ExecutionException wrapping
        // the task's exception.
        Exception failure = task.getException();
        if (failure instanceof IOException) throw (IOException) failure;
        if (failure != null) throw new IOException(failure);
        return task.getResult();
    }
}
