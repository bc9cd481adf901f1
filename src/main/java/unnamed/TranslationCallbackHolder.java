/*
 * Value pair of a nullable label and a Kotlin function, with equality, hashing and text all based
 * on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationCallbackHolder {

    public final String label;
    public final kotlin.Function action;

    public TranslationCallbackHolder(String label, kotlin.Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        // Two holders are equal when both labels and both actions match under Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this == other) return true;
        if (!(other instanceof TranslationCallbackHolder)) return false;
        TranslationCallbackHolder otherAction = (TranslationCallbackHolder) other;
        String otherLabel = otherAction.label;
        if (!Intrinsics.areEqual(this.label, otherLabel)) return false;
        if (!Intrinsics.areEqual(this.action, otherAction.action)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern with 0 for null, so equal holders hash alike. For
        // example, both fields null gives 0, and a null label with action hash h gives h.
        int result = (this.label != null ? this.label.hashCode() : 0);
        result = 31 * result + (this.action != null ? this.action.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The text is labelled AccessibilityAction, for example AccessibilityAction(label=Copy,
        // action=...).
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
