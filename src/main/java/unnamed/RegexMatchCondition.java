/*
 * An attribute filter: a row matches when it has the normalized key and the pattern occurs
 * anywhere in that attribute's value.
 */
package unnamed;

import java.util.regex.Pattern;

public final class RegexMatchCondition extends PairComparator {
    public final String key;
    public final Pattern pattern;

    public RegexMatchCondition(String str, Pattern pattern) {
        this.key = KeyNormalizer.normalize(str);
        this.pattern = pattern;
    }

    @Override
    public final int getPriority() {
        return 8;
    }

    @Override
    public final boolean compare(ListHolder row2, ListHolder row) {
        String key = this.key;
        // find() accepts partial matches, so the pattern "pdf" matches the value "a.pdf". row2 is
        // not used.
        return row.hasAttr(key) && pattern.matcher(row.attr(key)).find();
    }

    @Override
    public final String toString() {
        Pattern pattern = this.pattern;
        String key = this.key;

        String patternStr = pattern.toString();
        return IdBuilder.concat5("[", key, "~=", patternStr, "]");
    }
}
