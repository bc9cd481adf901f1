/*
 * Three-argument function reference whose behaviour is picked by variant. Variant 0 starts a drag
 * and drop from a text input host. Variant 1 launches a coroutine on the view model with three
 * strings. Variant 2 passes a string and a flag to a signature block. Variant 3, and every other
 * variant, passes two strings to launchAction in a StringPairBlock, tagged 2 for variant 3 and 1
 * otherwise. The first constructor derives the reported name and signature from the variant; the
 * second always uses variant 4.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class QoDelegateFunction extends FunctionReference implements Function3 {
    public final int variant;

    public QoDelegateFunction(MailboxViewModel mailboxViewModel, int variant) {
        // Any variant other than 2 or 3 reports openAttachment as its name and signature.
        super(3, 0, MailboxViewModel.class, mailboxViewModel, (variant == 2 ? "updateSignature" : variant == 3 ? "renameLinkedDevice" : "openAttachment"), (variant == 2 ? "updateSignature(Ljava/lang/String;ZLkotlin/jvm/functions/Function0;)V" : variant == 3 ? "renameLinkedDevice(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V" : "openAttachment(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V"));
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch(variant) {
        case 0: {
            Boolean result = null;
            // This only works when the first argument is null. Otherwise ErrorHelper.raise is
            // called, and if it returns, null is returned.
            if(obj == null) {
                long size = ((SizeValue)obj2).packed;
                Function1 drawDecoration = (Function1)obj3;
                View host = (TextInputHost)this.receiver;
                Resources resources = host.getContext().getResources();
                // Density and font scale come from the host view's resources, so the drag shadow
                // is sized for the current display.
                float densityValue = resources.getDisplayMetrics().density;
                float fontScale = resources.getConfiguration().fontScale;
                DensityImpl density = new DensityImpl(densityValue, fontScale);
                ShadowBuilder shadowBuilder = new ShadowBuilder(density, size, drawDecoration);
                result = DragAndDropStarter.INSTANCE.startDragAndDrop(host, null, shadowBuilder);
            } else {
                ErrorHelper.raise();
            }
            return result;
        }
        case 1: {
            MailboxViewModel viewModel = (MailboxViewModel)this.receiver;
            viewModel.getClass();
            Coroutines.launch(ViewModelScopeProvider.getViewModelScope(viewModel), null, new ViewModelBlock(viewModel, ((String)obj), ((String)obj2), ((String)obj3), null, 5), 3);
            return unit;
        }
        case 2: {
            MailboxViewModel viewModel = (MailboxViewModel)this.receiver;
            boolean enabled = ((Boolean)obj2).booleanValue();
            viewModel.getClass();
            // The third argument is the callback from the signature, handed to launchAction along
            // with the work block.
            viewModel.launchAction(((Action)obj3), new UpdateSignatureBlock(viewModel, ((String)obj), enabled, null));
            return unit;
        }
        case 3: {
            MailboxViewModel viewModel = (MailboxViewModel)this.receiver;
            viewModel.getClass();
            // Same call as the default path, except the StringPairBlock tag is 2 instead of 1.
            viewModel.launchAction(((Action)obj3), new StringPairBlock(viewModel, ((String)obj), ((String)obj2), null, 2));
            return unit;
        }
        }
        MailboxViewModel viewModel = (MailboxViewModel)this.receiver;
        viewModel.getClass();
        viewModel.launchAction(((Action)obj3), new StringPairBlock(viewModel, ((String)obj), ((String)obj2), null, 1));
        return unit;
    }

    /**
     * Takes explicit reflection data and sets variant to 4, which invoke sends to the default
     * path.
     */
    public QoDelegateFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = 4;
    }
}
