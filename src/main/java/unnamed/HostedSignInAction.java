/*
 * Reads the form's current values when clicked and hands one of two background jobs to
 * EntryActionTask.start, together with the error holder. The nested SignIn makes the network call,
 * stores the account it builds, and then signals the change.
 */
package unnamed;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The hosted form's submit. With the device link on it joins this phone through the pasted link
 * code (a mail-device code); otherwise it signs in to the hosted mailbox with the address and
 * password (POST /mail/v1/hosted/sign-in), which answers with the mailbox's hosted device link
 * (AddressParser.parseDeviceLink) that becomes this phone's account. A failure goes to the error
 * line.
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
        // linkFlow must hold a Boolean. The branch is chosen at click time, so changing the switch
        // afterwards does not affect a job already started.
        if (((Boolean) this.linkFlow.getValue()).booleanValue()) {
            EntryActionTask.start(this.viewModel, EntryActionTask.linkDevice(this.viewModel, (String) this.linkCode.getValue()), this.error, 16);
        } else {
            EntryActionTask.start(this.viewModel, new SignIn(this.viewModel.mailClient, (String) this.email.getValue(), (String) this.password.getValue()), this.error, 15);
        }
        return Unit.INSTANCE;
    }

    /** The password sign-in, run by EntryActionTask off the main thread; returns the account. */
    static final class SignIn implements Function2 {
        final MailSyncController host;
        final String email;
        final String password;

        SignIn(MailSyncController host, String email, String password) {
            this.host = host;
            this.email = email;
            this.password = password;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            try {
                MailSyncManager store = this.host.syncManager();
                // The normalized address is both the one sent and the one that fills in a missing
                // address on the stored account.
                String address = SecureMailCrypto.normalizeEmail(this.email);
                JSONObject link = store.apiClient.request("POST", "/mail/v1/hosted/sign-in",
                        new JSONObject().put("address", address).put("password", this.password == null ? "" : this.password));
                JSONObject account = AddressParser.parseDeviceLink(link.toString());
                // optString returns an empty string both when the key is absent and when it is
                // empty. Either way, the address that signed in is filled in.
                if (account.optString("address").isEmpty()) account.put("address", address);
                // The account is saved before the change notice, so anything reacting to the
                // notice sees the new account.
                store.saveAccount(account);
                store.notifyAccountChanged(true);
                return account;
            } catch (Exception failure) {
                // Every failure, whether from the network, from parsing or from saving, leaves
                // through MailSyncManager.sneakyThrow instead of returning. In that case no
                // account is returned.
                throw MailSyncManager.sneakyThrow(failure);
            }
        }
    }
}
