package unnamed;

/** Stand-in for Jetpack Compose's RowColumnParentData accessors: a child's parent data and its weight. */
public final class LayoutWeight {
    private LayoutWeight() {
    }

    public static Object getParentData(Object measurable) {
        return ((Measurable) measurable).getParentData();
    }

    public static float getWeight(Object parentData) {
        return parentData instanceof ChildData ? ((ChildData) parentData).weight : 0f;
    }
}
