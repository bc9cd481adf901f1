/*
 * Gathers seven service references from a ServiceBundleBuilder into final fields, casting each at
 * construction. A builder field of the wrong type fails here with ClassCastException, while a null
 * passes through as null.
 */
package unnamed;

public final class ServiceBundle {
    public final AccountStore accountStore;
    public final ContactStore contactStore;
    public final LabelStore labelStore;
    public final SessionStore sessionStore;
    public final SessionCache sessionCache;
    public final AppClock clock;
    public final AppLogger logger;

    public ServiceBundle(ServiceBundleBuilder builder) {
        this.accountStore = (AccountStore) builder.accountStore;
        this.contactStore = (ContactStore) builder.contactStore;
        this.labelStore = (LabelStore) builder.labelStore;
        this.sessionStore = (SessionStore) builder.sessionStore;
        this.sessionCache = (SessionCache) builder.sessionCache;
        this.clock = (AppClock) builder.clock;
        this.logger = (AppLogger) builder.logger;
    }
}
