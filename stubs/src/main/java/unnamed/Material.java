package unnamed;

import java.util.List;

/**
 * Stand-in for the Jetpack Compose Material 3 components the app uses, drawn plainly: buttons
 * (filled, outlined, text, icon), Surface, text fields, AlertDialog (in a dialog window over the
 * screen), DropdownMenu and its items (shown inline while expanded), Switch, FilterChip,
 * FlowRow, Divider and progress indicators. The alias holders pass the compiled calls' arguments
 * on to these.
 */
public final class Material {
    public static final int FILLED = 0;
    public static final int OUTLINED = 1;
    public static final int TEXT = 2;
    public static final int TONAL = 3;

    private Material() {
    }

    /** Composes body with composition locals provided. */
    static void provide(bw0 c, Runnable body, Object... values) {
        ((Composer) c).startProviders(values);
        body.run();
        ((Composer) c).endProviders();
    }

    /** Button, OutlinedButton, TextButton, FilledTonalButton: a clickable row around content (RowScope). */
    public static void button(bw0 c, int style, Object onClick, Object modifier, boolean enabled, Object content) {
        ColorScheme colors = MaterialTheme.colors(c);
        long container = style == FILLED ? colors.primary : style == TONAL ? colors.secondaryContainer : Colors.TRANSPARENT;
        long contentColor = style == FILLED ? colors.onPrimary : style == TONAL ? colors.onSecondaryContainer : colors.primary;
        if (!enabled) {
            container = style == FILLED || style == TONAL ? Colors.withAlpha(colors.onSurface, 0.12f) : Colors.TRANSPARENT;
            contentColor = Colors.withAlpha(colors.onSurface, 0.38f);
        }
        Shape shape = RoundedCornerShape.CIRCLE;
        Modifier2 m = Mods.then(modifier, null);
        m = Mods.sizeIn(m, 58f, 40f, Float.NaN, Float.NaN);
        if (style == OUTLINED) {
            m = Mods.border(m, 1f, enabled ? colors.outline : Colors.withAlpha(colors.onSurface, 0.12f), shape);
        }
        m = Mods.background(Mods.clip(m, shape), container, shape);
        m = Mods.clickable(m, enabled, onClick);
        m = style == TEXT ? Mods.padding(m, 12f, 8f) : Mods.padding(m, 24f, 10f);
        final long fg = contentColor;
        final Modifier2 mm = m;
        c.startReplaceGroup(-1130002315);
        provide(c, () -> Layouts.emit(c, Layouts.rowPolicy(SpacedArrangement.CENTER, VerticalAlign.CENTER), mm, null, content, RowScopes.INSTANCE),
                MaterialTheme.CONTENT_COLOR.provides(fg), MaterialTheme.TEXT_STYLE.provides(MaterialTheme.typography(c).labelLarge));
        c.endReplaceGroup();
    }

    /** IconButton: a 48dp clickable box centring its content. */
    public static void iconButton(bw0 c, Object onClick, Object modifier, boolean enabled, Object content) {
        Modifier2 m = Mods.size(Mods.then(modifier, null), 48f);
        m = Mods.clickable(Mods.clip(m, RoundedCornerShape.CIRCLE), enabled, onClick);
        long fg = enabled ? MaterialTheme.contentColor(c) : Colors.withAlpha(MaterialTheme.contentColor(c), 0.38f);
        final Modifier2 mm = m;
        c.startReplaceGroup(-1142959010);
        provide(c, () -> Layouts.emit(c, Layouts.boxPolicy(BoxAlign.CENTER, false), mm, null, content, RowScopes.INSTANCE),
                MaterialTheme.CONTENT_COLOR.provides(fg));
        c.endReplaceGroup();
    }

    /** Surface: a box with background colour, shape, border and content colour. */
    public static void surface(bw0 c, Object modifier, Object shape, long color, long contentColor, Object border, Object onClick, Object content) {
        Shape s = shape instanceof Shape ? (Shape) shape : RoundedCornerShape.RECTANGLE;
        Modifier2 m = Mods.then(modifier, null);
        if (border instanceof BorderStroke) {
            m = Mods.border(m, (BorderStroke) border, s);
        }
        m = Mods.clip(Mods.background(m, color, s), s);
        if (onClick != null) {
            m = Mods.clickable(m, true, onClick);
        }
        long fg = Colors.isSpecified(contentColor) && contentColor != 0L ? contentColor : MaterialTheme.contentColor(c);
        final Modifier2 mm = m;
        c.startReplaceGroup(-513881741);
        provide(c, () -> Layouts.emit(c, Layouts.boxPolicy(BoxAlign.TOP_START, true), mm, null, content, RowScopes.INSTANCE),
                MaterialTheme.CONTENT_COLOR.provides(fg));
        c.endReplaceGroup();
    }

