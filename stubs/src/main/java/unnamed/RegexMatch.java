package unnamed;

import java.util.regex.Matcher;

/**
 * Stands in for kotlin.text's MatcherMatchResult (what Regex.find returns): one match of a
 * java.util.regex.Matcher over input. groups caches the group-value list (MatchGroupList) once a
 * caller builds it.
 */
public final class RegexMatch {
    public final java.util.regex.MatchResult result;
    public final CharSequence input;
    public Object groups;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.result = matcher.toMatchResult();
        this.input = input;
    }
}
