/*
 * Holds one NoOpCharacterStyle instance, created once and shared through INSTANCE.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final NoOpCharacterStyle INSTANCE = new NoOpCharacterStyle();
}
