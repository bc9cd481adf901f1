/*
 * Holds the application context module and two providers built by ServiceProvider2, with case 0
 * for mail sync and case 1 for MailboxViewModel. Only the mail-sync provider is wrapped by
 * PresenterImpl.of.
 */
package unnamed;

/**
 * The application's generated singleton component: the application context, one MailSyncController
 * for the process, and a provider of MailboxViewModel for the view-model component.
 */
public final class ProviderModule implements ApplicationComponent {
    public final EmojiInitializer provider;
    public final Provider2 mailSyncProvider;
    public final Provider2 mailboxViewModelProvider;

    public ProviderModule(EmojiInitializer applicationContextModule) {
        this.provider = applicationContextModule;
        // Wrapping case 0 in PresenterImpl.of is what gives the process a single
        // MailSyncController, as the type's documentation describes.
        this.mailSyncProvider = PresenterImpl.of(new ServiceProvider2(this, 0));
        this.mailboxViewModelProvider = new ServiceProvider2(this, 1);
    }
}
