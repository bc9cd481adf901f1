package unnamed;

/** Stand-in for Jetpack Compose's TextAlign value class (renamed f13): 1 left, 2 right, 3 center, 5 start, 6 end. */
public final class f13 extends TextAlignValue {
    public f13(int value) {
        super(value);
    }
}
