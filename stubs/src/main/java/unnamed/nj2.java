package unnamed;

/** Stand-in for Jetpack Compose's RoundedCornerShape under the alias nj2 (see RoundedCornerShape). */
public class nj2 extends RectShape {
    public nj2(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        super(topStart, topEnd, bottomEnd, bottomStart, percent);
    }

    public nj2(float all) {
        super(all, all, all, all, false);
    }
}
