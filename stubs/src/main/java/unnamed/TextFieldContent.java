package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Jetpack Compose's core text field node (CoreTextField / BasicTextField): shows
 * the value (through a visual transformation such as a bullet mask), takes focus when tapped,
 * and hands typed text to onValueChange as the new value; the IME action runs the keyboard
 * action. The composable keeps one instance per field and updates it each pass.
 */
public final class TextFieldContent implements NodeContent, MeasurePolicy, PointerElement {
    String value = "";
    Function1 onValueChange;
    Function0 onImeAction;
    Function1 onImeActionWithScope;
    boolean enabled = true;
    boolean singleLine;
    boolean mask;
    TextTransformation transformation;
    int maxLines = Integer.MAX_VALUE;
    long color = Colors.BLACK;
    float fontSizeSp = 16f;
    private boolean focused;
    private StaticLayout layout;

    public String text() {
        return value;
    }

    public boolean isFocused() {
        return focused;
    }

    void setFocused(boolean focused) {
        this.focused = focused;
    }

    private String shown() {
        if (transformation != null) {
            return transformation.wrap(new TextValue(value)).text.text;
        }
        if (!mask) {
            return value;
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            b.append('\u2022');
        }
        return b.toString();
    }

    /** Appends typed text; the new value goes to onValueChange (the state is the caller's). */
    boolean insert(String s) {
        // Text is only appended at the end and backspace drops the last character; there is no
        // cursor position or selection as in BasicTextField.
        if (!enabled || onValueChange == null) {
            return false;
        }
        if (singleLine) {
            s = s.replace("\n", "");
        }
        value = value + s;
        onValueChange.invoke(value);
        return true;
    }

    void backspace() {
        if (enabled && onValueChange != null && !value.isEmpty()) {
            value = value.substring(0, value.length() - 1);
            onValueChange.invoke(value);
        }
    }

    boolean imeAction() {
        if (onImeAction != null) {
            onImeAction.invoke();
            return true;
        }
        if (onImeActionWithScope != null) {
            // The scope argument is null here, whereas Compose passes a KeyboardActionScope.
            onImeActionWithScope.invoke(null);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTap(LayoutNode node, float x, float y) {
        if (!enabled) {
            return false;
        }
        ComposeOwner owner = node.owner();
        if (owner != null) {
            owner.focus(this);
        }
        return true;
    }

    @Override
    public Layoutable measure(MeasureScope scope, List measurables, long c) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(scope.spToPx(fontSizeSp));
        paint.setColor(Colors.toArgb(color));
        int maxW = ConstraintsHolder.maxWidth(c);
        String shown = shown();
        int desired = (int) Math.ceil(Layout.getDesiredWidth(shown, paint)) + scope.roundToPx(2f);
        int width = maxW == ConstraintsHolder.INFINITY ? Math.max(desired, scope.roundToPx(120f)) : maxW;
        layout = TextContent.layout(shown.isEmpty() ? " " : shown, paint, width, singleLine ? 1 : maxLines, false, 0);
        return scope.layout(ConstraintsHolder.constrainWidth(c, width), ConstraintsHolder.constrainHeight(c, layout.getHeight()), null, null);
    }

    @Override
    public void draw(Canvas canvas, LayoutNode node, int width, int height) {
        if (layout == null) {
            return;
        }
        if (!value.isEmpty()) {
            layout.draw(canvas);
        }
        if (focused) {
            Paint p = new Paint();
            p.setColor(Colors.toArgb(color));
            float x = value.isEmpty() ? 0 : layout.getLineRight(layout.getLineCount() - 1);
            int line = layout.getLineCount() - 1;
            canvas.drawRect(x, layout.getLineTop(line), x + 2, layout.getLineBottom(line), p);
        }
    }
}
