package unnamed;

// Stand-in for kotlin.text.Regex (renamed PatternHolder): the compiled java.util.regex.Pattern.

import java.util.regex.Pattern;

public final class PatternHolder {
    public final Pattern pattern;

    public PatternHolder(String regex, int flags) {
        // Flags pass unchanged, while kotlin.text.Regex also adds UNICODE_CASE whenever matching
        // ignores case.
        this.pattern = Pattern.compile(regex, flags);
    }
}
