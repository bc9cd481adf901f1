package unnamed;

import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines.Job under another obfuscated name; the same handle as g71. */
public class n71 extends g71 {
    public n71(Job job) {
        super(job);
    }
}
