/*
 * Composable content lambda that renders one labelled row per key. For each key it looks up a
 * display label, and a non-blank label is combined with the key. The text slot is then paired with
 * a remembered update action built from the captured colour, style, title, footer flag and icons.
 * The action is rebuilt only when the composer reports that one of its tracked inputs changed, or
 * when nothing is stored yet. When the change flags allow skipping, the whole group is skipped
 * instead.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class LabelledItemsContent implements SlotContent {
    public final PreferenceState contentColor;
    public final PreferenceState contentStyle;
    public final List keys;
    public final boolean hasFooter;
    public final PreferenceState leadingIcon;
    public final Map labels;
    public final String title;
    public final PreferenceState trailingIcon;

    public LabelledItemsContent(List supportFolders, Map emailLabels, PreferenceState contentColor, PreferenceState contentStyle, String title, boolean hasFooter, PreferenceState leadingIcon, PreferenceState trailingIcon) {
        this.keys = supportFolders;
        this.labels = emailLabels;
        this.contentColor = contentColor;
        this.contentStyle = contentStyle;
        this.title = title;
        this.hasFooter = hasFooter;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object info, Object context, Object flags) {
        LayoutScope scope = (LayoutScope) info;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        // getClass() on the scope throws NullPointerException if the scope is null.
        scope.getClass();

        // Bit 1 and the 0x11 mask of the change flags decide whether the body can be skipped; when
        // it can, skipToGroupEnd runs instead.
        if (composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            for (String key2 : (List<String>) this.keys) {
                String label = (String) this.labels.get(key2);
                String key;

                if (label != null) {
                    // A blank label is treated like a missing one, so the row shows just the key;
                    // for example a label of "  " gives the bare key.
                    if (StringsKt.isBlank(label)) {
                        label = null;
                    }
                    if (label != null) {
                        // Shown as "Label <key>" when a non-blank label exists.
                        key = new StringBuilder(label).append(" <").append(key2).append(">").toString();
                    } else {
                        key = key2;
                    }
                } else {
                    key = key2;
                }

                ComposableBlock keyComposable = ComposableLambdas.rememberLambda(94191821, new TextSlot(key, 10, (byte) 0), composer);

                PreferenceState contentColor = this.contentColor;
                // The changed checks are OR-ed together so that every call still runs, which keeps
                // the composer's slot order the same on each pass.
                boolean changed = composer.changed(contentColor) | composer.changed(key2);
                PreferenceState contentStyle = this.contentStyle;
                changed = changed | composer.changed(contentStyle);
                String title = this.title;
                changed = changed | composer.changed(title);
                boolean hasFooter = this.hasFooter;
                changed = changed | composer.changedBoolean(hasFooter);
                PreferenceState leadingIcon = this.leadingIcon;
                changed = changed | composer.changed(leadingIcon);

                Object rememberedValue = composer.rememberedValue();

                // The EMPTY sentinel means this slot has no stored value yet, so the first
                // composition always builds the action.
                if (changed || rememberedValue == ComposerSentinels.EMPTY) {
                    ValueUpdateAction action = new ValueUpdateAction(key2, title, hasFooter, contentColor, this.trailingIcon, contentStyle, leadingIcon);
                    composer.updateRememberedValue(action);
                    rememberedValue = action;
                }

                // The remembered action is cast to ActivityHost and used as the row's handler,
                // with 6 and 508 as the flag arguments.
                ContentRenderer2.render(keyComposable, (ActivityHost) rememberedValue, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
