/*
 * Four one-argument functions are merged into one class by classId, and each reads optional boxes
 * from two holders. colorsHolder supplies values for the PreEnter to Visible case, and
 * otherColorsHolder supplies them for Visible to PostExit. Ids 0 and 2 return a spec or value for
 * a qa3 transition, falling back to hl0.b. Ids 1 and 3 map a cl0 state to a Float.
 */
package unnamed;

public final class StateAnimationLambda extends z81 implements ru0 {
    public final int classId;
    public final ml0 colorsHolder;
    public final kn0 otherColorsHolder;

    public StateAnimationLambda(ml0 colorsHolder, kn0 otherColorsHolder, int i) {
        super(1);
        this.classId = i;
        this.colorsHolder = colorsHolder;
        this.otherColorsHolder = otherColorsHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        cl0 postExit = cl0.PostExit;
        cl0 visible = cl0.Visible;
        cl0 preEnter = cl0.PreEnter;
        Float f = null;
        float value = 1.0f;
        ml0 colorsHolder = this.colorsHolder;
        kn0 otherColorsHolder = this.otherColorsHolder;
        // classId selects which of the merged lambdas runs.
        switch (classId) {
            case 0: {
                qa3 insets = (qa3) obj;
                lo0 spec;
                // Case 0 uses colorsHolder.a.a when insets.b(preEnter, visible) holds and
                // otherColorsHolder.a.a when insets.b(visible, postExit) holds. A missing box, a
                // null spec inside it, or any other pair falls back to hl0.b.
                if (insets.b(preEnter, visible)) {
                    on0 brushBox = colorsHolder.a.a;
                    if (brushBox != null) {
                        spec = brushBox.a;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = hl0.b;
                } else if (insets.b(visible, postExit)) {
                    on0 brushBox2 = otherColorsHolder.a.a;
                    if (brushBox2 != null) {
                        spec = brushBox2.a;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = hl0.b;
                } else {
                    spec = hl0.b;
                }
                return spec;
            }
            case 1: {
                // Case 1 returns 1.0 by default. Ordinal 0 gives 0.0 when colorsHolder.a.a is set,
                // ordinal 2 gives 0.0 when otherColorsHolder.a.a is set, and ordinal 1 always
                // gives 1.0. Any other ordinal calls lt0.b and returns null. For example, ordinal
                // 2 with otherColorsHolder.a.a set returns 0.0f.
                int ordinal = ((cl0) obj).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            lt0.b();
                            return f;
                        }
                        if (otherColorsHolder.a.a != null) {
                            value = 0.0f;
                        }
                    }
                } else if (colorsHolder.a.a != null) {
                    value = 0.0f;
                }
                f = value;
                return f;
            }
            case 2: {
                qa3 insets2 = (qa3) obj;
                Object result;
                if (insets2.b(preEnter, visible)) {
                    bm2 colorBox = colorsHolder.a.c;
                    // Case 2 mirrors case 0 but reads the c box and returns its b, falling back to
                    // hl0.b only when the box itself is null.
                    result = colorBox != null ? colorBox.b : hl0.b;
                } else if (insets2.b(visible, postExit)) {
                    bm2 colorBox2 = otherColorsHolder.a.c;
                    result = colorBox2 != null ? colorBox2.b : hl0.b;
                } else {
                    result = hl0.b;
                }
                return result;
            }
            default: {
                // Case 3 mirrors case 1 using the c boxes and 0.92 in place of 0.0. For example,
                // ordinal 0 with colorsHolder.a.c set returns 0.92f, and without it returns 1.0f.
                int ordinal = ((cl0) obj).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            lt0.b();
                            return f;
                        }
                        if (otherColorsHolder.a.c != null) {
                            value = 0.92f;
                        }
                    }
                } else if (colorsHolder.a.c != null) {
                    value = 0.92f;
                }
                f = value;
                return f;
            }
        }
    }
}
