/*
 * Renders one of two dialog parts, chosen by kind, and each constructor gives the four shared
 * fields a different meaning. Both paths first ask the composer whether to run, and skip to the
 * group end when it says no. Kind 10 trims the typed name and passes it to a Rename click. Every
 * other kind lays out a full-width column whose PickerBody reads the labels, the selection and the
 * create-open flag from the owner. Toggle, Open and Rename write back into those MutableValues,
 * and the next composition picks up the change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Two dialog parts of the label screens, by kind. 10: the rename dialog's "Rename" button,
 * enabled for a non-blank new name, which renames through onRename(id, old name, new name) and
 * closes. 8: the label picker's body: a check row per label (its id without the "custom:" prefix
 * toggled in the selection), then "New label" (opens the new-label dialog) and "Manage labels".
 */
public final class DialogBodies implements Function2 {
    /**
     * first is the rename callback or the label list, and second is the label being renamed or the
     * manage-labels action, depending on the constructor.
     */
    public final Object first;
    public final Object second;
    /**
     * third holds the typed name or the set of selected ids; fourth holds the rename target or the
     * new-label dialog's open flag.
     */
    public final MutableValue third;
    public final MutableValue fourth;
    public final int kind;

    public DialogBodies(Action3 onRename, CustomLabel label, MutableValue name, MutableValue target, int kind) {
        this.first = onRename;
        this.second = label;
        this.third = name;
        this.fourth = target;
        this.kind = kind;
    }

    public DialogBodies(ArrayList labels, Action onManage, MutableValue selection, MutableValue createOpen, int kind) {
        this.first = labels;
        this.second = onManage;
        this.third = selection;
        this.fourth = createOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 10) {
            // Because the name is trimmed first, a name of only spaces leaves the button disabled,
            // and surrounding spaces never reach onRename.
            String name = StringsKt.trim((String) this.third.getValue()).toString();
            Buttons.textButton(new Rename(this, name), null, !StringsKt.isBlank(name), null, null, null, null, new TextLabel("Rename"), composer, 0, 506);
            return Unit.INSTANCE;
        }
        // Every kind other than 10 takes this path, not just 8.
        Layouts.column(composer, SizeModifiers.fillMaxWidth(EmptyModifier.instance), Arrangements.top, UiConstants.start, new PickerBody(this));
        return Unit.INSTANCE;
    }

    /** The picker's rows. */
    static final class PickerBody implements Function2 {
        final DialogBodies owner;

        PickerBody(DialogBodies owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            Set selection = (Set) this.owner.third.getValue();
            for (Object entry : (ArrayList) this.owner.first) {
                CustomLabel label = (CustomLabel) entry;
                // Ids in the selection are kept without the "custom:" prefix. For example, a label
                // with id "custom:work" is checked when the set contains "work".
                String id = StringsKt.removePrefix(label.id, "custom:");
                boolean checked = selection.contains(id);
                // A movable group keyed by the stripped id keeps each row's state with its label
                // if the list order changes.
                composer.startMovableGroup(1874329157, id);
                Object image = checked ? Glyphs.checkBox() : Glyphs.checkBoxBlank();
                MenuItems.item(new TextLabel(label.name), new Toggle(this.owner.third, id), null, new Glyph(image, checked ? "Selected" : "Not selected"), true,
                        null, null, composer, 0, 0);
                composer.endGroup();
            }
            MenuItems.item(new TextLabel("New label"), new Open(this.owner.fourth), null, new Glyph(Glyphs.add(), null), true, null, null, composer, 0, 0);
            MenuItems.item(new TextLabel("Manage labels"), this.owner.second, null, new Glyph(Glyphs.label(), null), true, null, null, composer, 0, 0);
            return Unit.INSTANCE;
        }
    }

    /** Adds the label id to the selection or removes it. */
    static final class Toggle implements Action {
        final MutableValue selection;
        final String id;

        Toggle(MutableValue selection, String id) {
            this.selection = selection;
            this.id = id;
        }

        @Override
        public Object invoke() {
            // A copy is built and then set, rather than editing the set in place, so the
            // MutableValue receives a new value; insertion order is kept.
            LinkedHashSet next = new LinkedHashSet((Set) this.selection.getValue());
            // remove returns false when the id was absent, and that result is the cue to add it
            // instead.
            if (!next.remove(this.id)) {
                next.add(this.id);
            }
            this.selection.setValue(next);
            return Unit.INSTANCE;
        }
    }

    /** Opens the new-label dialog. */
    static final class Open implements Action {
        final MutableValue open;

        Open(MutableValue open) {
            this.open = open;
        }

        @Override
        public Object invoke() {
            this.open.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }

    /** Renames the label and closes the dialog. */
    static final class Rename implements Action {
        final DialogBodies owner;
        final String name;

        Rename(DialogBodies owner, String name) {
            this.owner = owner;
            this.name = name;
        }

        @Override
        public Object invoke() {
            CustomLabel label = (CustomLabel) this.owner.second;
            ((Action3) this.owner.first).invoke(label.id, label.name, this.name);
            // Setting the target to null closes the rename dialog.
            this.owner.fourth.setValue(null);
            return Unit.INSTANCE;
        }
    }
}
