package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines.Job under its obfuscated name: c(cause) cancels the real job. */
public class g71 {
    public final Job job;

    public g71(Job job) {
        this.job = job;
    }

    public final void c(CancellationException cause) {
        job.cancel(cause);
    }
}
