package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's AbstractComposeView (with the AndroidComposeView owner folded in):
 * a ViewGroup whose content is the composable Content(int, Composer). The composition is made when
 * the view is attached (or at once by createComposition), with the platform composition locals at
 * its root; measuring, layout and drawing go through the LayoutNode tree, taps reach the clickable
 * element under the finger, and key/IME text reaches the focused text field.
 */
public abstract class AbstractComposeHost extends ViewGroup implements ComposeOwner {
    private Composition composition;
    private CompositionContext parentContext;
    private final LayoutNode root = new LayoutNode();
    private TextFieldContent focusedField;
    private Object[] pressed;

    public AbstractComposeHost(Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClipChildren(false);
        root.owner = this;
    }

    public abstract void Content(int flags, Composer composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public final void setParentCompositionContext(CompositionContext context) {
        this.parentContext = context;
    }

    /** The composition's view context once made (null before). */
    public final Object getComposeViewContext$ui() {
        return composition;
    }

    public final boolean getHasComposition() {
        return composition != null;
    }

    /**
     * Makes the composition even while detached with no parent context set, whereas Compose's
     * createComposition throws IllegalStateException in that case.
     */
    public final void createComposition() {
        ensureCompositionCreated();
    }

    private void ensureCompositionCreated() {
        if (composition != null) {
            return;
        }
        composition = new Composition(root, rootLocals(), this::invalidateTree);
        composition.setContent(new RootContent(this));
    }

    private PersistentCompositionLocalMap rootLocals() {
        PersistentCompositionLocalMap base = parentContext != null ? parentContext.locals : PersistentCompositionLocalMap.EMPTY;
        Context context = getContext();
        Configuration configuration = context.getResources().getConfiguration();
        float density = context.getResources().getDisplayMetrics().density;
        return base.plus(new Object[] {
            PlatformLocals.CONTEXT.provides(context),
            PlatformLocals.CONFIGURATION.provides(configuration),
            PlatformLocals.RESOURCES.provides(context.getResources()),
            PlatformLocals.VIEW.provides(this),
            PlatformLocals.DENSITY.provides(new DensityValue(density, configuration.fontScale)),
            PlatformLocals.LAYOUT_DIRECTION.provides(getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? Theme.Rtl : Theme.Ltr),
        });
    }

    public final void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            ensureCompositionCreated();
        }
    }

    /**
     * Always disposes on detach; Compose leaves this to the ViewCompositionStrategy, whose default
     * keeps the composition while the view sits in a pooling container such as a RecyclerView.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    // ---- measure, layout, draw ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long c = ConstraintsHolder.create(minOf(widthMeasureSpec), maxOf(widthMeasureSpec), minOf(heightMeasureSpec), maxOf(heightMeasureSpec));
        root.measure(c);
        setMeasuredDimension(root.width, root.height);
    }

    private static int minOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int maxOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? ConstraintsHolder.INFINITY : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (root.width != r - l || root.height != b - t) {
            root.measure(ConstraintsHolder.fixed(r - l, b - t));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        root.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public void invalidateTree() {
        requestLayout();
        invalidate();
    }

    /** Measures and lays out at the view's current size (for drawing into a bitmap or reading positions). */
    public final void layoutNow(int width, int height) {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getLeft() + width, getTop() + height);
    }

    // ---- input ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled: down records the element under the finger, and up calls onTap if
        // the same element is still there. Compose instead passes every pointer change to all
        // pointer-input modifiers, so drags and long presses do nothing in this stub.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = root.hitTest(event.getX(), event.getY());
                return pressed != null || super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                Object[] hit = root.hitTest(event.getX(), event.getY());
                boolean same = pressed != null && hit != null && hit[0] == pressed[0];
                pressed = null;
                if (same) {
                    return ((PointerElement) hit[0]).onTap((LayoutNode) hit[1], (Float) hit[2], (Float) hit[3]);
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                pressed = null;
                return true;
            default:
                return pressed != null;
        }
    }

    /** Taps at (x, y) in this view's coordinates: the topmost clickable there handles it. */
    public final boolean tapAt(float x, float y) {
        Object[] hit = root.hitTest(x, y);
        return hit != null && ((PointerElement) hit[0]).onTap((LayoutNode) hit[1], (Float) hit[2], (Float) hit[3]);
    }

    @Override
    public void focus(TextFieldContent field) {
        if (focusedField != null && focusedField != field) {
            focusedField.setFocused(false);
        }
        focusedField = field;
        if (field != null) {
            field.setFocused(true);
            requestFocus();
        }
        invalidate();
    }

    @Override
    public TextFieldContent focused() {
        return focusedField;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedField != null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Input type and IME action are fixed here, while Compose takes both from the focused
        // field's keyboard options.
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                return typeText(text.toString());
            }

            @Override
            public boolean deleteSurroundingText(int before, int after) {
                // Removes one character per backspace before the cursor and ignores the after
                // count, though the InputConnection contract also deletes that many characters
                // after the cursor.
                for (int i = 0; i < before; i++) {
                    if (focusedField != null) {
                        focusedField.backspace();
                    }
                }
                return true;
            }

            @Override
            public boolean performEditorAction(int actionCode) {
                return focusedField != null && focusedField.imeAction();
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (focusedField != null) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                focusedField.backspace();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                return focusedField.imeAction() || focusedField.insert("\n");
            }
            int ch = event.getUnicodeChar();
            if (ch != 0) {
                return focusedField.insert(String.valueOf((char) ch));
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Types text into the focused text field (as the IME's commitText would); false if none is focused. */
    public final boolean typeText(String text) {
        return focusedField != null && focusedField.insert(text);
    }

    // ---- reading the tree (tests and the launcher) ----

    public final LayoutNode getRootNode() {
        return root;
    }

    /** The texts shown, in tree order: Text nodes and text field contents. */
    public final List<String> getTexts() {
        ArrayList<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(LayoutNode node, List<String> out) {
        if (node.content instanceof TextContent) {
            out.add(((TextContent) node.content).text.toString());
        } else if (node.content instanceof TextFieldContent) {
            out.add(((TextFieldContent) node.content).text());
        }
        for (LayoutNode child : node.children) {
            collectTexts(child, out);
        }
    }

    /** The first node showing exactly this text, or null. */
    public final LayoutNode findNodeWithText(String text) {
        return find(root, text);
    }

    private static LayoutNode find(LayoutNode node, String text) {
        if (node.content instanceof TextContent && ((TextContent) node.content).text.toString().equals(text)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode hit = find(child, text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Taps the centre of the node showing this text; true if a clickable handled it. */
    public final boolean clickText(String text) {
        LayoutNode node = findNodeWithText(text);
        if (node == null) {
            return false;
        }
        int[] p = node.positionInRoot();
        return tapAt(p[0] + node.width / 2f, p[1] + node.height / 2f);
    }

    /** Plays a gesture on the node: the innermost of its and its ancestors' pointer elements that takes it; false if none does. */
    public static boolean gesture(LayoutNode node, BiPredicate<PointerElement, LayoutNode> play) {
        for (LayoutNode n = node; n != null; n = n.getParent()) {
            List<Object> elements = new ArrayList<>();
            ((Modifier) n.getModifier()).collect(elements);
            elements.add(n.content);
            for (Object e : elements) {
                if (e instanceof PointerElement && play.test((PointerElement) e, n)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final class RootContent implements Function2 {
        private final AbstractComposeHost host;

        RootContent(AbstractComposeHost host) {
            this.host = host;
        }

        @Override
        public Object invoke(Object composer, Object flags) {
            host.Content(0, (Composer) composer);
            return Unit.INSTANCE;
        }
    }
}
