/*
 * Holds two shared default instances, created once when the class loads.
 */
package unnamed;

public abstract class Defaults3 {
    public static final xa0 DEFAULT_A = new xa0();
    public static final lw0 DEFAULT_B = new lw0();
}
