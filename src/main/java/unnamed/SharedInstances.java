/*
 * One shared SettingsHolder, built with 0 when the class initializes.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SettingsHolder defaultSettings = new SettingsHolder(0);
}
