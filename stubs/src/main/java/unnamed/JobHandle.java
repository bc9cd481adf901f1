package unnamed;

import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines.Job (renamed JobHandle); every launcher hands back this handle. */
public class JobHandle extends n71 {
    public JobHandle(Job job) {
        super(job);
    }
}
