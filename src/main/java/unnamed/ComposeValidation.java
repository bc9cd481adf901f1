package unnamed;

/** The compose screen's address check: one @ with a local part and a dotted domain, no spaces. */
public final class ComposeValidation {
    public static final TextPattern emailPattern = new TextPattern("[^\\s@]+@[^\\s@]+\\.[^\\s@]+");
    public static final TextPattern defaultPattern = emailPattern;

    private ComposeValidation() {
    }
}
