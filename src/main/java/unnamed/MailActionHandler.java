/*
 * Resets a group of UI flags or runs one step of back handling for the mailbox, depending on which
 * constructor built it. The snapshot constructor stores a MailBackSnapshot and a MailboxViewModel
 * in primary and secondary, while the nine-flow constructor stores its last two flows there; this
 * is why those fields are typed Object and cast by phase. In phase 1 BackActionResolver maps the
 * snapshot to one action, which either lowers a single flag or calls one view-model method.
 */
package unnamed;

import kotlin.Unit;

public final class MailActionHandler implements Action {
    // 0 clears every flag, 1 dispatches the resolved back action
    public final int phase;
    public final Object primary;
    public final Object secondary;
    public final MutableAttachmentFlow flag0;
    public final MutableAttachmentFlow flag1;
    public final MutableAttachmentFlow flag2;
    public final MutableAttachmentFlow flag3;
    public final MutableAttachmentFlow flag4;
    public final MutableAttachmentFlow flag5;
    public final MutableAttachmentFlow flag6;

    public MailActionHandler(MailBackSnapshot state, MailboxViewModel viewModel, MutableAttachmentFlow f0, MutableAttachmentFlow f1, MutableAttachmentFlow f2, MutableAttachmentFlow f3, MutableAttachmentFlow f4, MutableAttachmentFlow f5, MutableAttachmentFlow f6) {
        // Fixing phase 1 here makes invoke cast primary and secondary to the snapshot and the view
        // model.
        this.phase = 1;
        this.primary = state;
        this.secondary = viewModel;
        this.flag0 = f0;
        this.flag1 = f1;
        this.flag2 = f2;
        this.flag3 = f3;
        this.flag4 = f4;
        this.flag5 = f5;
        this.flag6 = f6;
    }

    @Override
    public final Object invoke() {
        int phase = this.phase;
        MutableAttachmentFlow flag6 = this.flag6;
        MutableAttachmentFlow flag5 = this.flag5;
        MutableAttachmentFlow flag4 = this.flag4;
        MutableAttachmentFlow flag3 = this.flag3;
        MutableAttachmentFlow flag2 = this.flag2;
        MutableAttachmentFlow flag1 = this.flag1;
        MutableAttachmentFlow flag0 = this.flag0;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Boolean result = null;
        switch (phase) {
            case 0: {
                MutableAttachmentFlow primaryFlag = (MutableAttachmentFlow) primary;
                MutableAttachmentFlow secondaryFlag = (MutableAttachmentFlow) secondary;
                Boolean falseVal = Boolean.FALSE;
                flag0.setValue(falseVal);
                flag1.setValue(falseVal);
                flag2.setValue(falseVal);
                flag3.setValue(falseVal);
                // flag4 and flag5 are cleared to null; every other flow gets false.
                flag4.setValue(null);
                flag5.setValue(null);
                flag6.setValue(falseVal);
                primaryFlag.setValue(falseVal);
                secondaryFlag.setValue(falseVal);

                return Unit.INSTANCE;
            }
            default: {
                MailBackSnapshot state = (MailBackSnapshot) primary;
                MailboxViewModel viewModel = (MailboxViewModel) secondary;
                // Branches follow the ordinal of the resolved constant, so reordering that type's
                // constants changes which branch runs.
                int action = BackActionResolver.resolve(state).ordinal();
                switch (action) {
                    // Handled steps return true, while ordinals 6 and 14 return false and change
                    // nothing; ordinal 0 clears pending items before lowering flag0, and ordinal 3
                    // resets flag4 together with flag3.
                    case 0: viewModel.clearPendingItems(); flag0.setValue(Boolean.FALSE); return true;
                    case 1: flag1.setValue(Boolean.FALSE); return true;
                    case 2: flag2.setValue(Boolean.FALSE); return true;
                    case 3: flag3.setValue(Boolean.FALSE); flag4.setValue(null); return true;
                    case 4: flag5.setValue(null); return true;
                    case 5: flag6.setValue(Boolean.FALSE); return true;
                    case 6: return false;
                    case 7: viewModel.clearSelection(); return true;
                    case 8: viewModel.setSearchQuery(""); return true;
                    case 9: viewModel.closeThread(); return true;
                    case 10: viewModel.closeChatThread(); return true;
                    case 11: viewModel.refreshMailbox(); return true;
                    case 12: viewModel.setMode(MailSyncState.Mail); return true;
                    case 13: viewModel.openThread("inbox"); return true;
                    case 14: return false;
                    // An ordinal outside 0 to 14 goes to ExceptionThrower.throwUnsupported.
                    default: ExceptionThrower.throwUnsupported(); return result;
                }
            }
        }
    }

    public MailActionHandler(MutableAttachmentFlow f0, MutableAttachmentFlow f1, MutableAttachmentFlow f2, MutableAttachmentFlow f3, MutableAttachmentFlow f4, MutableAttachmentFlow f5, MutableAttachmentFlow f6, MutableAttachmentFlow f7, MutableAttachmentFlow f8) {
        // For phase 0, primary and secondary receive f7 and f8, the eighth and ninth flows that
        // invoke clears.
        this.phase = 0;
        this.flag0 = f0;
        this.flag1 = f1;
        this.flag2 = f2;
        this.flag3 = f3;
        this.flag4 = f4;
        this.flag5 = f5;
        this.flag6 = f6;
        this.primary = f7;
        this.secondary = f8;
    }
}
