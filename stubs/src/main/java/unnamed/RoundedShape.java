package unnamed;

/** Stand-in for Jetpack Compose's RoundedCornerShape under the alias RoundedShape (see RoundedCornerShape). */
public class RoundedShape extends CornerShape {
    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        super(topStart, topEnd, bottomEnd, bottomStart, percent);
    }

    public RoundedShape(float all) {
        super(all, all, all, all, false);
    }
}
