package unnamed;

import java.util.regex.Pattern;

/** Stands in for kotlin.text.Regex under the alias TextPattern: matches(input) is a whole-input match. */
public final class TextPattern {
    public final Pattern pattern;

    public TextPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public final boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }
}
