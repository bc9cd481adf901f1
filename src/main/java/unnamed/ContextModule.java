/*
 * Supplies a value built from the Context returned by the wrapped Supplier, chosen by kind: kind 0
 * yields the app's package name, and any other kind yields a new EventStoreHelper for the events
 * store at the current schema version. Nothing is cached, so each get() asks contextProvider
 * again.
 */
package unnamed;

import android.content.Context;

public final class ContextModule implements Supplier {
    public final int kind;
    public final Supplier contextProvider;

    public ContextModule(final Supplier contextProvider, int kind) {
        super();
        this.kind = kind;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final Supplier contextProvider = this.contextProvider;
        // Only 0 has its own case, so a kind of 1, 5 or -1 all reach the default branch and build
        // a helper.
        switch (kind) {
            default: {
                final Context context = (Context)contextProvider.get();
                final int version = EventStoreHelper.SCHEMA_VERSION;
                return new EventStoreHelper(context, "com.google.android.datatransport.events", Integer.valueOf(version));
            }
            case 0: {
                final String packageName = ((Context)contextProvider.get()).getPackageName();
                // A null package name is handed to ExceptionThrower with the provider-contract
                // message rather than being returned to the caller.
                if (packageName == null) {
                    ExceptionThrower.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
                    return null;
                }
                return packageName;
            }
        }
    }
}
