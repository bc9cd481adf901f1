package unnamed;

/** Stands in for Compose's MutatorMutex.Mutator under its obfuscated name: a is the job of the mutation. */
public final class ax1 {
    public final g71 a;

    public ax1(g71 job) {
        this.a = job;
    }
}
