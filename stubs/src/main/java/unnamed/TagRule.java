package unnamed;

// Stand-in for kotlin.Pair as built by `to` (renamed TagRule): a key and its value for MapUtils.fromRules.

public final class TagRule {
    public final Object first;
    public final Object second;

    public TagRule(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
