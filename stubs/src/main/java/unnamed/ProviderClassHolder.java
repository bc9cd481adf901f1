package unnamed;

import java.util.regex.Matcher;

/**
 * Stands in for an R8-merged holder under the name the renamed code uses: kotlin.text's RegexKt
 * (findNext, behind Regex.find) and a class-loader anchor for BouncyCastleAlpnSupport.
 */
public final class ProviderClassHolder {
    private ProviderClassHolder() {
    }

    /** The first match at or after from, or null when there is none. */
    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }
}
