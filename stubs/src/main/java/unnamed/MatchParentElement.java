package unnamed;

/** Stand-in for Jetpack Compose's BoxScope.matchParentSize. */
final class MatchParentElement extends ParentDataElement {
    @Override
    void apply(ChildData data) {
        data.matchParentSize = true;
    }
}
