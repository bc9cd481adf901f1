package unnamed;

import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Jetpack Compose's VectorGroup / VectorPath tree: the filled paths of a vector image
 * in viewport units, turned into android.graphics.Path for drawing.
 */
public final class VectorNode {
    final ArrayList<List<float[]>> paths = new ArrayList<>();
    final ArrayList<Long> fills = new ArrayList<>();

    void add(List<float[]> nodes, Object fill) {
        paths.add(new ArrayList<>(nodes));
        // Any fill that is not a SolidColor, null included, is stored as black, whereas Compose
        // draws gradient brushes as gradients and leaves a null fill unpainted.
        fills.add(fill instanceof SolidColor ? ((SolidColor) fill).value : Colors.BLACK);
    }

    static Path toPath(List<float[]> nodes) {
        Path p = new Path();
        float x = 0;
        float y = 0;
        float sx = 0;
        float sy = 0;
        float cx = 0;
        float cy = 0;
        boolean lastCurve = false;
        for (float[] n : nodes) {
            int op = (int) n[0];
            boolean curve = false;
            switch (op) {
                case 0:
                    p.close();
                    x = sx;
                    y = sy;
                    break;
                case 1:
                case 2:
                    x = op == 1 ? n[1] : x + n[1];
                    y = op == 1 ? n[2] : y + n[2];
                    sx = x;
                    sy = y;
                    p.moveTo(x, y);
                    break;
                case 3:
                case 4:
                    x = op == 3 ? n[1] : x + n[1];
                    y = op == 3 ? n[2] : y + n[2];
                    p.lineTo(x, y);
                    break;
                case 5:
                case 6:
                    x = op == 5 ? n[1] : x + n[1];
                    p.lineTo(x, y);
                    break;
                case 7:
                case 8:
                    y = op == 7 ? n[1] : y + n[1];
                    p.lineTo(x, y);
                    break;
                case 9:
                case 10: {
                    float ox = op == 9 ? 0 : x;
                    float oy = op == 9 ? 0 : y;
                    p.cubicTo(ox + n[1], oy + n[2], ox + n[3], oy + n[4], ox + n[5], oy + n[6]);
                    cx = ox + n[3];
                    cy = oy + n[4];
                    x = ox + n[5];
                    y = oy + n[6];
                    curve = true;
                    break;
                }
                case 11:
                case 12: {
                    float ox = op == 11 ? 0 : x;
                    float oy = op == 11 ? 0 : y;
                    float x1 = lastCurve ? 2 * x - cx : x;
                    float y1 = lastCurve ? 2 * y - cy : y;
                    p.cubicTo(x1, y1, ox + n[1], oy + n[2], ox + n[3], oy + n[4]);
                    cx = ox + n[1];
                    cy = oy + n[2];
                    x = ox + n[3];
                    y = oy + n[4];
                    curve = true;
                    break;
                }
                // Any code other than 0 to 13 also lands here and is drawn as a relative
                // quadratic; there is no arc or smooth-quadratic case, unlike Compose's path
                // nodes.
                default: {
                    float ox = op == 13 ? 0 : x;
                    float oy = op == 13 ? 0 : y;
                    p.quadTo(ox + n[1], oy + n[2], ox + n[3], oy + n[4]);
                    x = ox + n[3];
                    y = oy + n[4];
                    break;
                }
            }
            lastCurve = curve;
        }
        return p;
    }
}
