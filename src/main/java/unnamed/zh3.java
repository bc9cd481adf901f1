/*
 * Adds nothing to yh3; its second constructor forwards qi3 insets upward.
 */
package unnamed;

public class zh3 extends yh3 {
    public zh3() {
    }

    public zh3(qi3 insets) {
        super(insets);
    }
}
