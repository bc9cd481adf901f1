package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the Material icon set the app draws (add, back, close, delete, edit, person, inbox,
 * label, archive, more, forward, chat, check box...): simple glyphs of this stand-in's own making
 * on a 24 by 24 viewport, built once each through ImageVectorBuilder.
 */
public final class Glyphs {
    private static final HashMap<String, VectorIcon> CACHE = new HashMap<>();

    private Glyphs() {
    }

    private static PathBuilder poly(PathBuilder p, float... xy) {
        p.moveTo(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            p.lineTo(xy[i], xy[i + 1]);
        }
        return p.close();
    }

    private static PathBuilder rect(PathBuilder p, float l, float t, float r, float b) {
        return poly(p, l, t, r, t, r, b, l, b);
    }

    /** The same rectangle wound the other way: cuts a hole in a shape drawn before it. */
    private static PathBuilder hole(PathBuilder p, float l, float t, float r, float b) {
        return poly(p, l, t, l, b, r, b, r, t);
    }

    private static PathBuilder circle(PathBuilder p, float cx, float cy, float r) {
        float k = r * 0.5523f;
        p.moveTo(cx, cy - r);
        p.curveTo(cx + k, cy - r, cx + r, cy - k, cx + r, cy);
        p.curveTo(cx + r, cy + k, cx + k, cy + r, cx, cy + r);
        p.curveTo(cx - k, cy + r, cx - r, cy + k, cx - r, cy);
        p.curveTo(cx - r, cy - k, cx - k, cy - r, cx, cy - r);
        return p.close();
    }

