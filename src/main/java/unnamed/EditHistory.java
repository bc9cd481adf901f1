/*
 * Keeps a history of text field values as a linked list with the newest at head. It tracks a
 * running total of text length that caps how many entries are kept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EditHistory {

    public ActionWrapper head;
    public ActionWrapper tail;
    public int length;
    public Long timestamp;
    public boolean merging;

    /**
     * Ignores a value equal to the current head. If only non-text parts differ, such as a moved
     * cursor on the same text, it replaces the head value in place; otherwise it pushes a new
     * entry.
     */
    public void record(TextFieldValue value) {
        TextValue text = value.text;
        // Cleared on every call, including the early returns below.
        merging = false;

        TextFieldValue updated = null;
        if (head != null) {
            updated = (TextFieldValue) head.value;
        }

        if (value.equals(updated)) {
            return;
        }

        String newText = text.text;
        String previousText = null;
        if (head != null) {
            previousText = ((TextFieldValue) head.value).text.text;
        }

        if (Intrinsics.areEqual(newText, previousText)) {
            if (head != null) {
                head.value = value;
            }
            return;
        }

        // Pushing clears tail, so whatever it held is dropped once a new text arrives.
        head = new ActionWrapper(27, head, value);
        tail = null;
        // Adds the full length of each pushed text, so pushing "abc" after "ab" adds 3, not 1.
        int len = length + text.text.length();
        length = len;

        if (len > 100000) {
            // history too long: drop the oldest entry
            ActionWrapper node = head;
            ActionWrapper nextNode = null;
            if (node != null) {
                nextNode = (ActionWrapper) node.next;
            }

            // With a single entry nothing is dropped, so the newest value always survives.
            if (nextNode != null) {
                // walk to the second-to-last node
                ActionWrapper current = head;
                while (current != null && current.next != null
                        && ((ActionWrapper) current.next).next != null) {
                    current = (ActionWrapper) current.next;
                }
                if (current != null) {
                    current.next = null;
                }
            }
        }
    }
}
