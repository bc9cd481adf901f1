/*
 * NthChildSelector variant that prints itself as the CSS pseudo-class :first-of-type.
 */
package unnamed;

public final class FirstOfTypeSelector extends NthChildSelector {
    public FirstOfTypeSelector(int step, int count, int direction) {
        super(step, count, direction);
    }

    @Override
    public String toString() {
        return ":first-of-type";
    }
}