    private static VectorIcon build(String name, boolean mirror, PathBuilder path) {
        VectorIcon icon = CACHE.get(name);
        if (icon == null) {
            // Material's own icons are named with a Filled. prefix; these names lack it.
            ImageVectorBuilder b = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, Colors.UNSPECIFIED, 0, mirror, 0);
            ImageVectorBuilder.addPath(b, path.nodes, new SolidColor(Colors.BLACK));
            icon = b.build();
            CACHE.put(name, icon);
        }
        return icon;
    }

    public static VectorIcon add() {
        return build("Add", false, poly(new PathBuilder(), 11, 5, 13, 5, 13, 11, 19, 11, 19, 13, 13, 13, 13, 19, 11, 19, 11, 13, 5, 13, 5, 11, 11, 11));
    }

    public static VectorIcon close() {
        return build("Close", false, poly(new PathBuilder(), 6.4f, 5, 12, 10.6f, 17.6f, 5, 19, 6.4f, 13.4f, 12, 19, 17.6f, 17.6f, 19, 12, 13.4f, 6.4f,
                19, 5, 17.6f, 10.6f, 12, 5, 6.4f));
    }

    public static VectorIcon back() {
        return build("ArrowBack", true, poly(new PathBuilder(), 20, 11, 7.8f, 11, 13.4f, 5.4f, 12, 4, 4, 12, 12, 20, 13.4f, 18.6f, 7.8f, 13, 20, 13));
    }

    public static VectorIcon forward() {
        return build("Forward", true, poly(new PathBuilder(), 4, 11, 16.2f, 11, 10.6f, 5.4f, 12, 4, 20, 12, 12, 20, 10.6f, 18.6f, 16.2f, 13, 4, 13));
    }

    public static VectorIcon more() {
        PathBuilder p = new PathBuilder();
        circle(p, 12, 6, 2);
        circle(p, 12, 12, 2);
        circle(p, 12, 18, 2);
        return build("MoreVert", false, p);
    }

    public static VectorIcon delete() {
        PathBuilder p = new PathBuilder();
        rect(p, 5, 4, 19, 6);
        rect(p, 9, 2.5f, 15, 4);
        poly(p, 6, 7, 18, 7, 17, 21, 7, 21);
        return build("Delete", false, p);
    }

    public static VectorIcon edit() {
        PathBuilder p = new PathBuilder();
        poly(p, 3, 17.25f, 14.1f, 6.2f, 17.8f, 9.9f, 6.75f, 21, 3, 21);
        poly(p, 15.3f, 5, 17, 3.3f, 20.7f, 7, 19, 8.7f);
        return build("Edit", false, p);
    }

    public static VectorIcon person() {
        PathBuilder p = new PathBuilder();
        circle(p, 12, 8, 4);
        p.moveTo(4, 20);
        p.lineTo(4, 18);
        p.curveTo(4, 15.3f, 9.3f, 14, 12, 14);
        p.curveTo(14.7f, 14, 20, 15.3f, 20, 18);
        p.lineTo(20, 20);
        p.close();
        return build("Person", false, p);
    }

    public static VectorIcon inbox() {
        PathBuilder p = new PathBuilder();
        rect(p, 3, 3, 21, 21);
        poly(p, 5, 5, 5, 14, 9, 14, 10, 16, 14, 16, 15, 14, 19, 14, 19, 5);
        return build("Inbox", false, p);
    }

    public static VectorIcon label() {
        return build("Label", false, poly(new PathBuilder(), 3, 7, 15, 7, 21, 12, 15, 17, 3, 17));
    }

    public static VectorIcon archive() {
        PathBuilder p = new PathBuilder();
        rect(p, 3, 4, 21, 8);
        rect(p, 4, 9, 20, 20);
        hole(p, 9, 11, 15, 13);
        return build("Archive", false, p);
    }

    public static VectorIcon folder() {
        return build("Folder", false, poly(new PathBuilder(), 3, 6, 10, 6, 12, 8, 21, 8, 21, 19, 3, 19));
    }

    public static VectorIcon chat() {
        return build("Chat", false, poly(new PathBuilder(), 4, 4, 20, 4, 20, 16, 8, 16, 4, 20));
    }

    public static VectorIcon checkBox() {
        PathBuilder p = new PathBuilder();
        rect(p, 3, 3, 21, 21);
        poly(p, 10, 17, 19, 8, 17.6f, 6.6f, 10, 14.2f, 6.4f, 10.6f, 5, 12);
        return build("CheckBox", false, p);
    }

    public static VectorIcon checkBoxBlank() {
        PathBuilder p = new PathBuilder();
        rect(p, 3, 3, 21, 21);
        hole(p, 5, 5, 19, 19);
        return build("CheckBoxOutlineBlank", false, p);
    }

    public static VectorIcon arrowDropDown() {
        return build("ArrowDropDown", false, poly(new PathBuilder(), 7, 10, 12, 15, 17, 10));
    }

    public static VectorIcon calendar() {
        PathBuilder p = new PathBuilder();
        rect(p, 3, 4, 21, 21);
        hole(p, 5, 9, 19, 19);
        rect(p, 7, 2, 9, 5);
        rect(p, 15, 2, 17, 5);
        return build("CalendarToday", false, p);
    }

    public static VectorIcon copy() {
        PathBuilder p = new PathBuilder();
        poly(p, 4, 2, 16, 2, 16, 4, 6, 4, 6, 18, 4, 18);
        rect(p, 8, 6, 20, 22);
        hole(p, 10, 8, 18, 20);
        return build("ContentCopy", false, p);
    }

    public static VectorIcon send() {
        return build("Send", true, poly(new PathBuilder(), 2, 21, 23, 12, 2, 3, 2, 10, 17, 12, 2, 14));
    }

    public static VectorIcon star() {
        return build("Star", false, poly(new PathBuilder(), 12, 2, 14.9f, 8.6f, 22, 9.3f, 16.6f, 14, 18.2f, 21, 12, 17.3f, 5.8f, 21, 7.4f, 14, 2, 9.3f,
                9.1f, 8.6f));
    }

    public static VectorIcon attachment() {
        return build("Attachment", false, poly(new PathBuilder(), 7, 16, 16, 7, 18, 9, 9, 18, 7, 18, 5, 16, 5, 14, 14, 5, 17, 5, 19, 7, 19, 9.5f, 17.5f, 8,
                17.5f, 7.5f, 16.5f, 6.5f, 15.5f, 6.5f, 6.5f, 15.5f, 6.5f, 16, 7, 16.5f));
    }

    public static VectorIcon video() {
        PathBuilder p = new PathBuilder();
        rect(p, 3, 6, 15, 18);
        poly(p, 15, 10.5f, 21, 7, 21, 17, 15, 13.5f);
        return build("Videocam", false, p);
    }

    public static VectorIcon circle() {
        return build("Circle", false, circle(new PathBuilder(), 12, 12, 10));
    }

    public static VectorIcon blank() {
        return build("Blank", false, new PathBuilder());
    }

    public static VectorIcon search() {
        PathBuilder p = new PathBuilder();
        circle(p, 10, 10, 6);
        p.moveTo(10, 6);
        p.curveTo(7.8f, 6, 6, 7.8f, 6, 10);
        p.curveTo(6, 12.2f, 7.8f, 14, 10, 14);
        p.curveTo(12.2f, 14, 14, 12.2f, 14, 10);
        p.curveTo(14, 7.8f, 12.2f, 6, 10, 6);
        p.close();
        poly(p, 14, 15.4f, 15.4f, 14, 21, 19.6f, 19.6f, 21);
        return build("Search", false, p);
    }
}
