/*
 * Lazily creates one v21 vector for a rounded alternate-email glyph on a 24 by 24 grid and keeps
 * it in a public static field. getAlternateEmailIcon runs two sequences of coordinate calls
 * through a uy0 path builder. It then passes the builder's a field and a cv2 color made from f00.b
 * to u21.a along with the u21 builder, and stores what u21.b returns so later calls skip the whole
 * build.
 */
package unnamed;

public abstract class AlternateEmailIcons {
    public static v21 alternateEmailIcon;

    // Builds the icon once and caches it.
    public static final v21 getAlternateEmailIcon() {
        v21 imageVector = alternateEmailIcon;
        // A non-null field skips every step below; the field is null only before the first
        // completed call, or after other code writes null into this public field.
        if (imageVector != null) {
            return imageVector;
        }
        u21 builder = new u21("Rounded.AlternateEmail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = be3.a;
        cv2 solidColor = new cv2(f00.b);
        // The first sequence starts at (12.72, 2.03) and runs to the a() call after the m(-1.09f)
        // step; the second starts with h(12.0f, 15.0f) and runs to the final a() call.
        uy0 pathBuilder = IdBuilder.start(12.72f, 2.03f);
        pathBuilder.b(6.63f, 1.6f, 1.6f, 6.63f, 2.03f, 12.72f);
        pathBuilder.b(2.39f, 18.01f, 7.01f, 22.0f, 12.31f, 22.0f);
        pathBuilder.d(16.0f);
        pathBuilder.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.j(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.e(-3.67f);
        pathBuilder.c(-3.73f, 0.0f, -7.15f, -2.42f, -8.08f, -6.03f);
        pathBuilder.c(-1.49f, -5.8f, 3.91f, -11.21f, 9.71f, -9.71f);
        pathBuilder.b(17.58f, 5.18f, 20.0f, 8.6f, 20.0f, 12.33f);
        pathBuilder.m(1.1f);
        pathBuilder.c(0.0f, 0.79f, -0.71f, 1.57f, -1.5f, 1.57f);
        pathBuilder.j(-1.5f, -0.78f, -1.5f, -1.57f);
        pathBuilder.m(-1.25f);
        pathBuilder.c(0.0f, -2.51f, -1.78f, -4.77f, -4.26f, -5.12f);
        pathBuilder.c(-3.4f, -0.49f, -6.27f, 2.45f, -5.66f, 5.87f);
        pathBuilder.c(0.34f, 1.91f, 1.83f, 3.49f, 3.72f, 3.94f);
        pathBuilder.c(1.84f, 0.43f, 3.59f, -0.16f, 4.74f, -1.33f);
        pathBuilder.c(0.89f, 1.22f, 2.67f, 1.86f, 4.3f, 1.21f);
        pathBuilder.c(1.34f, -0.53f, 2.16f, -1.9f, 2.16f, -3.34f);
        pathBuilder.m(-1.09f);
        pathBuilder.c(0.0f, -5.31f, -3.99f, -9.93f, -9.28f, -10.29f);
        pathBuilder.a();
        pathBuilder.h(12.0f, 15.0f);
        pathBuilder.c(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
        pathBuilder.j(1.34f, -3.0f, 3.0f, -3.0f);
        pathBuilder.j(3.0f, 1.34f, 3.0f, 3.0f);
        pathBuilder.j(-1.34f, 3.0f, -3.0f, 3.0f);
        pathBuilder.a();
        u21.a(builder, pathBuilder.a, solidColor);
        v21 build = builder.b();
        alternateEmailIcon = build;
        return build;
    }
}
