/*
 * Renders one pass of a text field's inner content when invoked with a composer and a flags value.
 * It builds a height-constrained modifier from the scroll holder and line limits, and works out
 * which cursor offset to keep visible by comparing the selection with the one stored on the shared
 * FieldState. It then picks a vertical or horizontal scroll layout from the field's mode. Finally
 * it renders the modifier chain, wrapping the decoration lambda that receives the label, value,
 * offset mapping, density and line limit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentRenderer implements Function2 {
    public final ScrollStateHolder scrollState;
    public final ContentSpec content;
    public final int minLines;
    public final int maxLines;
    public final FieldState fieldState;
    public final TextFieldValue value;
    public final VisualTransformation visualTransformation;
    public final Modifier focusModifier;
    public final Modifier decorationModifier;
    public final Modifier semanticsModifier;
    public final Modifier drawModifier;
    public final ThemeColors colors;
    public final MailLabel label;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onValueChange;
    public final OffsetMapping offsetMapping;
    public final Density density;

    /**
     * Captures every input for a render; each field is read only inside invoke, so the instance is
     * a snapshot of one composition's arguments.
     */
    public ContentRenderer(ScrollStateHolder scrollStateHolder, ContentSpec contentSpec, int i, int i2, FieldState fieldState, TextFieldValue textFieldValue, VisualTransformation visualTransformation, Modifier modifier, Modifier modifier2, Modifier modifier3, Modifier modifier4, ThemeColors themeColors, MailLabel mailLabel, boolean z, boolean z2, Function1 function1, OffsetMapping offsetMapping, Density density) {
        this.scrollState = scrollStateHolder;
        this.content = contentSpec;
        this.minLines = i;
        this.maxLines = i2;
        this.fieldState = fieldState;
        this.value = textFieldValue;
        this.visualTransformation = visualTransformation;
        this.focusModifier = modifier;
        this.decorationModifier = modifier2;
        this.semanticsModifier = modifier3;
        this.drawModifier = modifier4;
        this.colors = themeColors;
        this.label = mailLabel;
        this.enabled = z;
        this.readOnly = z2;
        this.onValueChange = function1;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextFieldValue textFieldValue = this.value;
        long selection = textFieldValue.selection;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The second argument packs change flags; the body runs only when shouldExecute accepts
        // bit 0 and whether the low two bits differ from 2, otherwise the group is skipped below.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ScrollStateHolder scrollStateHolder = this.scrollState;
            // The minimum height is the current DpValue in the scroll holder's state, so a change
            // there changes this field's height floor.
            float minHeight = ((DpValue) scrollStateHolder.state.getValue()).value;
            Modifier modifier = SizeModifiers.heightIn(ModifierCompanion.INSTANCE, minHeight, 0.0F, 2);
            int minLines = this.minLines;
            int maxLines = this.maxLines;
            // Limits are validated before use, so bad minLines and maxLines values are handled by
            // LineLimits before any modifier is built.
            LineLimits.validate(minLines, maxLines);
            ContentSpec contentSpec = this.content;
            // Only non-default limits add a lines modifier: minLines 1 with maxLines
            // Integer.MAX_VALUE adds nothing, while 1 and 3 adds a LinesHeightModifier for the
            // content spec.
            if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
                modifier = modifier.then(new LinesHeightModifier(contentSpec, minLines, maxLines));
            }
            // The callback is rebuilt only when the scroll holder changed or nothing was
            // remembered yet, so the same Callback object survives passes in between.
            boolean changed = composer.changed(scrollStateHolder);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.INSTANCE) {
                remembered = new OneArgLambda(8, scrollStateHolder);
                composer.updateRememberedValue(remembered);
            }
            Callback callback = (Callback) remembered;
            FieldState fieldState = this.fieldState;
            AccountInfo accountInfo = (AccountInfo) fieldState.modeState.getValue();
            int zero = TextRanges.ZERO;
            // Offset to keep visible: the end of the selection that moved since the last pass
            int cursor = (int) (selection >> 32);
            long previousSelection = fieldState.previousSelection;
            // Selections pack start in the high 32 bits and end in the low 32. Previous (2,5) and
            // now (4,5) give 4, the moved start; previous (2,5) and now (2,7) give 7; if neither
            // end moved, TextRanges.max of the selection is used.
            if (cursor == (int) (previousSelection >> 32)) {
                cursor = (int) (selection & 0xffffffffL);
                if (cursor == (int) (0xffffffffL & previousSelection)) {
                    cursor = TextRanges.max(selection);
                }
            }
            // Stored only after the comparison, so the next pass compares against this selection.
            fieldState.previousSelection = selection;
            TextValue textValue = textFieldValue.text;
            // The scroll layouts receive the transformed text, not the raw value.
            TransformedText transformedText = VisualTransformationUtils.filter(this.visualTransformation, textValue);
            // Mode ordinal 0 selects vertical scrolling and 1 horizontal; any other ordinal goes
            // to noWhenBranchMatched and returns null.
            int ordinal = accountInfo.ordinal();
            Modifier scrollModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Exceptions.noWhenBranchMatched();
                    return null;
                }
                scrollModifier = new HorizontalScrollLayoutModifier(fieldState, cursor, transformedText, callback);
            } else {
                scrollModifier = new VerticalScrollLayoutModifier(fieldState, cursor, transformedText, callback);
            }
            // The chain applies clipping, then the scroll layout, focus, decoration, content spec,
            // semantics and drawing, and the colors wrap the whole chain; the decoration lambda is
            // remembered under a fixed key with this composer.
            LayoutBox.render(ThemeModifiers.withColors(ClipModifiers.clip(modifier).then(scrollModifier).then(this.focusModifier).then(this.decorationModifier).then(new ContentSpecModifier(contentSpec)).then(this.semanticsModifier).then(this.drawModifier), this.colors),
                    ComposableLambdas.remember(1412697320, new ContentDecoration(this.label, scrollStateHolder, this.enabled, this.readOnly, this.onValueChange, textFieldValue, this.offsetMapping, this.density, maxLines), composer), composer, 48);
        } else {
            // Skipped passes leave the previously emitted content and the stored previous
            // selection untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
