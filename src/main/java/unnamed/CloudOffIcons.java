/*
 * Builds the "Rounded.CloudOff" vector icon on first request and keeps it in a static field, so
 * later calls return that same object. The icon is one path: IdBuilder.startPath begins it at (24,
 * 15), and a fixed list of calls on the uy0 extends it. The path goes to u21.a with a cv2 made
 * from f00.b, and u21.b gives the finished v21.
 */
package unnamed;

public abstract class CloudOffIcons {

    public static v21 cloudOffIcon;

    public static final v21 createCloudOffIcon() {
        // A stored icon is returned as is. A null field means nothing has been built yet, so
        // control goes on to build one.
        v21 imageVector = cloudOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        u21 imageVectorBuilder = new u21("Rounded.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = be3.a;
        cv2 solidColor = new cv2(f00.b);
        uy0 pathBuilderE = IdBuilder.startPath(24.0f, 15.0f);
        pathBuilderE.c(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
        pathBuilderE.b(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
        pathBuilderE.c(-1.33f, 0.0f, -2.57f, 0.36f, -3.65f, 0.97f);
        pathBuilderE.g(1.49f, 1.49f);
        pathBuilderE.b(10.51f, 6.17f, 11.23f, 6.0f, 12.0f, 6.0f);
        pathBuilderE.c(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f);
        pathBuilderE.m(0.5f);
        pathBuilderE.d(19.0f);
        pathBuilderE.c(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
        pathBuilderE.c(0.0f, 0.99f, -0.48f, 1.85f, -1.21f, 2.4f);
        pathBuilderE.g(1.41f, 1.41f);
        pathBuilderE.c(1.09f, -0.92f, 1.8f, -2.27f, 1.8f, -3.81f);
        // The a() calls at this point and further down split the list into three groups. Each
        // group after the first starts with an h call.
        pathBuilderE.a();
        pathBuilderE.h(3.71f, 4.56f);
        pathBuilderE.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilderE.g(2.06f, 2.06f);
        pathBuilderE.e(-0.42f);
        pathBuilderE.c(-3.28f, 0.35f, -5.76f, 3.34f, -5.29f, 6.79f);
        pathBuilderE.b(0.46f, 17.84f, 3.19f, 20.0f, 6.22f, 20.0f);
        pathBuilderE.e(11.51f);
        pathBuilderE.g(1.29f, 1.29f);
        pathBuilderE.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilderE.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilderE.f(5.12f, 4.56f);
        pathBuilderE.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilderE.a();
        pathBuilderE.h(6.0f, 18.0f);
        pathBuilderE.c(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
        pathBuilderE.j(1.79f, -4.0f, 4.0f, -4.0f);
        pathBuilderE.e(1.73f);
        pathBuilderE.g(8.0f, 8.0f);
        pathBuilderE.d(6.0f);
        pathBuilderE.a();
        u21.a(imageVectorBuilder, pathBuilderE.a, solidColor);
        v21 imageVectorB = imageVectorBuilder.b();
        // The result is stored before it is returned, which is what lets the next call take the
        // early return.
        cloudOffIcon = imageVectorB;
        return imageVectorB;
    }
}
