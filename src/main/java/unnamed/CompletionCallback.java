/*
 * invoke runs onDone first and then asks for a reload, so the reload sees whatever onDone stored;
 * kind is stored but not read.
 */
package unnamed;

/**
 * The completion of the Drive sign-in (kind 1): the caller's onDone, then a reload so the
 * settings show the Drive state the sign-in stored.
 */
public final class CompletionCallback implements Action {
    public final MailboxViewModel viewModel;
    public final Action onDone;
    public final int kind;

    public CompletionCallback(MailboxViewModel viewModel, Action onDone, int kind) {
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // If onDone throws, the reload is skipped.
        onDone.invoke();
        viewModel.requestReload();
        return kotlin.Unit.INSTANCE;
    }
}
