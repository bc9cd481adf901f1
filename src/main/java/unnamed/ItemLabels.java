/*
 * Concatenates with no separator, so the verb must carry its own trailing space, e.g. "Rename " +
 * "Work".
 */
package unnamed;

/** Builds the spoken labels of the label list's actions: the verb followed by the label's name. */
public final class ItemLabels {
    private ItemLabels() {
    }

    public static String labelOf(String verb, String name) {
        return verb + name;
    }
}
