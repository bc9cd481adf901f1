/*
 * Runs one of eleven small tasks chosen by the integer kind: cases 0 to 9 and a default branch,
 * each casting receiver and argument to the types it needs. The branches do unrelated jobs:
 * reading an email subject, calling callbacks, walking a slot table, placing selection handles or
 * a magnifier, posting a deferred key update, sending a text-classification PendingIntent,
 * launching a coroutine, and reporting an action outcome. Branches 0, 5 and 9 return a computed
 * value, and the rest return Unit. Any throwable raised inside run() leaves it unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTask2 implements Action {

    /**
     * Selects the branch of run(). Values 0 to 9 have their own cases, and any other value, such
     * as 10, takes the default branch.
     */
    public final int kind;
    /**
     * First input of the chosen branch. Its type depends on kind and is cast inside run(), so a
     * mismatched pair fails with ClassCastException only when run() is called.
     */
    public final Object receiver;
    /**
     * Second input of the chosen branch, cast in the same way as receiver.
     */
    public final Object argument;

    /**
     * Fixes kind to 10, so run() takes the default branch with the action state as receiver and
     * the callback as argument. The owner parameter is not stored.
     */
    public ActionTask2(final TaskOwner owner, final ActionState action, final Sink callback) {
        this.kind = 10;
        this.receiver = action;
        this.argument = callback;
    }

    @Override
    public final Object run() {
        try {
            final int kind = this.kind;
            // Starting result for branches 5 and 9. It is returned unchanged whenever they cannot
            // compute a position.
            long offset = 9205357640488583168L;
            Object result = null;
            final Unit unit = Unit.INSTANCE;
            final Object argument = this.argument;
            final Object receiver = this.receiver;
            switch (kind) {
                case 0: {
                    final DraftEntry draft = (DraftEntry) receiver;
                    final Intent intent = (Intent) argument;
                    Object subject;
                    // A non-null subject on the draft wins. Otherwise the intent's subject extra
                    // is used, and an empty string when neither exists.
                    if (draft == null || (subject = draft.subject) == null) {
                        if (intent != null) {
                            result = intent.getStringExtra("android.intent.extra.SUBJECT");
                        }
                        if (result == null) {
                            subject = "";
                        } else {
                            subject = result;
                        }
                    }
                    return VolatileCounter.of(subject);
                }
                // Passes the thread's value to the function and discards what the function
                // returns.
                case 1: {
                    ((Function1) receiver).invoke(((MailThread) argument).value);
                    return unit;
                }
                case 2: {
                    final ViewRef draft = (ViewRef) receiver;
                    final Callback action2 = (Callback) argument;
                    // The callback runs only while the counter reads zero. Any other count leaves
                    // it uncalled.
                    if (((Counter) draft.counter).get() == 0) {
                        action2.call();
                    }
                    return unit;
                }
                case 3: {
                    final SlotTable group = (SlotTable) receiver;
                    final Visitor callback = (Visitor) argument;
                    final Object[] matches = group.values;
                    final long[] control = group.control;
                    // The final control word is never scanned as a group. With three words,
                    // lastGroup is 1, and only words 0 and 1 are read.
                    final int lastGroup = control.length - 2;
                    if (lastGroup >= 0) {
                        int i = 0;
                        while (true) {
                            long word = control[i];
                            // skip groups in which every slot is empty or deleted
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Evaluates to 8 for every group before the last and to 7 for the
                                // last one. For i below lastGroup, ~(i - lastGroup) is
                                // non-negative and shifts to 0. For i equal to lastGroup it is -1
                                // and shifts to 1.
                                final int slotCount = 8 - (~(i - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte of the word is the control byte of the current
                                    // slot. A value below 128 (high bit clear) marks a filled
                                    // slot, whose value goes to the visitor.
                                    if ((0xffL & word) < 128L) {
                                        // The value index is group times eight plus slot. For
                                        // example, group 1, slot 2 reads matches[10].
                                        callback.visit(matches[(i << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than eight slots, so this ends
                                // the walk right after it.
                                if (slotCount != 8) {
                                    return unit;
                                }
                            }
                            // Reached for the last group when it was skipped as having no filled
                            // slot.
                            if (i == lastGroup) {
                                return unit;
                            }
                            i++;
                        }
                    }
                    return unit;
                }
                case 4:
                    ((RichTextCommands) receiver).onChange = (Function1) ((MutableAttachmentFlow) argument).getValue();
                    return unit;
                case 5: {
                    final SelectionState selectionState = (SelectionState) receiver;
                    final long packed = ((SizeValue) ((MutableAttachmentFlow) argument).getValue()).packed;
                    // Without start info, or with a null anchor type, the branch keeps the
                    // starting offset.
                    final SelectionInfo startInfo = selectionState.getStartInfo();
                    if (startInfo != null) {
                        final HandleType anchorType = selectionState.getAnchorType();
                        int i;
                        if (anchorType == null) {
                            i = -1;
                        } else {
                            // The anchor's ordinal goes through a lookup table. Value 1 takes the
                            // start offset and 2 the end offset. Value 3 logs that cursors are
                            // unsupported and returns null, and any other value goes to
                            // throwUnsupported.
                            i = dq2.$SwitchMap$unnamed$hy0[anchorType.ordinal()];
                        }
                        if (i != -1) {
                            if (i != 1) {
                                if (i != 2) {
                                    if (i != 3) {
                                        ExceptionThrower.throwUnsupported();
                                        return result;
                                    }
                                    Log.e("DirectLog", "SelectionContainer does not support cursor");
                                    return result;
                                }
                                offset = SelectionOffsets.offsetFor(selectionState, packed, startInfo.end);
                            } else {
                                offset = SelectionOffsets.offsetFor(selectionState, packed, startInfo.start);
                            }
                        }
                    }
                    // Wraps either the offset computed for the start or end handle, or the
                    // untouched starting value.
                    result = new DriveRestoreResult(offset);
                    return result;
                }
                case 6: {
                    final Key key = (Key) receiver;
                    final PendingUpdate pendingUpdate = (PendingUpdate) argument;
                    // Work happens only when the key differs from the pending one. A
                    // DeferredAction carrying the new key is posted to the queue. Then the scope's
                    // visitor, if present, is applied with a null second argument.
                    if (!Intrinsics.areEqual(key, pendingUpdate.key)) {
                        CollectionUtils.post(pendingUpdate.queue, new DeferredAction(6, key));
                        final ScopeUpdate scope = pendingUpdate.scope;
                        if (scope != null) {
                            final Visitor visitor = scope.visitor;
                            if (visitor != null) {
                                visitor.apply(scope, null);
                            }
                        }
                    }
                    return unit;
                }
                case 7: {
                    final Context context = (Context) receiver;
                    final TextClassification classification = (TextClassification) argument;
                    final String text = classification.getText();
                    // The request code is the text's hash, or 0 for null text, so different texts
                    // tend to get separate PendingIntents.
                    final PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classification.getIntent(), 201326592);
                    // From API level 34 the intent is sent with an options bundle built from basic
                    // ActivityOptions, and a cancelled intent is only logged. On older levels
                    // send() has no options, and a CanceledException leaves run() through the
                    // outer handler.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
                        } catch (final PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return unit;
                }
                case 8: {
                    final CoroutineScope scope = (CoroutineScope) receiver;
                    final Function1 block = (Function1) argument;
                    // Wraps block in a CoroutineBlock and hands it to Coroutines.launch on the
                    // given scope.
                    Coroutines.launch(scope, null, new CoroutineBlock(block, null, 13), 1);
                    return unit;
                }
                case 9: {
                    final MailLabel textMagnifier = (MailLabel) receiver;
                    // The magnifier size packs its width in the high 32 bits, which the distance
                    // check below reads.
                    final long packed2 = ((SizeValue) ((MutableAttachmentFlow) argument).getValue()).packed;
                    // Without a result position, or with null or empty text, the starting offset
                    // is returned.
                    final DriveRestoreResult position = textMagnifier.getResult();
                    if (position != null) {
                        final long a = position.packed;
                        final TextValue text = textMagnifier.getText();
                        if (text != null && text.text.length() != 0) {
                            final HandleType value = (HandleType) textMagnifier.state.getValue();
                            int n17;
                            if (value == null) {
                                n17 = -1;
                            } else {
                                n17 = r33.$SwitchMap$unnamed$hy0[value.ordinal()];
                            }
                            if (n17 != -1) {
                                long rangeBits;
                                // Handle values 1 and 2 take the high 32 bits of the selection
                                // range, and 3 takes the low 32 bits. Any other value goes to
                                // throwUnsupported and returns null.
                                if (n17 != 1 && n17 != 2) {
                                    if (n17 != 3) {
                                        ExceptionThrower.throwUnsupported();
                                        return result;
                                    }
                                    final long packed3 = textMagnifier.getRange().packed;
                                    final int ignored = SelectionRange.DEFAULT;
                                    rangeBits = packed3 & 0xffffffffL;
                                } else {
                                    final long packed4 = textMagnifier.getRange().packed;
                                    final int ignored = SelectionRange.DEFAULT;
                                    rangeBits = packed4 >> 32;
                                }
                                final int i2 = (int) rangeBits;
                                final LayoutHolder layout = textMagnifier.layout;
                                if (layout != null) {
                                    final TextLayoutInfo textLayoutResult = layout.getLayoutResult();
                                    if (textLayoutResult != null) {
                                        final LayoutHolder layout2 = textMagnifier.layout;
                                        if (layout2 != null) {
                                            final TextValue textValue = (TextValue) layout2.source.value;
                                            if (textValue != null) {
                                                // The transformed offset is clamped to 0..text
                                                // length before its line is looked up, so
                                                // out-of-range offsets land on the first or last
                                                // position.
                                                final int e = MathUtils.clampInt(textMagnifier.measure.transform(i2), 0, textValue.text.length());
                                                // The pointer's x coordinate is the float stored in
                                                // the high 32 bits of the local point.
                                                final float intBitsToFloat = Float.intBitsToFloat((int) (textLayoutResult.toLocalPoint(a) >> 32));
                                                final ScaledLayout scale = textLayoutResult.scale;
                                                final CharacterBoxes boxes = scale.boxes;
                                                final int line = boxes.lineForOffset(e);
                                                final float left = scale.lineLeft(line);
                                                final float right = scale.lineRight(line);
                                                // Clamps x to the line's horizontal extent. With
                                                // left 10, right 110 and pointer x 130, d is 110.
                                                final float d = MathUtils.clampFloat(intBitsToFloat, Math.min(left, right), Math.max(left, right));
                                                // keep the magnifier unless the pointer moved more than half its width away from the line
                                                if (SizeValue.isEqualTo(packed2, 0L)
                                                        || !(Math.abs(intBitsToFloat - d) > (int) (packed2 >> 32) / 2)) {
                                                    // With width 100 the limit is 50, so the example's
                                                    // distance of 20 keeps the magnifier, and a zero
                                                    // size always keeps it. The limit uses integer
                                                    // division, so width 101 also gives 50.
                                                    final float top = boxes.lineTop(line);
                                                    final float centerY = (boxes.lineBottom(line) - top) / 2.0F + top;
                                                    // Packs the clamped x into the high 32 bits and the
                                                    // line's vertical centre into the low 32 bits. For a
                                                    // line from 20 to 40, the centre is 30.
                                                    offset = (long) Float.floatToRawIntBits(d) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    result = new DriveRestoreResult(offset);
                    return result;
                }
                default: {
                    final ActionState actionState = (ActionState) receiver;
                    final Sink sink = (Sink) argument;
                    // Only Failure and Cancellation outcomes do anything. Any other state,
                    // including null, just returns Unit.
                    final ActionOutcome state = (ActionOutcome) actionState.value;
                    if (state instanceof Failure) {
                        final Dispatch dispatch = ((Failure) state).dispatch;
                        // A Failure with a dispatch passes the dispatch name to its callback
                        // instead of the sink. Without a dispatch, the error goes to the sink.
                        if (dispatch != null) {
                            ((Function1) dispatch.callback).invoke((String) dispatch.name);
                        } else {
                            try {
                                sink.accept(((Failure) state).error);
                            } catch (final IllegalArgumentException ex) {
                                // a value the sink rejects is ignored
                            }
                        }
                    } else if (state instanceof Cancellation) {
                        final Dispatch dispatch2 = ((Cancellation) state).dispatch;
                        if (dispatch2 != null) {
                            ((Function1) dispatch2.callback).invoke((String) dispatch2.name);
                        }
                    }
                    return unit;
                }
            }
        } catch (final Throwable thrown) {
            // sneakyThrow throws before it can return, so any throwable, checked or not, leaves
            // run() as is. The throw keyword only ends the statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets callers pair any kind with the receiver and argument that its branch expects.
     */
    public ActionTask2(final int kind, final Object receiver, final Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it performs no check and the original throwable
        // is thrown as is.
        throw (T) thrown;
    }
}
