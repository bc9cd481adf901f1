package unnamed;

/** Stand-in for Jetpack Compose's RoundedCornerShape under the alias RectShape (see RoundedCornerShape). */
public class RectShape extends RoundedShape {
    public RectShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        super(topStart, topEnd, bottomEnd, bottomStart, percent);
    }

    public RectShape(float all) {
        super(all, all, all, all, false);
    }
}
