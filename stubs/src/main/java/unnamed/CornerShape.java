package unnamed;

/** Stand-in for Jetpack Compose's RoundedCornerShape under the alias CornerShape (see RoundedCornerShape). */
public class CornerShape extends RoundedCornerShape {
    public CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        super(topStart, topEnd, bottomEnd, bottomStart, percent);
    }

    public CornerShape(float all) {
        super(all, all, all, all, false);
    }
}
