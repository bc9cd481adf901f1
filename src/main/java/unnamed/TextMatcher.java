/*
 * Contract for matching a span of text, reporting to a watcher, and exposing a tag.
 */
package unnamed;

public interface TextMatcher {
    boolean matchRange(CharSequence text, int start, int end, MatchWatcher watcher);
    Object getTag();
}
