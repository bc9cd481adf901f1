package unnamed;

/** Stand-in for Jetpack Compose's Measurable (a child to measure): root of the aliases MeasurableItem and Constraints2. */
public interface Measurable {
    MeasuredItem measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
