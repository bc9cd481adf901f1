package unnamed;

/**
 * Stand-in for AndroidX activity's BackEventCompat under its obfuscated name wx1, as BackEventData
 * reads it: a is the swipe edge, b the progress, c and d the touch x and y, e the frame time in ms.
 */
public final class wx1 {
    public int a;
    public float b;
    public float c;
    public float d;
    public long e;
}
