package unnamed;

import java.util.AbstractList;

/**
 * Stands in for kotlin.text's MatchResult.groupValues list: entry 0 is the whole match, entry i the
 * text of group i, "" for a group that did not take part in the match.
 */
public final class MatchGroupList extends AbstractList {
    public final RegexMatch match;

    public MatchGroupList(RegexMatch match) {
        this.match = match;
    }

    @Override
    public Object get(int index) {
        String value = match.result.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return match.result.groupCount() + 1;
    }
}
