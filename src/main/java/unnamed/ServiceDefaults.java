/*
 * Exposes the single ServiceDefaultsCompanion instance as the interface constant DEFAULT_CONFIG.
 */
package unnamed;

public interface ServiceDefaults {

    public static final ServiceDefaultsCompanion DEFAULT_CONFIG = ServiceDefaultsCompanion.INSTANCE;
}
