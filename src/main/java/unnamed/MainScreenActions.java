/*
 * invoke switches on kind and casts owner to the type that kind needs, so the two must be paired
 * to match. Kind 0 needs a MainActivity, 4 a MutableAttachmentFlow, and 17, 19, 33 and every other
 * kind a MailboxViewModel; kind 1 ignores owner.
 */
package unnamed;

import com.ixvevio.mail.MainActivity;

import kotlin.Unit;

/**
 * The no-argument lambdas of MainScreenContent; kind picks the body. 0 obtains the activity's
 * MailboxViewModel from its view-model store (created through the injecting factory); 1 makes a
 * composed state holding value; 4 clears the flag in owner
 * (closes the entry screen opened to add a mailbox); 17, 19, 33 and the default
 * (dismissNotice) call the view model (the other thread and chat actions are ActionReference kinds).
 */
public final class MainScreenActions implements Action {
    public final int kind;
    public final Object owner;
    public final Object value;

    public MainScreenActions(Object owner, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.owner;
                // Asks ModelProvider for MailboxViewModel using the activity's own store, factory
                // and creation extras. This result is what MainScreenContent's root keeps as its
                // view model.
                return new ModelProvider(activity.viewModelStore(), activity.defaultViewModelFactory(), activity.creationExtras()).get(MailboxViewModel.class);
            }
            case 1:
                // value is the starting value; MainScreenContent passes null, Boolean, String and
                // Integer values here.
                return MutableStateFactory.create(this.value);
            case 4:
                ((MutableAttachmentFlow) this.owner).setValue(Boolean.FALSE);
                return unit;
            case 17:
                ((MailboxViewModel) this.owner).dismissError();
                return unit;
            case 19:
                ((MailboxViewModel) this.owner).runNoticeAction();
                return unit;
            case 33:
                ((MailboxViewModel) this.owner).emptyTrash();
                return unit;
            // Every unlisted kind ends here, including kind 18 as MainScreenContent creates it.
            default:
                ((MailboxViewModel) this.owner).dismissNotice();
                return unit;
        }
    }
}