    /**
     * TextField and OutlinedTextField: the label above, the editable value (or the placeholder
     * while empty) in a bordered box with optional leading and trailing icons, the supporting
     * text below. The field instance is remembered so focus survives recomposition.
     */
    public static void textField(bw0 c, boolean outlined, String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object label, Object placeholder, Object leading, Object trailing, Object supporting, boolean isError, Object transformation,
            Object keyboardActions, boolean singleLine, int maxLines) {
        ColorScheme colors = MaterialTheme.colors(c);
        c.startReplaceGroup(1961133206);
        Object remembered = c.rememberedValue();
        TextFieldContent field;
        if (remembered == Empty.INSTANCE) {
            field = new TextFieldContent();
            c.updateRememberedValue(field);
        } else {
            field = (TextFieldContent) remembered;
        }
        field.value = value == null ? "" : value;
        field.onValueChange = onValueChange instanceof kotlin.jvm.functions.Function1 ? (kotlin.jvm.functions.Function1) onValueChange : null;
        field.enabled = enabled && !readOnly;
        field.singleLine = singleLine;
        field.maxLines = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        field.mask = transformation != null;
        field.transformation = transformation instanceof TextTransformation ? (TextTransformation) transformation : null;
        // keyboardActions is never read here, and the IME action callback is always cleared, so
        // pressing the keyboard's action key runs nothing; Compose's text fields run the matching
        // keyboard action instead.
        field.onImeAction = null;
        field.color = enabled ? colors.onSurface : Colors.withAlpha(colors.onSurface, 0.38f);
        long borderColor = isError ? colors.error : field.isFocused() ? colors.primary : colors.outline;
        Shape shape = outlined ? new RoundedCornerShape(4f) : RoundedCornerShape.RECTANGLE;
        final TextFieldContent f = field;
        Layouts.column(c, modifier, SpacedArrangement.TOP, HorizontalAlign.START, new ContentBlock2(cc -> {
            if (label != null) {
                // The label belongs to the field's decoration: a tap on it focuses the field.
                Layouts.box(cc, Mods.then(EmptyModifier.INSTANCE, new LabelTap(f)), BoxAlign.TOP_START, false, new ContentBlock2(lc ->
                        provide(lc, () -> Lambdas.content(label, lc), MaterialTheme.CONTENT_COLOR.provides(isError ? colors.error : colors.onSurfaceVariant),
                                MaterialTheme.TEXT_STYLE.provides(MaterialTheme.typography(lc).bodySmall))));
            }
            Modifier2 box = Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f);
            box = outlined ? Mods.border(box, field.isFocused() ? 2f : 1f, borderColor, shape) : Mods.background(box, colors.surfaceVariant, shape);
            box = Mods.heightIn(box, 56f, Float.NaN);
            box = Mods.padding(box, 12f, 8f);
            Layouts.row(cc, box, SpacedArrangement.START, VerticalAlign.CENTER, new ContentBlock2(rc -> {
                if (leading != null) {
                    Lambdas.content(leading, rc);
                }
                Layouts.box(rc, Mods.weight(Mods.padding(EmptyModifier.INSTANCE, 4f, 4f), 1f, true), BoxAlign.CENTER_START, false, new ContentBlock2(bc -> {
                    if (f.value.isEmpty() && placeholder != null) {
                        provide(bc, () -> Lambdas.content(placeholder, bc), MaterialTheme.CONTENT_COLOR.provides(colors.onSurfaceVariant));
                    }
                    Layouts.emit(bc, f, Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), f, null, null);
                }));
                if (trailing != null) {
                    Lambdas.content(trailing, rc);
                }
            }));
            if (supporting != null) {
                provide(cc, () -> Lambdas.content(supporting, cc), MaterialTheme.CONTENT_COLOR.provides(isError ? colors.error : colors.onSurfaceVariant),
                        MaterialTheme.TEXT_STYLE.provides(MaterialTheme.typography(cc).bodySmall));
            }
        }));
        c.endReplaceGroup();
    }

    /** A text field's label: a tap on it is a tap on the field. */
    static final class LabelTap extends ModifierElement implements PointerElement {
        final TextFieldContent field;

        LabelTap(TextFieldContent field) {
            this.field = field;
        }

        @Override
        public boolean onTap(LayoutNode node, float x, float y) {
            return field.onTap(node, x, y);
        }
    }

    /** AlertDialog: a card with title, text and the dismiss and confirm buttons, in a dialog window over the screen. */
    public static void alertDialog(bw0 c, Object onDismiss, Object confirm, Object modifier, Object dismiss, Object icon, Object title, Object text) {
        c.startReplaceGroup(-2126308228);
        DialogWindow.compose(c, onDismiss, false, new ContentBlock2(dc -> alertCard(dc, confirm, modifier, dismiss, icon, title, text)));
        c.endReplaceGroup();
    }

    private static void alertCard(bw0 c, Object confirm, Object modifier, Object dismiss, Object icon, Object title, Object text) {
        ColorScheme colors = MaterialTheme.colors(c);
        Shape shape = new RoundedCornerShape(28f);
        Modifier2 m = Mods.padding(Mods.background(Mods.fillMaxWidth(Mods.then(modifier, null), 1f), colors.surface, shape), 24f);
        Layouts.column(c, m, new SpacedArrangement(16f, (Object) null), HorizontalAlign.START, new ContentBlock2(cc -> {
            if (icon != null) {
                Lambdas.content(icon, cc);
            }
            if (title != null) {
                provide(cc, () -> Lambdas.content(title, cc), MaterialTheme.TEXT_STYLE.provides(MaterialTheme.typography(cc).headlineSmall));
            }
            if (text != null) {
                provide(cc, () -> Lambdas.content(text, cc), MaterialTheme.CONTENT_COLOR.provides(colors.onSurfaceVariant),
                        MaterialTheme.TEXT_STYLE.provides(MaterialTheme.typography(cc).bodyMedium));
            }
            Layouts.row(cc, Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), SpacedArrangement.END, VerticalAlign.CENTER, new ContentBlock2(rc -> {
                if (dismiss != null) {
                    Lambdas.content(dismiss, rc);
                }
                if (confirm != null) {
                    Lambdas.content(confirm, rc);
                }
            }));
        }));
    }

    /** DropdownMenu: while expanded, its items in a column card composed inline. */
    public static void dropdownMenu(bw0 c, boolean expanded, Object onDismiss, Object modifier, Object content) {
        c.startReplaceGroup(-1421013473);
        BackHandler.compose(c, expanded, onDismiss);
        if (expanded) {
            ColorScheme colors = MaterialTheme.colors(c);
            Shape shape = new RoundedCornerShape(4f);
            Modifier2 m = Mods.padding(Mods.background(Mods.then(modifier, null), colors.surface, shape), 0f, 8f);
            m = Mods.border(m, 1f, colors.outlineVariant, shape);
            Layouts.column(c, m, SpacedArrangement.TOP, HorizontalAlign.START, content);
        }
        c.endReplaceGroup();
    }

    /** DropdownMenuItem: a clickable row of leading icon, text and trailing icon. */
    public static void menuItem(bw0 c, Object text, Object onClick, Object modifier, Object leading, Object trailing, boolean enabled) {
        Modifier2 m = Mods.padding(Mods.heightIn(Mods.clickable(Mods.fillMaxWidth(Mods.then(modifier, null), 1f), enabled, onClick), 48f, Float.NaN), 12f, 0f);
        c.startReplaceGroup(1826340448);
        Layouts.row(c, m, new SpacedArrangement(12f, (Object) null), VerticalAlign.CENTER, new ContentBlock2(rc -> {
            if (leading != null) {
                Lambdas.content(leading, rc);
            }
            provide(rc, () -> Lambdas.content(text, rc), MaterialTheme.TEXT_STYLE.provides(MaterialTheme.typography(rc).bodyLarge));
            if (trailing != null) {
                Lambdas.content(trailing, rc);
            }
        }));
        c.endReplaceGroup();
    }

    /** Switch: a 52x32 track with a thumb at the end for on; tapping flips it. */
    public static void toggle(bw0 c, boolean checked, Object onCheckedChange, Object modifier, boolean enabled) {
        ColorScheme colors = MaterialTheme.colors(c);
        Shape pill = RoundedCornerShape.CIRCLE;
        Modifier2 m = Mods.size(Mods.then(modifier, null), 52f, 32f);
        m = Mods.background(m, checked ? colors.primary : colors.surfaceVariant, pill);
        if (!checked) {
            m = Mods.border(m, 2f, colors.outline, pill);
        }
        m = Mods.padding(Mods.toggleable(m, checked, enabled && onCheckedChange != null, onCheckedChange), 4f);
        c.startReplaceGroup(-1397869346);
        // The thumb is 24dp whether checked or not, and it does not animate between ends; Material
        // 3's Switch shrinks the unchecked thumb to 16dp and animates the move.
        Layouts.box(c, m, checked ? BoxAlign.CENTER_END : BoxAlign.CENTER_START, false, new ContentBlock2(bc ->
                Layouts.spacer(bc, Mods.background(Mods.size(EmptyModifier.INSTANCE, 24f), checked ? colors.onPrimary : colors.outline, pill))));
        c.endReplaceGroup();
    }

    /** FilterChip: an outlined (or, when selected, tinted) clickable pill around its label. */
    public static void filterChip(bw0 c, boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leading, Object trailing) {
        ColorScheme colors = MaterialTheme.colors(c);
        Shape shape = new RoundedCornerShape(8f);
        Modifier2 m = Mods.heightIn(Mods.then(modifier, null), 32f, Float.NaN);
        m = selected ? Mods.background(m, colors.secondaryContainer, shape) : Mods.border(m, 1f, colors.outline, shape);
        m = Mods.padding(Mods.clickable(Mods.clip(m, shape), enabled, onClick), 12f, 6f);
        c.startReplaceGroup(-1185237021);
        Layouts.row(c, m, new SpacedArrangement(8f, (Object) null), VerticalAlign.CENTER, new ContentBlock2(rc -> {
            if (leading != null) {
                Lambdas.content(leading, rc);
            }
            provide(rc, () -> Lambdas.content(label, rc), MaterialTheme.TEXT_STYLE.provides(MaterialTheme.typography(rc).labelLarge));
            if (trailing != null) {
                Lambdas.content(trailing, rc);
            }
        }));
        c.endReplaceGroup();
    }

    /** FlowRow: children in rows, wrapping to a new line when the next does not fit. */
    public static void flowRow(bw0 c, Object modifier, Object horizontal, Object vertical, Object content) {
        c.startReplaceGroup(1098475987);
        Layouts.emit(c, new FlowPolicy(horizontal, vertical), modifier, null, content, RowScopes.INSTANCE);
        c.endReplaceGroup();
    }

    /** HorizontalDivider: a full-width line of the given thickness (dp; 0 means 1dp). */
    public static void divider(bw0 c, Object modifier, float thickness, long color) {
        long col = color != 0L && Colors.isSpecified(color) ? color : MaterialTheme.colors(c).outlineVariant;
        Layouts.spacer(c, Mods.background(Mods.height(Mods.fillMaxWidth(Mods.then(modifier, null), 1f), thickness > 0 ? thickness : 1f), col, null));
    }

    /** CircularProgressIndicator (indeterminate): a 40dp ring. */
    public static void circularProgress(bw0 c, Object modifier, float strokeWidth, long color) {
        long col = color != 0L && Colors.isSpecified(color) ? color : MaterialTheme.colors(c).primary;
        // This is only a still circular outline; Compose's indeterminate CircularProgressIndicator
        // draws an animated, rotating arc instead.
        Layouts.spacer(c, Mods.border(Mods.size(Mods.then(modifier, null), 40f), strokeWidth > 0 ? strokeWidth : 4f, col, RoundedCornerShape.CIRCLE));
    }

    /** LinearProgressIndicator: a 4dp track filled to the progress fraction. */
    public static void linearProgress(bw0 c, Object progress, Object modifier, long color, long trackColor) {
        ColorScheme colors = MaterialTheme.colors(c);
        float fraction = progress instanceof kotlin.jvm.functions.Function0 ? ((Number) ((kotlin.jvm.functions.Function0) progress).invoke()).floatValue() : 0f;
        long fg = color != 0L && Colors.isSpecified(color) ? color : colors.primary;
        long bg = trackColor != 0L && Colors.isSpecified(trackColor) ? trackColor : colors.secondaryContainer;
        Modifier2 track = Mods.background(Mods.height(Mods.fillMaxWidth(Mods.then(modifier, null), 1f), 4f), bg, null);
        c.startReplaceGroup(-1009221543);
        Layouts.box(c, track, BoxAlign.CENTER_START, false, new ContentBlock2(bc ->
                Layouts.spacer(bc, Mods.background(Mods.fillMaxHeight(Mods.fillMaxWidth(EmptyModifier.INSTANCE, Math.max(0f, Math.min(1f, fraction))), 1f), fg, null))));
        c.endReplaceGroup();
    }

    /**
     * Scaffold: the top bar, the content (given its PaddingValues, zero here as the bars are laid
     * out beside it) filling the rest, the bottom bar, and the snackbar and floating action button
     * over the bottom end.
     */
    public static void scaffold(bw0 c, Object topBar, Object content, Object snackbar, Object fab, Object bottomBar) {
        c.startReplaceGroup(-1219521777);
        Layouts.box(c, Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f), BoxAlign.TOP_START, false, new ContentBlock2(bc -> {
            Layouts.column(bc, Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f), SpacedArrangement.TOP, HorizontalAlign.START, new ContentBlock2(cc -> {
                Lambdas.content(topBar, cc);
                Layouts.box(cc, Mods.weight(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 1f, true), BoxAlign.TOP_START, false,
                        new ContentBlock2(inner -> Lambdas.content(content, new PaddingValues(0f, 0f, 0f, 0f), inner)));
                Lambdas.content(bottomBar, cc);
            }));
            // The snackbar sits at the bottom end, under the FAB in this column; Compose's
            // Scaffold centres the snackbar horizontally instead.
            Layouts.column(bc, Mods.align(Mods.padding(EmptyModifier.INSTANCE, 16f), BoxAlign.BOTTOM_END), new SpacedArrangement(16f, (Object) null),
                    HorizontalAlign.END, new ContentBlock2(cc -> {
                        Lambdas.content(fab, cc);
                        Lambdas.content(snackbar, cc);
                    }));
        }));
        c.endReplaceGroup();
    }

    /** FlowRow's measure policy. */
    static final class FlowPolicy implements MeasurePolicy {
        final Object horizontal;
        final Object vertical;

        FlowPolicy(Object horizontal, Object vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }

        /**
         * Only an arrangement's spacing is used, so every line starts at the left edge; Compose's
         * FlowRow also applies the arrangement's own placement, such as centre, end or
         * space-between, to each line.
         */
        private static float gap(Object arrangement) {
            if (arrangement instanceof HorizontalArrangement) {
                return ((HorizontalArrangement) arrangement).getSpacing();
            }
            if (arrangement instanceof SpacingStrategy) {
                return ((SpacingStrategy) arrangement).getSpacing();
            }
            return 0f;
        }

        @Override
        public Layoutable measure(MeasureScope scope, List measurables, long c) {
            int maxW = ConstraintsHolder.maxWidth(c);
            int hGap = scope.roundToPx(gap(horizontal));
            int vGap = scope.roundToPx(gap(vertical));
            int n = measurables.size();
            Placeable[] placed = new Placeable[n];
            int[] xs = new int[n];
            int[] ys = new int[n];
            int x = 0;
            int y = 0;
            int lineH = 0;
            int width = 0;
            for (int i = 0; i < n; i++) {
                placed[i] = ((Measurable) measurables.get(i)).measure(ConstraintsHolder.create(0, maxW, 0, ConstraintsHolder.INFINITY));
                if (x > 0 && maxW != ConstraintsHolder.INFINITY && x + placed[i].width > maxW) {
                    x = 0;
                    y += lineH + vGap;
                    lineH = 0;
                }
                xs[i] = x;
                ys[i] = y;
                x += placed[i].width + hGap;
                lineH = Math.max(lineH, placed[i].height);
                width = Math.max(width, x - hGap);
            }
            int height = n == 0 ? 0 : y + lineH;
            return scope.layout(ConstraintsHolder.constrainWidth(c, width), ConstraintsHolder.constrainHeight(c, height), null, new PlaceBlock(s -> {
                for (int i = 0; i < n; i++) {
                    s.placeRelative(placed[i], xs[i], ys[i]);
                }
            }));
        }
    }
}
