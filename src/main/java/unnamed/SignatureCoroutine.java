/*
 * Runs three unrelated coroutine bodies from one suspend lambda class, chosen by caseIndex, which
 * each constructor fixes. Body 0 appends the mail client's signature to an outgoing text, sends it
 * through sendSettingsUpdate and returns the JSONObject reply; body 1 calls uc.a toward 1 or 0 and
 * then runs a callback; body 2 takes a value out of an rw1 holder, hands a wrapper of it to a tv1
 * and then clears the holder. create rebuilds an instance of the same kind from the stored fields,
 * and invoke runs that copy from label 0. Each body suspends at most once, at label 1.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class SignatureCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final int caseIndex;
    /**
     * Holds the text for body 0 and the uc for body 1; body 2 uses it only to keep its rw1 across
     * the suspension, which is why it is not final.
     */
    public Object input;
    /**
     * owner and extra hold a different type for each body and are cast back in create and
     * invokeSuspend, so each constructor must store them in the pairing its body expects.
     */
    public final Object owner;
    public final Object extra;
    /**
     * Body 0 passes it to sendSettingsUpdate, body 1 turns it into the target 1.0 or 0.0, and body
     * 2 chooses jb2 over hb2 with it.
     */
    public final boolean enabled;

    public SignatureCoroutine(uc animatable, boolean z, ov2 spec, Function0 onFinished, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.input = animatable;
        this.enabled = z;
        this.extra = spec;
        this.owner = onFinished;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int i = this.caseIndex;
        switch (i) {
            default:
                return ((SignatureCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.caseIndex;
        Object owner = this.owner;
        Object extra = this.extra;
        switch (i) {
            case 0:
                return new SignatureCoroutine((String) this.input, (MailboxViewModel) owner, (String) extra, enabled, continuation);
            case 1:
                {
                    uc animatable = (uc) this.input;
                    ov2 spec = (ov2) extra;
                    Function0 onFinished = (Function0) owner;
                    return new SignatureCoroutine(animatable, enabled, spec, onFinished, continuation);
                }
            default:
                // The body-2 copy starts with input unset, since only invokeSuspend fills it.
                return new SignatureCoroutine((rw1) extra, enabled, (tv1) owner, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Object unit = Unit.INSTANCE;
        Object owner = this.owner;
        boolean enabled = this.enabled;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object extra = this.extra;
        switch (i) {
            case 0:
                {
                    // Read before the label check because both the send and the clean-up after it
                    // use the same client.
                    MailSyncController mailClient = ((MailboxViewModel) owner).mailClient;
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        String body = (String) this.input;
                        String signature = mailClient.getSignature();
                        boolean signatureEnabled = mailClient.getSettings().getBoolean("compose.signatureEnabled", true);
                        List defaults = MailConstants.items;
                        String trimmedSignature = StringsKt.trim(signature).toString();
                        // The signature is added only when the setting, read with true as its
                        // fallback, is on and the signature is not blank after trimming.
                        if (signatureEnabled && trimmedSignature.length() != 0) {
                            // the body without trailing whitespace
                            int index = body.length() - 1;
                            // index walks back from the last character while nq4.c accepts it, and
                            // the first rejected character ends the kept prefix. With a
                            // 5-character body whose last two characters are accepted, index stops
                            // at 2 and subSequence(0, 3) keeps three characters; an empty body, or
                            // one where every character is accepted, gives an empty string.
                            CharSequence sequence;
                            trim: {
                                if (index >= 0) {
                                    while (true) {
                                        int previous = index - 1;
                                        if (!nq4.c(body.charAt(index))) {
                                            sequence = body.subSequence(0, index + 1);
                                            break trim;
                                        }
                                        if (previous < 0) {
                                            break;
                                        }
                                        index = previous;
                                    }
                                }
                                sequence = "";
                            }
                            String trimmedBody = sequence.toString();
                            // If endsWith is true for the trimmed body and signature, the body is
                            // sent as it came in, so repeated sends do not stack signatures.
                            if (!StringsKt.endsWith(trimmedBody, trimmedSignature, false)) {
                                // With nothing left after trimming, the result is the separator
                                // \n\n--\n followed by the trimmed signature; otherwise that
                                // separator joins the trimmed body and signature, so the dropped
                                // trailing characters of the body are not sent.
                                if (trimmedBody.length() == 0) {
                                    body = "\n\n--\n".concat(trimmedSignature);
                                } else {
                                    body = StringConcat.concat(trimmedBody, "\n\n--\n", trimmedSignature);
                                }
                            }
                        }
                        // label is set before the call so that a resume goes to the label-1 branch
                        // instead of building the body again.
                        String argument = (String) extra;
                        this.label = 1;
                        obj = mailClient.sendSettingsUpdate(argument, body, enabled, this);
                        if (obj == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    // clearSignatureStatus runs only after the send has completed without failure;
                    // a failed send throws first and skips it.
                    JSONObject result = (JSONObject) obj;
                    mailClient.clearSignatureStatus();
                    return result;
                }
            case 1:
                {
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        uc animatable = (uc) this.input;
                        // The value is boxed for uc.a, which also receives the spec from extra and
                        // 12.
                        float f = enabled ? 1.0F : 0.0F;
                        Float targetValue = new Float(f);
                        ov2 spec = (ov2) extra;
                        this.label = 1;
                        // The callback in owner runs only after this call completes without
                        // failure, whether it returns directly or after a resume.
                        if (uc.a(animatable, targetValue, spec, this, 12) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    ((Function0) owner).invoke();
                    return unit;
                }
            default:
                {
                    rw1 state = (rw1) extra;
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        // On resume the holder is taken back from input, where it was saved at the
                        // suspension, before the failure check.
                        state = (rw1) this.input;
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        ib2 value = (ib2) state.getValue();
                        // An empty holder ends the body at once: nothing is passed to the tv1 and
                        // setValue is not called.
                        if (value == null) {
                            return unit;
                        }
                        tv1 source = (tv1) owner;
                        b61 interaction = enabled ? new jb2(value) : new hb2(value);
                        // With no tv1 the hand-over is skipped and the holder is cleared right
                        // away.
                        if (source != null) {
                            this.input = state;
                            this.label = 1;
                            if (source.b(interaction, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                    }
                    // The holder is cleared only after b finishes; if b fails, throwOnFailure
                    // throws first and this code leaves the value in place.
                    state.setValue(null);
                    return unit;
                }
        }
    }

    public SignatureCoroutine(rw1 state, boolean z, tv1 source, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.extra = state;
        this.enabled = z;
        this.owner = source;
    }

    public SignatureCoroutine(String text, MailboxViewModel mailboxViewModel, String argument, boolean z, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.input = text;
        this.owner = mailboxViewModel;
        this.extra = argument;
        this.enabled = z;
    }
}
