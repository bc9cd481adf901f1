/*
 * Supplies mail services by kind: kind 0 builds a new MailSyncController from the module's context
 * on every get, and any other kind builds a MailboxViewModel around the controller from
 * mailSyncProvider.
 */
package unnamed;

public final class ServiceProvider2 implements Provider2 {
    public final int kind;
    public final ProviderModule module;

    public ServiceProvider2(ProviderModule providerModule, int i) {
        this.kind = i;
        this.module = providerModule;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new MailSyncController(this.module.provider.context);
            default:
                return new MailboxViewModel((MailSyncController) this.module.mailSyncProvider.get());
        }
    }
}
