package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Jetpack Compose's AndroidView: the view made by factory(context) is a child of the
 * hosting ComposeView while the node is in the composition; the node measures it under its
 * constraints, and the view is laid out at the node's place in the host (the host draws it over
 * the composed content). update(view) runs on every composition.
 */
public final class AndroidViewContent implements NodeContent, MeasurePolicy, RememberObserver {
    final ViewGroup host;
    final View view;

    AndroidViewContent(ViewGroup host, View view) {
        this.host = host;
        this.view = view;
    }

    /** AndroidView(factory, modifier, update). */
    public static void view(bw0 c, Object factory, Object modifier, Object update) {
        c.startReplaceGroup(-1783766393);
        Object slot = c.rememberedValue();
        AndroidViewContent content;
        if (slot == Empty.INSTANCE) {
            Context context = (Context) c.consume(PlatformLocals.CONTEXT);
            View view = (View) ((Function1) factory).invoke(context);
            content = new AndroidViewContent((ViewGroup) c.consume(PlatformLocals.VIEW), view);
            c.updateRememberedValue(content);
        } else {
            content = (AndroidViewContent) slot;
        }
        if (update instanceof Function1) {
            ((Function1) update).invoke(content.view);
        }
        Layouts.emit(c, content, modifier, content, null, null);
        c.endReplaceGroup();
    }

    @Override
    public void onRemembered() {
        if (host != null && view.getParent() == null) {
            host.addView(view);
        }
    }

    @Override
    public void onForgotten() {
        if (host != null) {
            host.removeView(view);
        }
    }

    private static int spec(int min, int max) {
        if (max == ConstraintsHolder.INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(max, min == max ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    @Override
    public Layoutable measure(MeasureScope scope, List measurables, long c) {
        view.measure(spec(ConstraintsHolder.minWidth(c), ConstraintsHolder.maxWidth(c)), spec(ConstraintsHolder.minHeight(c), ConstraintsHolder.maxHeight(c)));
        return scope.layout(ConstraintsHolder.constrainWidth(c, view.getMeasuredWidth()), ConstraintsHolder.constrainHeight(c, view.getMeasuredHeight()), null,
                null);
    }

    /** Lays the view out where the node was placed; the host draws its child views after the composed tree. */
    @Override
    public void draw(Canvas canvas, LayoutNode node, int width, int height) {
        int[] at = node.positionInRoot();
        if (view.getLeft() != at[0] || view.getTop() != at[1] || view.getWidth() != width || view.getHeight() != height) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(at[0], at[1], at[0] + width, at[1] + height);
        }
    }
}
