/*
 * Click action that builds a MailRule from the form states and merges it into the rules list. It
 * then updates three things in a fixed order: the rules state, the editing state (cleared to
 * null), and onSave, which receives the same new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The rule editor's save button. The rule being edited (editing) gets the form's name, field,
 * match text, action, destination (only for "folder") and enabled flag; it replaces the rule with
 * its id in the rule list, or is added to it. The list goes to onSave and the editor closes.
 */
public final class RuleEditorAction implements Action {
    public final Function1 onSave;
    public final MutableAttachmentFlow name;
    public final MutableAttachmentFlow value;
    public final MutableAttachmentFlow field;
    public final MutableAttachmentFlow action;
    public final MutableAttachmentFlow destination;
    public final MutableAttachmentFlow enabled;
    public final MutableAttachmentFlow editing;
    public final MutableAttachmentFlow rules;
    public final MutableAttachmentFlow extra;

    public RuleEditorAction(Function1 onSave, MutableAttachmentFlow name, MutableAttachmentFlow value, MutableAttachmentFlow field,
            MutableAttachmentFlow action, MutableAttachmentFlow destination, MutableAttachmentFlow enabled, MutableAttachmentFlow editing,
            MutableAttachmentFlow rules, MutableAttachmentFlow extra) {
        this.onSave = onSave;
        this.name = name;
        this.value = value;
        this.field = field;
        this.action = action;
        this.destination = destination;
        this.enabled = enabled;
        this.editing = editing;
        this.rules = rules;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        MailRule old = (MailRule) this.editing.getValue();
        long now = System.currentTimeMillis();
        String action = (String) this.action.getValue();
        // An existing rule keeps its id and createdAt, while a new one gets "rule_" plus a random
        // UUID and a createdAt of now. The name and match text are trimmed, and the destination
        // becomes "" unless the action is exactly "folder".
        MailRule rule = new MailRule(old != null ? old.id : "rule_" + java.util.UUID.randomUUID(), StringsKt.trim((String) this.name.getValue()).toString(),
                (String) this.field.getValue(), StringsKt.trim((String) this.value.getValue()).toString(), action,
                "folder".equals(action) ? (String) this.destination.getValue() : "", (Boolean) this.enabled.getValue(), old != null ? old.createdAt : now, now);
        // The list is rebuilt rather than changed in place, so the state receives a new list.
        // Entries keep their order, and every entry with the saved rule's id is replaced by it in
        // its own position.
        ArrayList list = new ArrayList<>();
        boolean replaced = false;
        List current = (List) this.rules.getValue();
        // A null rules value is treated as empty, so the result holds only the new rule.
        if (current != null) {
            for (Object entry : current) {
                if (((MailRule) entry).id.equals(rule.id)) {
                    list.add(rule);
                    replaced = true;
                } else {
                    list.add(entry);
                }
            }
        }
        // When no id matched, the rule is appended at the end; for example, saving a rule that was
        // removed meanwhile adds it back.
        if (!replaced) {
            list.add(rule);
        }
        this.rules.setValue(list);
        this.editing.setValue(null);
        this.onSave.invoke(list);
        return Unit.INSTANCE;
    }
}
