package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.List;

/**
 * Stand-in for Jetpack Compose's text layout node (BasicText / TextStringSimpleNode): measures
 * the text with a StaticLayout at the width it is given and draws it with the style's colour,
 * size and weight.
 */
public final class TextContent implements NodeContent, MeasurePolicy {
    public final CharSequence text;
    final long color;
    final float fontSizeSp;
    final int fontWeight;
    final boolean italic;
    final int maxLines;
    final boolean ellipsis;
    final int align;
    private StaticLayout layout;

    public TextContent(CharSequence text, long color, float fontSizeSp, int fontWeight, boolean italic, int maxLines, boolean ellipsis, int align) {
        this.text = text == null ? "" : text;
        this.color = color;
        this.fontSizeSp = fontSizeSp;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        this.ellipsis = ellipsis;
        this.align = align;
    }

    TextPaint paint(Density density) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(Colors.orElse(color, Colors.BLACK)));
        paint.setTextSize(density.spToPx(fontSizeSp));
        // Weights collapse to normal or bold at 600 here, while Compose renders each FontWeight
        // step.
        Typeface base = Typeface.create(Typeface.DEFAULT, fontWeight >= 600 ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL));
        paint.setTypeface(base);
        paint.setFakeBoldText(fontWeight >= 600 && !base.isBold());
        return paint;
    }

    static StaticLayout layout(CharSequence text, TextPaint paint, int width, int maxLines, boolean ellipsis, int align) {
        Layout.Alignment a = align == 1 ? Layout.Alignment.ALIGN_CENTER : align == 2 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        StaticLayout.Builder b = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setAlignment(a).setIncludePad(false).setMaxLines(maxLines);
        if (ellipsis) {
            b.setEllipsize(TextUtils.TruncateAt.END);
        }
        return b.build();
    }

    @Override
    public Layoutable measure(MeasureScope scope, List measurables, long c) {
        TextPaint paint = paint(scope);
        int maxW = ConstraintsHolder.maxWidth(c);
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        int width = Math.max(ConstraintsHolder.minWidth(c), maxW == ConstraintsHolder.INFINITY ? desired : Math.min(desired, maxW));
        layout = layout(text, paint, width, maxLines, ellipsis, align);
        int w = width;
        if (align == 0 && maxW != ConstraintsHolder.INFINITY && desired > maxW) {
            w = maxW;
        }
        int h = layout.getHeight();
        return scope.layout(ConstraintsHolder.constrainWidth(c, w), ConstraintsHolder.constrainHeight(c, h), null, null);
    }

    @Override
    public void draw(Canvas canvas, LayoutNode node, int width, int height) {
        if (layout == null) {
            return;
        }
        canvas.save();
        // Text is always clipped to the node here; Compose leaves TextOverflow.Visible text
        // unclipped.
        canvas.clipRect(0, 0, width, height);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextContent)) {
            return false;
        }
        TextContent t = (TextContent) o;
        return t.text.toString().equals(text.toString()) && t.color == color && t.fontSizeSp == fontSizeSp && t.fontWeight == fontWeight
                && t.italic == italic && t.maxLines == maxLines && t.ellipsis == ellipsis && t.align == align;
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }

    @Override
    public String toString() {
        return "Text(" + text + ")";
    }
}
