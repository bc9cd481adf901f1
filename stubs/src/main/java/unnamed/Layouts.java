package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's Layout / ComposeNode and the foundation layouts built on it
 * (Box, Row, Column, Spacer): emit one LayoutNode with a measure policy, modifier and optional
 * own content, and compose its children inside it.
 */
public final class Layouts {
    private Layouts() {
    }

    /** Emits a node: the ComposeNode protocol (create or reuse, set policy, locals, modifier, content, then children). */
    public static void emit(bw0 c, Object policy, Object modifier, NodeContent content, Object children, Object scope) {
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(NodeKey.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        Updater.set(NodeKey.SET_MEASURE_POLICY, c, policy);
        Updater.set(NodeKey.SET_LOCALS, c, c.currentCompositionLocalMap());
        Updater.set(NodeKey.SET_MODIFIER, c, modifier == null ? EmptyModifier.INSTANCE : modifier);
        Updater.set(NodeKey.SET_CONTENT, c, content);
        if (children != null) {
            if (scope != null) {
                Lambdas.content(children, scope, c);
            } else {
                Lambdas.content(children, c);
            }
        }
        c.endNode();
    }

    public static RowColumnPolicy rowPolicy(Object arrangement, Object verticalAlignment) {
        return new RowColumnPolicy(false, arrangement, verticalAlignment != null ? verticalAlignment : VerticalAlign.TOP);
    }

    public static RowColumnPolicy columnPolicy(Object arrangement, Object horizontalAlignment) {
        return new RowColumnPolicy(true, arrangement, horizontalAlignment != null ? horizontalAlignment : HorizontalAlign.START);
    }

    /** The present ColumnMeasurePolicy (it measures through MeasureLayoutCalculator). */
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment) {
        SpacingStrategy a = arrangement instanceof SpacingStrategy ? (SpacingStrategy) arrangement : SpacedArrangement.TOP;
        HorizontalBias2 bias = alignment instanceof HorizontalBias2 ? (HorizontalBias2) alignment
                : new HorizontalBias2(alignment instanceof HorizontalAlign ? ((HorizontalAlign) alignment).bias : -1f);
        return new ColumnMeasurePolicy(a, bias);
    }

    /**
     * A row or column policy whose orientation follows the cross alignment given: a vertical
     * alignment makes a row, a horizontal one a column (the compiled code's holder names for
     * these factories are not reliable); without one, vertical decides.
     */
    public static RowColumnPolicy linearPolicy(Object arrangement, Object alignment, boolean vertical) {
        if (alignment instanceof VerticalAlignment) {
            vertical = false;
        } else if (alignment instanceof HorizontalAlignment || alignment instanceof HorizontalBias2) {
            vertical = true;
        }
        return vertical ? columnPolicy(arrangement, alignment) : rowPolicy(arrangement, alignment);
    }

    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static void row(bw0 c, Object modifier, Object arrangement, Object alignment, Object content) {
        c.startReplaceGroup(693286680);
        emit(c, rowPolicy(arrangement, alignment), modifier, null, content, RowScopes.INSTANCE);
        c.endReplaceGroup();
    }

    public static void column(bw0 c, Object modifier, Object arrangement, Object alignment, Object content) {
        c.startReplaceGroup(-483455358);
        // Column content gets RowScopes.INSTANCE here, the same scope object as row and box,
        // unlike Compose, which gives Column its own ColumnScope.
        emit(c, columnPolicy(arrangement, alignment), modifier, null, content, RowScopes.INSTANCE);
        c.endReplaceGroup();
    }

    public static void box(bw0 c, Object modifier, Object alignment, boolean propagateMinConstraints, Object content) {
        c.startReplaceGroup(733328855);
        // Box content also gets RowScopes.INSTANCE, unlike Compose, where Box content runs in a
        // BoxScope.
        emit(c, boxPolicy(alignment, propagateMinConstraints), modifier, null, content, RowScopes.INSTANCE);
        c.endReplaceGroup();
    }

    public static void spacer(bw0 c, Object modifier) {
        c.startReplaceGroup(-72882467);
        // Spacer measures with the Box default policy here, unlike Compose, whose Spacer has its
        // own measure policy.
        emit(c, BoxPolicy.DEFAULT, modifier, null, null, null);
        c.endReplaceGroup();
    }

    /** Layout(content, modifier, measurePolicy): a custom policy over composed children. */
    public static void layout(bw0 c, Object content, Object modifier, Object policy) {
        c.startReplaceGroup(-1323940314);
        emit(c, policy, modifier, null, content, null);
        c.endReplaceGroup();
    }

    /** Runs a Function2 content lambda (composer, changed). */
    static void invoke(Function2 content, bw0 c) {
        content.invoke(c, 0);
    }
}
