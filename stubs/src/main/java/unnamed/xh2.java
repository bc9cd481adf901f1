package unnamed;

/** Stands in for kotlin.Result.Failure under its obfuscated name: a failed result holding its exception. */
public class xh2 {
    public final Throwable exception;

    public xh2(Throwable exception) {
        this.exception = exception;
    }

    /**
     * Lacks Kotlin Failure's equals and hashCode, which compare by exception.
     */
    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
