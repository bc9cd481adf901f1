package unnamed;

/**
 * Stand-in for Jetpack Compose's Constraints (a packed long): min/max width and height in Compose's
 * own bit encoding. The two low bits pick how the remaining 62 bits are split between width and
 * height; a stored max of 0 means unbounded (Integer.MAX_VALUE).
 */
public final class ConstraintsHolder {
    public static final int INFINITY = Integer.MAX_VALUE;

    /** The boxed form a measure block receives. */
    public final long value;

    public ConstraintsHolder(long value) {
        this.value = value;
    }

    private static int bitOffset(int focus) {
        return ((focus & 1) << 1) + ((focus & 2) >> 1) * 3;
    }

    private static int widthMask(int offset) {
        return (1 << (13 + offset)) - 1;
    }

    private static int heightMask(int offset) {
        return (1 << (18 - offset)) - 1;
    }

    private static int bitsFor(int size) {
        if (size < 0x1FFF) {
            return 13;
        }
        if (size < 0x7FFF) {
            return 15;
        }
        if (size < 0xFFFF) {
            return 16;
        }
        if (size < 0x3FFFF) {
            return 18;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /**
     * Compose's Constraints factory rejects negative minimums and maximums below their minimums;
     * this one runs no such checks and packs whatever it is given.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightValue = maxHeight == INFINITY ? minHeight : maxHeight;
        int widthValue = maxWidth == INFINITY ? minWidth : maxWidth;
        int widthBits = bitsFor(widthValue);
        int heightBits = bitsFor(heightValue);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthValue + " and height of " + heightValue + " in Constraints");
        }
        long focus;
        switch (widthBits) {
            case 13:
                focus = 0;
                break;
            case 15:
                focus = 1;
                break;
            case 16:
                focus = 2;
                break;
            default:
                focus = 3;
                break;
        }
        long maxW = maxWidth == INFINITY ? 0 : maxWidth + 1;
        long maxH = maxHeight == INFINITY ? 0 : maxHeight + 1;
        int minHeightOffset = 15 + bitOffset((int) focus);
        return focus | ((long) minWidth << 2) | (maxW << 33) | ((long) minHeight << minHeightOffset) | (maxH << (minHeightOffset + 31));
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int minWidth(long c) {
        int offset = bitOffset((int) (c & 3));
        return (int) (c >> 2) & widthMask(offset);
    }

    public static int maxWidth(long c) {
        int offset = bitOffset((int) (c & 3));
        int w = (int) (c >> 33) & widthMask(offset);
        return w == 0 ? INFINITY : w - 1;
    }

    public static int minHeight(long c) {
        int offset = bitOffset((int) (c & 3));
        return (int) (c >> (15 + offset)) & heightMask(offset);
    }

    public static int maxHeight(long c) {
        int offset = bitOffset((int) (c & 3));
        int h = (int) (c >>> (46 + offset)) & heightMask(offset);
        return h == 0 ? INFINITY : h - 1;
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }

    /** Copy with some bounds replaced. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Loose copy: minimums dropped. */
    public static long loose(long c) {
        return create(0, maxWidth(c), 0, maxHeight(c));
    }

    /** Shrinks the constraints by horizontal and vertical insets (the padding modifier). */
    public static long offset(long c, int horizontal, int vertical) {
        int maxW = maxWidth(c);
        int maxH = maxHeight(c);
        return create(Math.max(0, minWidth(c) - horizontal), maxW == INFINITY ? INFINITY : Math.max(0, maxW - horizontal),
                Math.max(0, minHeight(c) - vertical), maxH == INFINITY ? INFINITY : Math.max(0, maxH - vertical));
    }

    /** These constraints narrowed into other (the size modifiers). */
    public static long constrain(long c, long other) {
        return create(clamp(minWidth(other), minWidth(c), maxWidth(c)), clamp(maxWidth(other), minWidth(c), maxWidth(c)),
                clamp(minHeight(other), minHeight(c), maxHeight(c)), clamp(maxHeight(other), minHeight(c), maxHeight(c)));
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }
}
