/*
 * Filters the labels down to user labels on every recomposition, then shows either a "No labels"
 * text or one keyed row per label. Each Row lays out the name with weight 1 and two icon buttons.
 * Both buttons use Pick and differ only in which holder receives the label, so renameTarget and
 * deleteTarget are how the dialogs learn their label.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The label manager's list: one row per user label with its name and rename and delete buttons,
 * which pick the label as the rename or delete target (opening that dialog).
 */
public final class LabelListContent implements Function2 {
    public final ArrayList labels;
    public final MutableValue renameTarget;
    public final MutableValue deleteTarget;

    public LabelListContent(ArrayList labels, MutableValue renameTarget, MutableValue deleteTarget) {
        this.labels = labels;
        this.renameTarget = renameTarget;
        this.deleteTarget = deleteTarget;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Labels whose userLabel flag is false never get a row. The filter reruns each time, so
        // changes in the list show up on the next recomposition.
        ArrayList userLabels = new ArrayList<>();
        for (Object entry : this.labels) {
            if (((CustomLabel) entry).userLabel) {
                userLabels.add(entry);
            }
        }
        // Distinct replace-group keys keep the empty branch and the list branch from sharing slots
        // when the list switches between empty and non-empty.
        if (userLabels.isEmpty()) {
            composer.startReplaceGroup(-1990612045);
            Texts.text("No labels", null, MailColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1990414250);
        for (Object entry : userLabels) {
            CustomLabel label = (CustomLabel) entry;
            // Keying each movable group by the label id keeps a row's composition state with its
            // label when labels are reordered, added or removed.
            composer.startMovableGroup(-1203476523, label.id);
            Layouts.row(composer, SizeModifiers.fillMaxWidth(EmptyModifier.instance), Arrangements.start, UiConstants.centerVertically, new Row(label, this));
            // endGroup closes the movable group opened just above; the starts and ends must stay
            // paired.
            composer.endGroup();
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** One label's row. */
    static final class Row implements Function2 {
        final CustomLabel label;
        final LabelListContent owner;

        Row(CustomLabel label, LabelListContent owner) {
            this.label = label;
            this.owner = owner;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Weight 1 with fill lets the name take whatever width the two buttons leave.
            Texts.text(this.label.name, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 241660);
            // Each description includes the label name, e.g. "Rename Work", so accessibility
            // services can tell the buttons of different rows apart.
            IconButtons.iconButton(new Pick(this.owner.renameTarget, this.label), null, false, null, null, new Glyph(Glyphs.edit(), "Rename " + this.label.name),
                    composer, 0, 62);
            IconButtons.iconButton(new Pick(this.owner.deleteTarget, this.label), null, false, null, null, new Glyph(Glyphs.delete(), "Delete " + this.label.name),
                    composer, 0, 62);
            return Unit.INSTANCE;
        }
    }

    /** Makes the label the target of the rename or delete dialog. */
    static final class Pick implements Action {
        final MutableValue target;
        final CustomLabel label;

        Pick(MutableValue target, CustomLabel label) {
            this.target = target;
            this.label = label;
        }

        @Override
        public Object invoke() {
            // Stores the whole label object rather than its id, so the dialog gets both the name
            // and the id from one value.
            this.target.setValue(this.label);
            return Unit.INSTANCE;
        }
    }
}
