package unnamed;

import kotlin.Unit;

/**
 * The hosted form's submit. With the device link on it joins this phone through the pasted link
 * code (a hosted-device link or a mail-device code); a failure goes to the error line. The plain
 * hosted-email password sign-in has no implementation in this tree (its endpoint is not known), so
 * without a link nothing is sent.
 */
public final class HostedSignInAction implements Action {
    public final MailboxViewModel viewModel;
    public final MutableValue email;
    public final MutableValue password;
    public final MutableValue linkFlow;
    public final MutableValue linkCode;
    public final MutableValue error;
    public final int kind;

    public HostedSignInAction(MailboxViewModel viewModel, MutableValue email, MutableValue password, MutableValue linkFlow, MutableValue linkCode, MutableValue error, int kind) {
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
        this.linkFlow = linkFlow;
        this.linkCode = linkCode;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (((Boolean) this.linkFlow.getValue()).booleanValue()) {
            EntryActionTask.start(this.viewModel, EntryActionTask.linkDevice(this.viewModel, (String) this.linkCode.getValue()), this.error);
        }
        return Unit.INSTANCE;
    }
}
