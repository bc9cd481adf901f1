package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static members, so it is never instantiated. The composables share one calling
 * protocol: the caller passes the composer and one or more `changed` masks, and the method must
 * open and close exactly one restart group on every path, including the early returns.
 */
public abstract class MailListKt {
    // Access-ordered cache of decoded attachment previews, keyed by attachment id and content key.
    public static final LinkedHashMap imageCache = new LinkedHashMap<>(16, 0.75F, true);

    /**
     * Draws one thread row for the folder list. For archive, sent and trash it calls
     * ConversationItem directly. For every other folder it wraps the same row in a swipe box and
     * launches an effect that receives the swipe state and onLabelsChanged. In both paths the
     * custom label names come from resolveCustomLabels and are cached, so they are rebuilt only
     * when the thread id, its label ids or the available labels change.
     */
    public static final void ConversationFolderContent(MailListItem thread, List availableLabels, String activeFolder,
            boolean isSelected, Action onOpen, Action1 onLabelsChanged, Action onOpenMenu, Composer composer,
            int changed) {
        List threadLabels = thread.labelIds;
        String threadId = thread.id;
        composer.startRestartGroup(1431000581);
        // Each argument gets a three-bit slot, starting at bit 1: the slot's high bit means
        // changed and its low bit means unchanged. For example, thread uses 4 or 2 (bits 1 to 3),
        // availableLabels uses 32 or 16 (bits 4 to 6), and onOpenMenu uses 1048576 or 524288 (bits
        // 19 to 21). ORing in the caller's `changed` keeps bit 0 and any slot bits the caller
        // already set.
        int dirty = changed | (composer.changedInstance(thread) ? 4 : 2)
                | (composer.changedInstance(availableLabels) ? 32 : 16) | (composer.changed(activeFolder) ? 256 : 128)
                | (composer.changedBoolean(isSelected) ? 2048 : 1024) | (composer.changedInstance(onOpen) ? 16384 : 8192)
                | (composer.changedInstance(onLabelsChanged) ? 131072 : 65536)
                | (composer.changedInstance(onOpenMenu) ? 1048576 : 524288);
        boolean unchanged = false;
        // Mask 0x92493 picks bit 0 plus the low bit of each of the seven slots, and 599186 is
        // 0x92492, the value when all seven report unchanged and bit 0 is clear. For example, if
        // only isSelected flipped, its slot holds 2048 instead of 1024, the masked value differs,
        // and the body runs. When the masked value matches, the else branch skips to the group
        // end.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            int hashCode = activeFolder.hashCode();
            UiConstants empty = Composers.empty;
            // Archived, sent and trashed conversations are shown without swipe actions.
            if (hashCode != -748101438
                    ? hashCode != 3526552 ? hashCode == 110621496 && activeFolder.equals("trash")
                            : activeFolder.equals("sent")
                    : activeFolder.equals("archive")) {
                // The two branches open replace groups with different keys. Switching folder type
                // therefore never reuses the other branch's remembered slots.
                composer.startReplaceGroup(-906574221);
                boolean idChanged = composer.changed(threadId);
                // Non-short-circuit `|` runs all three changed() calls on every pass, so the
                // number of calls stays the same whichever value changes first. rememberedValue
                // takes no key, so the slot it returns depends on this order being stable.
                boolean invalid = composer.changed(threadLabels) | idChanged | composer.changed(availableLabels);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // Example: if labelIds is ["work"] and availableLabels holds an entry with id
                    // "custom:work" and name "Work", the cached list is ["Work"].
                    remembered = resolveCustomLabels(thread, availableLabels);
                    composer.updateRememberedValue(remembered);
                }
                List labelNames = (List) remembered;
                int shifted = dirty >> 3;
                // The last two arguments remap this method's mask into ConversationItem's slot
                // layout. dirty & 0xe keeps thread in slot 0. dirty >> 9 & 0x70 moves onOpen from
                // bits 13 to 15 down to slot 1 (bits 4 to 6). shifted & 0x380 moves isSelected
                // from bits 10 to 12 to slot 2. shifted & 0x70000 moves onOpenMenu from bits 19 to
                // 21 to slot 5. The defaults value 24 sets bits 8 and 16, so selectionMode and
                // checked take their defaults, while the false literals passed for them are
                // ignored.
                ConversationItem(thread, onOpen, isSelected, false, false, onOpenMenu, labelNames, composer,
                        dirty & 0xe | dirty >> 9 & 0x70 | shifted & 0x380 | shifted & 0x70000, 24);
                composer.end(false);
                // This branch closes the restart group itself and then returns. Falling through to
                // the shared tail would call endRestartGroup a second time.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new FolderContentRestart(thread, availableLabels, activeFolder, isSelected, onOpen,
                            onLabelsChanged, onOpenMenu, changed, 0);
                    return;
                }
                return;
            }
            // An empty replace group takes the place the plain branch uses, so both paths open the
            // same number of groups before the swipe state is remembered.
            composer.startReplaceGroup(-906349347);
            composer.end(false);
            // The swipe state is remembered, so the same instance survives recompositions of this
            // row, and its identity feeds the effect invalidation below.
            SwipeState swipe = SwipeStates.rememberState(composer);
            boolean idChanged = composer.changed(threadId);
            boolean invalid = composer.changed(threadLabels) | idChanged | composer.changed(availableLabels);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = resolveCustomLabels(thread, availableLabels);
                composer.updateRememberedValue(remembered);
            }
            List labelNames = (List) remembered;
            SwipeValue swipeValue = swipe.currentValue();
            // Bits 16 to 18 belong to onLabelsChanged, and 131072 is its changed bit. A new swipe
            // instance or a new callback therefore rebuilds the effect object; `unchanged` is
            // always false and adds nothing to the OR.
            boolean invalid2 = composer.changedInstance(swipe)
                    | ((dirty & 0x70000) == 131072 ? true : unchanged);
            Object effect = composer.rememberedValue();
            if (invalid2 || effect == empty) {
                // The effect object captures the swipe state and onLabelsChanged at the moment it
                // is built. That is why a change to either one forces it to be rebuilt above.
                effect = new SwipeCoroutine(swipe, onLabelsChanged, null, 24);
                composer.updateRememberedValue(effect);
            }
            // The current swipe value is passed as the effect's key, so the effect is tied to
            // where the swipe has settled and not only to the row.
            Effects.launchedEffect((Action2) effect, composer, swipeValue);
            // The row content is remembered as a lambda that holds the thread, onOpen, isSelected,
            // onOpenMenu and the cached label names, so the swipe box draws the same item that the
            // plain branch shows.
            ComposableLambda content = ComposableLambdas.rememberLambda(889204833,
                    new SwipeRowContent(thread, onOpen, isSelected, onOpenMenu, labelNames), composer);
            SwipeStates.swipeBox(swipe, MailLambdas.swipeBackground, null, false, false, false, null, content,
                    composer, 12607544, 108);
        } else {
            composer.skipToGroupEnd();
        }
        // Shared tail for the swipe path and the skip path. The restart object repeats every
        // argument plus the caller's original `changed`, not the computed `dirty`.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FolderContentRestart(thread, availableLabels, activeFolder, isSelected, onOpen,
                    onLabelsChanged, onOpenMenu, changed, 1);
        }
    }

    /**
     * Shows one open conversation. It draws a toolbar with back, star, archive, delete, sender and
     * overflow actions, then the messages in a lazy list with a jump button, then a reply surface.
     * Snooze and label-picker dialogs are drawn on top when their flags are set. The open thread
     * is found by matching openThreadId against state.threads. Many of the derived values (own
     * addresses, open thread, reply address) are cached in remembered slots keyed on their inputs.
     */
    public static final void MailboxScreen(CalendarAccountData state, boolean showBack, Action onBack, Action2 onReply,
            Action2 onReplyAll, Action onForward, Action onToggleStar, Action onArchive, Action onDelete,
            Action onSenderAction, Action1 onMoveTo, Action onMarkUnread, Action1 onSnooze, Action3 onAttachment,
            Action1 onLinkClick, Action1 onQuickReply, Action1 onLabelsApplied, Action2 onCreateLabel,
            Action onManageLabels, Modifier modifier, Composer composer, int changed, int changed1) {
        // Each getClass() call throws NullPointerException right away for a null argument, before
        // any group is opened. Callbacks that are not listed, such as onSenderAction and
        // onLinkClick, get no such check.
        state.getClass();
        List aliases = state.aliases;
        String accountAddress = state.accountAddress;
        Iterable threads = state.threads;
        List messages = state.messages;
        String openId = state.openThreadId;
        onBack.getClass();
        onReply.getClass();
        onReplyAll.getClass();
        onForward.getClass();
        onToggleStar.getClass();
        onArchive.getClass();
        onDelete.getClass();
        onMoveTo.getClass();
        onMarkUnread.getClass();
        onSnooze.getClass();
        onAttachment.getClass();
        modifier.getClass();
        composer.startRestartGroup(-1031066196);
        // The first mask covers state, showBack and the first callbacks. The state slot is always
        // computed here, while the later slots are computed only when the caller left them blank.
        boolean stateChanged = composer.changedInstance(state);
        int dirty = changed | (stateChanged ? 4 : 2);
        // If the caller already set either bit of this slot in `changed`, its answer is kept and
        // changedInstance is not called. Otherwise the composer compares onBack with the previous
        // pass. The same rule repeats for every slot below.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onReply) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onReplyAll) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onForward) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onToggleStar) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onArchive) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 67108864 : 33554432;
        }
        int dirty0 = (changed & 0x30000000) == 0
                ? dirty | (composer.changedInstance(onSenderAction) ? 536870912 : 268435456)
                : dirty;
        int dirty1;
        // The second mask starts again at slot 0 for onMoveTo. The layout runs onMoveTo,
        // onMarkUnread, onSnooze, onAttachment, onLinkClick, onQuickReply, onLabelsApplied,
        // onCreateLabel, onManageLabels and modifier, and the bit tests further down refer to
        // these positions.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!composer.changedInstance(onMoveTo) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onMarkUnread) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onSnooze) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onAttachment) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onLinkClick) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onQuickReply) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onLabelsApplied) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onCreateLabel) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onManageLabels) ? 67108864 : 33554432;
        }
        int dirty2 = (changed1 & 0x30000000) == 0 ? dirty1 | (composer.changed(modifier) ? 536870912 : 268435456)
                : dirty1;
        // 0x12492493 picks bit 0 plus the low bit of all ten slots, and 306783378 is 0x12492492,
        // the value when all ten report unchanged. The body runs if either mask shows any change
        // or a forced bit.
        if (composer.shouldExecute(dirty0 & 1,
                (dirty0 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378)) {
            // The set of the account's own addresses is cached and rebuilt only when the account
            // address or the alias list changes.
            boolean addressesChanged = composer.changed(accountAddress) | composer.changed(aliases);
            Object ownSlot = composer.rememberedValue();
            UiConstants empty = Composers.empty;
            if (addressesChanged || ownSlot == empty) {
                ownSlot = AddressUtils.ownAddresses(accountAddress, aliases);
                composer.updateRememberedValue(ownSlot);
            }
            Set ownAddresses = (Set) ownSlot;
            // Linear search for the thread whose id equals openThreadId. If none matches, the loop
            // leaves candidate null, so openThread is null whenever the open id is missing from
            // the current list.
            boolean openChanged = composer.changed(openId) | composer.changed(threads);
            Object threadSlot = composer.rememberedValue();
            if (openChanged || threadSlot == empty) {
                Iterator iterator = threads.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((MailListItem) candidate).id, openId));
                threadSlot = (MailListItem) candidate;
                composer.updateRememberedValue(threadSlot);
            }
            MailListItem openThread = (MailListItem) threadSlot;
            // The reply address depends on the messages, the own-address set and the open thread.
            // When no thread is open, null is passed in place of its sender address.
            boolean replyChanged = composer.changed(messages) | composer.changed(ownAddresses)
                    | composer.changed(openThread);
            Object replySlot = composer.rememberedValue();
            if (replyChanged || replySlot == empty) {
                replySlot = AddressUtils.senderToBlock(messages, ownAddresses,
                        openThread != null ? openThread.senderAddress : null);
                composer.updateRememberedValue(replySlot);
            }
            String replyAddress = (String) replySlot;
            boolean blocked;
            // A sender counts as blocked only when the address is non-blank and appears in
            // blockedSenders. For example, a blank address is never blocked, even if
            // blockedSenders contains an empty entry.
            if (!StringsKt.isBlank(replyAddress) && state.blockedSenders.contains(replyAddress)) {
                blocked = true;
            } else {
                blocked = false;
            }
            // The overflow menu, snooze dialog and label picker flags are plain remembered values
            // with no key. They keep their value across recompositions but are not passed through
            // Saveable.
            Object menuSlot = composer.rememberedValue();
            if (menuSlot == empty) {
                menuSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(menuSlot);
            }
            MutableValue menuState = (MutableValue) menuSlot;
            Object snoozeSlot = composer.rememberedValue();
            if (snoozeSlot == empty) {
                snoozeSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(snoozeSlot);
            }
            MutableValue snoozeState = (MutableValue) snoozeSlot;
            Object pickerSlot = composer.rememberedValue();
            if (pickerSlot == empty) {
                pickerSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(pickerSlot);
            }
            MutableValue labelPickerState = (MutableValue) pickerSlot;
            // The reply text state is saveable and keyed on the open thread id, so opening a
            // different thread starts it again from its factory, while the same thread keeps its
            // draft text.
            Object[] replyKeys = {openId};
            Object replyFactory = composer.rememberedValue();
            if (replyFactory == empty) {
                replyFactory = new StateFactories(19);
                composer.updateRememberedValue(replyFactory);
            }
            MutableValue replyTextState = (MutableValue) Saveable.rememberSaveable(replyKeys, (Action) replyFactory,
                    composer, 48);
            // The reply mode uses the same openId key as the reply text, so the two always reset
            // together.
            Object[] replyKeys2 = {openId};
            Object replyFactory2 = composer.rememberedValue();
            if (replyFactory2 == empty) {
                replyFactory2 = new StateFactories(20);
                composer.updateRememberedValue(replyFactory2);
            }
            MutableValue replyModeState = (MutableValue) Saveable.rememberSaveable(replyKeys2, (Action) replyFactory2,
                    composer, 48);
            LazyListState listState = LazyListStates.remember(composer);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            UiScope scope = (UiScope) scopeSlot;
            // The Android context is read from the composition here. It is handed to the snooze
            // dialog further down.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object jumpSlot = composer.rememberedValue();
            if (jumpSlot == empty) {
                // The jump-button flag is a derived value over the list state, remembered once
                // with no key, so it keeps observing the same listState object.
                jumpSlot = DerivedStates.derivedOf(new ListStateLambda(listState, 1));
                composer.updateRememberedValue(jumpSlot);
            }
            ReadableValue showJumpButton = (ReadableValue) jumpSlot;
            // The id of the first message is one key of the scroll effect. A new head message, for
            // example after a reply arrives, restarts it.
            MailThread headMessage = (MailThread) CollectionsKt.firstOrNull(messages);
            String headMessageId = headMessage != null ? headMessage.id : null;
            boolean scrollInvalid = composer.changedInstance(state) | composer.changed(listState);
            Object scrollSlot = composer.rememberedValue();
            // The scroll coroutine is rebuilt when the state instance or the list state changes.
            // launchedEffect2 keys it on the open id and the head message id, so opening a thread
            // or a change in its first message both restart it.
            if (scrollInvalid || scrollSlot == empty) {
                scrollSlot = new ScrollCoroutine(state, listState, null, 1);
                composer.updateRememberedValue(scrollSlot);
            }
            Effects.launchedEffect2(openId, headMessageId, (Action2) scrollSlot, composer);
            long background = MailColors.background;
            RectShape rectangle = Shapes.rectangle;
            Modifier rootBase = Backgrounds.background(modifier, background, rectangle);
            BoxAlignment topStart = UiConstants.topStart;
            BoxPolicy rootPolicy = BoxLayout.measurePolicy(topStart, false);
            // Each layout node is emitted the same way: read the key hash and local map,
            // materialize the modifier, create the node when inserting or reuse it otherwise, then
            // set measure policy, locals, key hash and modifier, in that order. Every
            // startReusableNode is matched by an end(true) later. This one is the root box, closed
            // last at the end of the body.
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rootLocals = composer.currentLocalMap();
            Modifier rootModifier = ModifierMaterializer.materialize(composer, rootBase);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            Updaters.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocalMap;
            Updaters.set(setLocals, composer, rootLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setHash = UiNodeSetters.setKeyHash;
            Updaters.set(setHash, composer, rootHashValue);
            KeyHashApplier applyHash = UiNodeSetters.applyKeyHash;
            Updaters.applyKeyHash(composer, applyHash);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Updaters.set(setModifier, composer, rootModifier);
            FillElement fillSize = SizeModifiers.fillSize;
            // The column fills the screen inside the system-bar insets. It holds toolbar, divider,
            // body and reply surface, and is closed by the end(true) right after the reply
            // surface.
            Modifier columnBase = InsetModifiers.systemBars(fillSize);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, UiConstants.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, columnBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, columnModifier);
            FillElement fillWidth = SizeModifiers.fillWidth;
            long surface = MailColors.surface;
            // The toolbar row gets the surface colour, with padding of 8 and 6 from the standard
            // padding helper. Its semantics lambda is remembered once because it captures nothing.
            Modifier toolbarBase = Paddings.padding(Backgrounds.background(fillWidth, surface, rectangle), 8.0F, 6.0F);
            Object toolbarSemantics = composer.rememberedValue();
            if (toolbarSemantics == empty) {
                toolbarSemantics = new SemanticsLambdas(25);
                composer.updateRememberedValue(toolbarSemantics);
            }
            Modifier toolbarWithSemantics = Semantics.semantics(toolbarBase, false, (Action1) toolbarSemantics);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            RowPolicy toolbarPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int toolbarHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap toolbarLocals = composer.currentLocalMap();
            Modifier toolbarModifier = ModifierMaterializer.materialize(composer, toolbarWithSemantics);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, toolbarPolicy);
            Updaters.set(setLocals, composer, toolbarLocals);
            ComposeHelpers.setKeyHash(toolbarHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, toolbarModifier);
            // The back button is drawn only when showBack is set. dirty0 >> 6 & 0xe moves onBack's
            // slot (bits 7 to 9) into slot 0 of the icon button, where onClick sits. Both branches
            // open a replace group with a distinct key and then close it at the shared end(false)
            // below.
            if (showBack) {
                composer.startReplaceGroup(-976051320);
                IconButtons.iconButton(onBack, null, false, null, null, MailLambdas.backIcon, composer,
                        dirty0 >> 6 & 0xe | 0x180000, 62);
            } else {
                composer.startReplaceGroup(-192731434);
            }
            composer.end(false);
            // Title rules: with no messages the title is "Message"; if the first message has a
            // blank subject it is "(No subject)"; otherwise it is the first message's subject.
            MailThread subjectMessage = (MailThread) CollectionsKt.firstOrNull(messages);
            String subject;
            if (subjectMessage != null) {
                subject = subjectMessage.subject;
                if (StringsKt.isBlank(subject)) {
                    subject = "(No subject)";
                }
            } else {
                subject = "Message";
            }
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.local)).titleMedium;
            // The weight of 1 lets the title take all width left over by the toolbar buttons that
            // follow it.
            Texts.text(subject, Paddings.paddingDefaults(new WeightModifier(1.0F, true), 8.0F, 0.0F, 2), 0L, 0L, null,
                    0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110588);
            // dirty0 >> 18 & 0xe moves onToggleStar's slot (bits 19 to 21) into the button's
            // onClick slot. The icon is a remembered lambda over state, so the star drawing can
            // follow the thread's current starred flag.
            IconButtons.iconButton(onToggleStar, null, false, null, null,
                    ComposableLambdas.rememberLambda(101991406, new StateContent(state, 2), composer), composer,
                    dirty0 >> 18 & 0xe | 0x180000, 62);
            // The same remap is used for archive, with a shift of 21 for bits 22 to 24. Delete
            // below uses a shift of 24 for bits 25 to 27.
            IconButtons.iconButton(onArchive, null, false, null, null, MailLambdas.archiveIcon, composer,
                    dirty0 >> 21 & 0xe | 0x180000, 62);
            IconButtons.iconButton(onDelete, null, false, null, null, MailLambdas.deleteIcon, composer,
                    dirty0 >> 24 & 0xe | 0x180000, 62);
            String senderAddress;
            // The sender button appears only for a non-blank reply address. Both branches set
            // senderAddress to replyAddress. The first branch does it inside the constructor call,
            // and the overflow menu then receives it either way. The shift of 27 moves
            // onSenderAction's slot (bits 28 to 30) to slot 0.
            if (!StringsKt.isBlank(replyAddress)) {
                composer.startReplaceGroup(-191704466);
                IconButtons.iconButton(onSenderAction, null, false, null, null,
                        ComposableLambdas.rememberLambda(-1343123364,
                                new SenderContent(senderAddress = replyAddress, 0, blocked), composer),
                        composer, dirty0 >> 27 & 0xe | 0x180000, 62);
                composer.end(false);
            } else {
                senderAddress = replyAddress;
                composer.startReplaceGroup(-191327754);
                composer.end(false);
            }
            // The overflow button and its dropdown share one box, which lets the menu use the
            // button's position when it opens. The box is closed by the first end(true) after the
            // menu.
            BoxPolicy menuPolicy = BoxLayout.measurePolicy(topStart, false);
            int menuHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap menuLocals = composer.currentLocalMap();
            Modifier menuModifier = ModifierMaterializer.materialize(composer, EmptyModifier.instance);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, menuPolicy);
            Updaters.set(setLocals, composer, menuLocals);
            ComposeHelpers.setKeyHash(menuHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, menuModifier);
            // The open and close actions are remembered once with no key. They capture the menu
            // flag's state object, which itself never changes, so caching them for good is sound.
            Object openMenu = composer.rememberedValue();
            MutableValue menuOpenState;
            if (openMenu == empty) {
                openMenu = new StateToggle(menuOpenState = menuState, 15);
                composer.updateRememberedValue(openMenu);
            } else {
                menuOpenState = menuState;
            }
            IconButtons.iconButton((Action) openMenu, null, false, null, null, MailLambdas.moreIcon, composer,
                    1572870, 62);
            // The menu flag is read during composition, so a change to it recomposes this scope
            // and shows or hides the dropdown.
            boolean menuOpen = (Boolean) menuOpenState.getValue();
            Object closeMenu = composer.rememberedValue();
            MutableValue menuCloseState;
            if (closeMenu == empty) {
                closeMenu = new StateToggle(menuCloseState = menuOpenState, 16);
                composer.updateRememberedValue(closeMenu);
            } else {
                menuCloseState = menuOpenState;
            }
            MutableValue pickerState;
            MutableValue snoozeOpenState;
            // The menu content receives the forward, move, mark-unread and delete callbacks, the
            // sender address, the blocked flag, and the three flag states. This lets an item close
            // the menu or open the snooze or label dialogs.
            Menus.dropdownMenu(menuOpen, (Action) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(296701761,
                            new MessageMenuContent(onForward, onMoveTo, onMarkUnread, onDelete, senderAddress,
                                    onSenderAction, menuCloseState, pickerState = labelPickerState,
                                    snoozeOpenState = snoozeState, blocked),
                            composer),
                    composer, 48);
            // The first end(true) closes the menu box and the second closes the toolbar row. The
            // divider and the body are then emitted into the column.
            composer.end(true);
            composer.end(true);
            Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
            // A weight of 1 makes the body box take all height left between the toolbar and the
            // reply surface.
            Modifier bodyBase = new WeightModifier(1.0F, true).then(fillWidth);
            BoxPolicy bodyPolicy = BoxLayout.measurePolicy(topStart, false);
            int bodyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bodyLocals = composer.currentLocalMap();
            Modifier bodyModifier = ModifierMaterializer.materialize(composer, bodyBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, bodyPolicy);
            Updaters.set(setLocals, composer, bodyLocals);
            ComposeHelpers.setKeyHash(bodyHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, bodyModifier);
            // With no messages an empty state is shown in place of the list, so the jump button
            // and list state effects have nothing to act on.
            if (messages.isEmpty()) {
                composer.startReplaceGroup(-542505893);
                MailWidgets.emptyState("Message unavailable", "Pull to refresh when your private route reconnects.",
                        fillSize, composer, 438, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-542293295);
                Object listSemantics = composer.rememberedValue();
                if (listSemantics == empty) {
                    listSemantics = new SemanticsLambdas(23);
                    composer.updateRememberedValue(listSemantics);
                }
                Modifier listModifier = Semantics.semantics(fillSize, false, (Action1) listSemantics);
                // The list gets 16 of horizontal and 14 of vertical content padding, and 10 of
                // space between messages.
                ContentPadding padding = new ContentPadding(16.0F, 14.0F, 16.0F, 14.0F);
                SpacedArrangement spacing = new SpacedArrangement(10.0F, new SpacedAlignment(1));
                // The item builder depends on state, on onAttachment (slot 3 of the second mask,
                // whose changed bit is 2048) and on onLinkClick (slot 4, whose changed bit is
                // 16384). A change to any of them rebuilds it.
                boolean itemsInvalid = composer.changedInstance(state) | (dirty2 & 0x1c00) == 2048
                        | (dirty2 & 0xe000) == 16384;
                Object itemsSlot = composer.rememberedValue();
                if (itemsInvalid || itemsSlot == empty) {
                    itemsSlot = new MessageItems(state, onAttachment, onLinkClick, 14);
                    composer.updateRememberedValue(itemsSlot);
                }
                LazyLists.lazyColumn(24960, 488, null, null, spacing, null, (Action1) itemsSlot, composer, listState,
                        listModifier, padding, false);
                // The jump button needs both the derived flag and at least two messages. A
                // one-message thread never shows it.
                if ((Boolean) showJumpButton.getValue() && messages.size() > 1) {
                    composer.startReplaceGroup(-541319399);
                    boolean jumpInvalid = composer.changedInstance(scope) | composer.changed(listState)
                            | composer.changedInstance(state);
                    Object jumpSlot2 = composer.rememberedValue();
                    if (jumpInvalid || jumpSlot2 == empty) {
                        // The jump action captures the coroutine scope, the list state and state,
                        // so it can launch a scroll from a click handler outside composition.
                        jumpSlot2 = new ToolbarAction(scope, listState, state, 21);
                        composer.updateRememberedValue(jumpSlot2);
                    }
                    Action jumpAction = (Action) jumpSlot2;
                    BoxAlignment bottomEnd = UiConstants.bottomEnd;
                    // The button sits at the body box's bottom-end corner, with 16 of padding on
                    // all sides.
                    Modifier fabBase = Paddings.paddingAll(BoxScopeInstance.instance.align(bottomEnd), 16.0F);
                    Object fabSemantics = composer.rememberedValue();
                    if (fabSemantics == empty) {
                        fabSemantics = new SemanticsLambdas(24);
                        composer.updateRememberedValue(fabSemantics);
                    }
                    FabButtons.smallFab(jumpAction, Semantics.semantics(fabBase, false, (Action1) fabSemantics), null,
                            surface, MailColors.accent, null, composer, 12582912);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-540582312);
                    composer.end(false);
                }
                composer.end(false);
            }
            // Closes the body box. The reply surface that follows goes into the column under the
            // list.
            composer.end(true);
            // The reply surface receives the saved reply text and mode states and the forward,
            // quick-reply, reply-all and reply callbacks. Because those two states are keyed on
            // openId, switching thread clears the reply box.
            Surfaces.surface(null, null, surface, 0L, 2.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(-1284413643, new AutoReplyContent((MutableAttachmentFlow) replyTextState, (MutableAttachmentFlow) replyModeState,
                            onForward, onQuickReply, onReplyAll, onReply), composer),
                    composer, 12607488, 107);
            composer.end(true);
            // The snooze dialog is emitted inside the root box after the column is closed, so it
            // is drawn over the whole screen. The pick action is rebuilt only when onSnooze's slot
            // (bits 7 to 9 of the second mask) reports changed, which is 256.
            if ((Boolean) snoozeOpenState.getValue()) {
                composer.startReplaceGroup(2094632778);
                Object closeSnooze = composer.rememberedValue();
                if (closeSnooze == empty) {
                    closeSnooze = new StateToggle(snoozeOpenState, 17);
                    composer.updateRememberedValue(closeSnooze);
                }
                Action dismissSnooze = (Action) closeSnooze;
                int snoozeChanged = (dirty2 & 0x380) == 256 ? 1 : 0;
                Object pickSnooze = composer.rememberedValue();
                if (snoozeChanged != 0 || pickSnooze == empty) {
                    pickSnooze = new PickAndClose(onSnooze, snoozeOpenState, 0);
                    composer.updateRememberedValue(pickSnooze);
                }
                // The 6 passed as `changed` sets both bits of slot 0, so SnoozeOptions takes that
                // slot as given and does not compare dismissSnooze.
                SnoozeOptions(dismissSnooze, (Action1) pickSnooze, context, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2094896092);
                composer.end(false);
            }
            // The label picker searches the thread list again, without using the cached
            // openThread. It offers only labels whose userLabel flag is set, pre-checked with the
            // open thread's label ids. A missing thread or null labelIds gives an empty set.
            if ((Boolean) pickerState.getValue()) {
                composer.startReplaceGroup(2094937198);
                Iterator iterator = threads.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((MailListItem) candidate).id, openId));
                MailListItem pickerThread = (MailListItem) candidate;
                Iterable allLabels = state.labels;
                ArrayList customLabels = new ArrayList<>();
                for (Object label : allLabels) {
                    if (((CustomLabel) label).userLabel) {
                        customLabels.add(label);
                    }
                }
                List threadLabels;
                Set appliedSet;
                if (pickerThread != null && (threadLabels = pickerThread.labelIds) != null) {
                    appliedSet = CollectionsKt.toSet(threadLabels);
                } else {
                    appliedSet = null;
                }
                Set applied = appliedSet == null ? EmptySet.INSTANCE : appliedSet;
                Object closePicker = composer.rememberedValue();
                MutableValue pickerOpenState;
                if (closePicker == empty) {
                    closePicker = new StateToggle(pickerOpenState = pickerState, 18);
                    composer.updateRememberedValue(closePicker);
                } else {
                    pickerOpenState = pickerState;
                }
                Action dismissPicker = (Action) closePicker;
                // The apply action depends on onLabelsApplied (slot 6, whose changed bit is
                // 1048576). The manage action below depends on onManageLabels (slot 8, whose
                // changed bit is 67108864).
                int applyChanged = (0x380000 & dirty2) == 1048576 ? 1 : 0;
                Object applySlot = composer.rememberedValue();
                if (applyChanged != 0 || applySlot == empty) {
                    applySlot = new PickAndClose(onLabelsApplied, pickerOpenState, 1);
                    composer.updateRememberedValue(applySlot);
                }
                Action1 applyLabels = (Action1) applySlot;
                int manageChanged = (0xe000000 & dirty2) == 67108864 ? 1 : 0;
                Object manageSlot = composer.rememberedValue();
                if (manageChanged != 0 || manageSlot == empty) {
                    manageSlot = new ActionAndClose(onManageLabels, pickerOpenState, 2);
                    composer.updateRememberedValue(manageSlot);
                }
                // 0xe000 & dirty2 >> 9 moves onCreateLabel from slot 7 (bits 22 to 24) to slot 4
                // (bits 13 to 15), which is onCreate in LabelPickerDialog. 0x180 fills onDismiss's
                // slot 2.
                LabelPickerDialog(customLabels, applied, dismissPicker, applyLabels, onCreateLabel, (Action) manageSlot,
                        composer, 0xe000 & dirty2 >> 9 | 0x180);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2095442684);
                composer.end(false);
            }
            // Closes the root box. Both overlays above were emitted after the column, so they sit
            // above it inside the root.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object carries both caller masks, so a restart recomputes the dirty bits
            // from the original inputs.
            restartScope.block = new MailboxScreenRestart(state, showBack, onBack, onReply, onReplyAll, onForward,
                    onToggleStar, onArchive, onDelete, onSenderAction, onMoveTo, onMarkUnread, onSnooze, onAttachment,
                    onLinkClick, onQuickReply, onLabelsApplied, onCreateLabel, onManageLabels, modifier, changed,
                    changed1);
        }
    }

    /**
     * Boxing and unboxing wrappers over a Boolean state. Reading a state that holds null would
     * throw NullPointerException when it is unboxed.
     */
    public static final void setMessageMenuOpen(MutableValue state, boolean open) {
        state.setValue(open);
    }

    public static final boolean isMessageMenuOpen(MutableValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * Maps an attachment's transfer state to a short label. Matching uses a ROOT-locale lowercase
     * copy, so "FAILED" and "failed" both give "Tap to retry". An unknown non-blank state is
     * returned as given, with its original case. A blank state gives "Ready". For example,
     * "Queued" gives "Queued", and "Receiving" in any case gives "Receiving…".
     */
    public static final String attachmentStatusLabel(MailAttachment attachment) {
        String status = attachment.state;
        String normalized = status.toLowerCase(Locale.ROOT);
        normalized.getClass();
        switch (normalized) {
            case "remote-link":
                return "Secure file";
            case "verifying":
                return "Receiving\u2026";
            case "failed":
                return "Tap to retry";
            case "source":
                return "Ready";
            case "received":
                return "Ready";
            case "connecting":
                return "Receiving\u2026";
            case "sent":
                return "Ready";
            case "ready":
                return "Ready";
            case "receiving":
                return "Receiving\u2026";
            case "waiting":
                return "Receiving\u2026";
            default:
                break;
        }
        if (!StringsKt.isBlank(status)) {
            return status;
        }
        return "Ready";
    }

    public static final List parseAddressList(String... fields) {
        ArrayList addresses = new ArrayList<>();
        int index = 0;
        for (String field : fields) {
            CollectionsKt.addAll(addresses, splitAddresses(field));
        }
        // The capacity hint is the number of collected addresses, or 10 when the source is not a
        // collection. The index loop walks the ArrayList by position.
        ArrayList lowered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addresses, 10));
        int size = addresses.size();
        while (index < size) {
            Object address = addresses.get(index);
            index++;
            String lower = ((String) address).toLowerCase(Locale.ROOT);
            lower.getClass();
            lowered.add(lower);
        }
        return CollectionsKt.distinct(lowered);
    }

    /**
     * Formats a list timestamp in milliseconds. Zero or negative gives "". The same calendar day
     * gives a short time. The previous day gives "Yesterday". More than six days old gives a date,
     * and anything in between gives a short weekday name. YEAR (1) and DAY_OF_YEAR (6) are
     * compared together, so the last day of one year and the first of the next are still told
     * apart.
     */
    public static final String formatListTime(long time) {
        if (time > 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            Calendar then = Calendar.getInstance();
            then.setTimeInMillis(time);
            Calendar now = Calendar.getInstance();
            DateFormat timeInstance = DateFormat.getTimeInstance(3);
            now.getClass();
            if (now.get(1) == then.get(1) && now.get(6) == then.get(6)) {
                String formatted = timeInstance.format(new Date(time));
                formatted.getClass();
                return formatted;
            }
            // Yesterday is found by stepping a fresh calendar back one DAY_OF_YEAR, which the
            // Calendar API rolls across year ends.
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(6, -1);
            if (yesterday.get(1) == then.get(1) && yesterday.get(6) == then.get(6)) {
                return "Yesterday";
            }
            // Older than six days: show a date, without the year when it is the current one.
            if (time < currentTimeMillis - 518400000L) {
                if (then.get(1) == now.get(1)) {
                    String formatted = DateFormat.getDateInstance(2).format(new Date(time));
                    formatted.getClass();
                    // A medium date such as month, day, comma and four-digit year loses the
                    // optional comma, whitespace and the year. The pattern removes every
                    // four-digit run, so a format with the year first loses its leading year
                    // instead.
                    Pattern pattern = Pattern.compile(",?\\s*\\d{4}");
                    pattern.getClass();
                    String withoutYear = pattern.matcher(formatted).replaceAll("");
                    withoutYear.getClass();
                    return withoutYear;
                }
                String formatted = DateFormat.getDateInstance(3).format(new Date(time));
                formatted.getClass();
                return formatted;
            }
            // DAY_OF_WEEK (7) with style SHORT (1) gives an abbreviated weekday in the device
            // locale. A null result falls back to "".
            String displayName = then.getDisplayName(7, 1, Locale.getDefault());
            if (displayName != null) {
                return displayName;
            }
        }
        return "";
    }

    /**
     * Turns a schedule option into a time in milliseconds. "tomorrow" is the next day at
     * 08:00:00.000. "monday" is the next Monday at 08:00. Any other option returns the current
     * time unchanged. The fields set are HOUR_OF_DAY (11), MINUTE (12), SECOND (13) and
     * MILLISECOND (14).
     */
    public static final long parseScheduleTime(String option) {
        Calendar instance = Calendar.getInstance();
        if (option.equals("tomorrow")) {
            instance.add(6, 1);
            instance.set(11, 8);
            instance.set(12, 0);
            instance.set(13, 0);
            instance.set(14, 0);
        } else if (option.equals("monday")) {
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (9 - day) % 7 counts the days until
            // Monday. A Wednesday (4) gives 5. On a Monday (2) it gives 0, which is replaced by 7,
            // so the result is always a later Monday and never today.
            int days = (9 - instance.get(7)) % 7;
            instance.add(6, days != 0 ? days : 7);
            instance.set(11, 8);
            instance.set(12, 0);
            instance.set(13, 0);
            instance.set(14, 0);
        }
        return instance.getTimeInMillis();
    }

    public static final ArrayList splitAddresses(String text) {
        Iterable parts = StringsKt.split(text, new char[]{',', ';', '\n'}, false, 0);
        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.trim(part).toString());
        }
        ArrayList result = new ArrayList<>();
        int size = trimmed.size();
        int index = 0;
        while (index < size) {
            Object part = trimmed.get(index);
            index++;
            if (!StringsKt.isBlank((String) part)) {
                result.add(part);
            }
        }
        return result;
    }

    /**
     * Maps a thread's label ids to display names. Each id is looked up among availableLabels by
     * the id "custom:" plus the raw id, with a linear scan per id. Ids with no match, or whose
     * match has a null name, are skipped. The output follows the thread's label order and can hold
     * duplicates if two ids resolve to the same name.
     */
    public static final ArrayList resolveCustomLabels(MailListItem thread, List availableLabels) {
        Iterable labels = thread.labelIds;
        ArrayList names = new ArrayList<>();
        for (String label : (Iterable<String>) labels) {
            Iterator iterator = availableLabels.iterator();
            String name;
            Object candidate;
            do {
                boolean hasNext = iterator.hasNext();
                // name is cleared on every scan step, so a match from an earlier label never leaks
                // into the next one.
                name = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((CustomLabel) candidate).id, "custom:" + label));
            CustomLabel match = (CustomLabel) candidate;
            if (match != null) {
                name = match.name;
            }
            if (name != null) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Shows an inline preview for image attachments and draws nothing for other files. The image
     * comes from imageCache when present, and otherwise from a load effect that writes into the
     * remembered image state. Until that state holds a decoded image the method returns without
     * drawing.
     */
    public static final void AttachmentPreview(MailAttachment attachment, Composer composer, int changed) {
        composer.startRestartGroup(1610293212);
        int dirty = (composer.changed(attachment) ? 4 : 2) | changed;
        boolean unchanged = false;
        RestartScope scope;
        AttachmentPreviewRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String mimeType = attachment.type;
            String fileName = attachment.name;
            Locale locale = Locale.ROOT;
            String lowerMime = mimeType.toLowerCase(locale);
            lowerMime.getClass();
            // The MIME type is lowercased and cut at the first ';', then trimmed. Example:
            // "IMAGE/PNG; name=a" becomes "image/png".
            String baseMime = StringsKt.trim(StringsKt.substringBefore(lowerMime, ";", lowerMime)).toString();
            boolean isImage;
            // SVG is left out of the MIME test and its extension is not in the file-name pattern
            // either, so "image/svg+xml" never gets a preview. Other types, including a blank or
            // octet-stream type, fall back to the file name. A name ending in .jpg, .jpeg, .png,
            // .gif, .webp, .avif or .bmp in any case counts as an image.
            if (StringPrefixes.startsWith(baseMime, "image/", false) && !baseMime.equals("image/svg+xml")) {
                isImage = true;
            } else {
                String lowerName = fileName.toLowerCase(locale);
                lowerName.getClass();
                Pattern pattern = Pattern.compile(".*\\.(gif|jpe?g|png|webp|avif|bmp)$");
                pattern.getClass();
                isImage = pattern.matcher(lowerName).matches();
            }
            if (!isImage) {
                // The non-image path closes the restart group itself and returns, so the shared
                // tail below does not run a second time.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new AttachmentPreviewRestart(attachment, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The key combines the attachment id, a NUL character and the url, so a new url for
            // the same id gives a new cache entry and a new loader.
            String cacheKey = ComposeHelpers.join(attachment.id, "\0", attachment.url);
            boolean keyChanged = composer.changed(cacheKey);
            Object imageSlot = composer.rememberedValue();
            UiConstants empty = Composers.empty;
            if (keyChanged || imageSlot == empty) {
                // The image state starts from the cache, so an image decoded before is shown on
                // the first pass without waiting for the effect. A miss starts it at null.
                imageSlot = MutableStates.of(MailListKt.imageCache.get(cacheKey));
                composer.updateRememberedValue(imageSlot);
            }
            ReadableValue imageState = (MutableValue) imageSlot;
            // The loader is rebuilt when the image state, context, attachment (slot 0, whose
            // changed bit is 4) or cache key changes. `unchanged` is a constant false that adds
            // nothing to the OR.
            boolean loadInvalid = composer.changed(imageState) | composer.changedInstance(context)
                    | ((dirty & 0xe) == 4 ? true : unchanged) | composer.changed(cacheKey);
            Object loadSlot = composer.rememberedValue();
            Object loader;
            String loaderKey;
            ReadableValue loaderState;
            if (!loadInvalid && loadSlot != empty) {
                loader = loadSlot;
                loaderKey = cacheKey;
                loaderState = imageState;
            } else {
                loader = new ImageLoadCoroutine(loaderKey = cacheKey, loaderState = imageState, context, attachment,
                        null, 12);
                composer.updateRememberedValue(loader);
            }
            // The load effect is keyed on the cache key, so it restarts only when the id or url
            // changes, not on every new attachment instance.
            Effects.launchedEffect((Action2) loader, composer, loaderKey);
            DecodedImage value = (DecodedImage) loaderState.getValue();
            // While nothing is decoded, the method closes its group and returns, drawing nothing.
            // The image state is read above, so once a value arrives this scope is composed again.
            if (value == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new AttachmentPreviewRestart(attachment, changed, 1);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // The preview fills the width, its height is capped at 220, it is clipped to the
            // theme's medium shape, and it is cropped to fill that box.
            Images.image(value, fileName,
                    Paddings.paddingSides(Clips.clip(SizeModifiers.heightIn(SizeModifiers.fillWidth, 0.0F, 220.0F, 1),
                            ((ShapeScheme) composer.consume(ShapeLocals.local)).medium), 0.0F, 0.0F, 0.0F, 8.0F, 7),
                    ContentScales.crop, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new AttachmentPreviewRestart(attachment, changed, 2);
        scope.block = restart;
    }

    /**
     * Draws one list row: an optional selection checkbox, an unread dot or a spacer, an avatar,
     * then sender, time, subject, up to two label chips, a star, recipients and a preview line.
     * `defaults` marks which optional arguments use their defaults: 8 for selectionMode, 16 for
     * checked, 32 for onOpenMenu and 64 for labelNames.
     */
    public static final void ConversationItem(MailListItem thread, Action onOpen, boolean isSelected,
            boolean selectionMode, boolean checked, Action onOpenMenu, List labelNames, Composer composer, int changed,
            int defaults) {
        String recipients = thread.toAliasLocal;
        long timestamp = thread.updatedAt;
        int messageCount = thread.count;
        boolean hasAttachments = thread.hasAttachments;
        String subject = thread.subject;
        boolean starred = thread.starred;
        String senderAddress = thread.senderAddress;
        String senderName = thread.sender;
        int unreadCount = thread.unread;
        onOpen.getClass();
        composer.startRestartGroup(-1119499462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(thread) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isSelected) ? 256 : 128;
        }
        // When an argument uses its default, both bits of its slot are set (0xc00 here), so it
        // never reads as changed. For example, defaults 24 gives dirty |= 0xc00 | 0x6000 and skips
        // both changedBoolean calls.
        int selectionModeDefault = defaults & 8;
        if (selectionModeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(selectionMode) ? 2048 : 1024;
        }
        int checkedDefault = defaults & 0x10;
        if (checkedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(checked) ? 16384 : 8192;
        }
        int menuDefault = defaults & 0x20;
        if (menuDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onOpenMenu) ? 131072 : 65536;
        }
        int labelsDefault = defaults & 0x40;
        if (labelsDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(labelNames) ? 1048576 : 524288;
        }
        List labels;
        Action onLongClick;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // The defaults are applied only inside the executing branch. selectionMode and checked
            // become false, the long-press action becomes a remembered no-op factory, and labels
            // becomes empty.
            selectionMode = selectionModeDefault != 0 ? false : selectionMode;
            if (checkedDefault != 0) {
                checked = false;
            }
            UiConstants empty = Composers.empty;
            if (menuDefault != 0) {
                Object noop = composer.rememberedValue();
                if (noop == empty) {
                    noop = new StateFactories(25);
                    composer.updateRememberedValue(noop);
                }
                onLongClick = (Action) noop;
            } else {
                onLongClick = onOpenMenu;
            }
            labels = labelsDefault != 0 ? EmptyList.INSTANCE : labelNames;
            // The description is rebuilt when any thread field it uses changes, or when
            // selectionMode (slot 3, changed bit 2048) or checked (slot 4, changed bit 16384)
            // changes. The checks test single fields, so a change to an unused field, such as the
            // preview, does not rebuild it.
            boolean descriptionInvalid = composer.changed(thread.id) | composer.changedInt(unreadCount)
                    | composer.changed(senderName) | composer.changed(senderAddress) | composer.changed(subject)
                    | composer.changedBoolean(starred) | composer.changedBoolean(hasAttachments)
                    | composer.changedInt(messageCount) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384;
            Object descriptionSlot = composer.rememberedValue();
            if (descriptionInvalid || descriptionSlot == empty) {
                // Example: unread 2, blank sender name, address a@x, subject "Hi", starred, no
                // attachments, three messages and no selection mode give "Unread. a@x. Hi.
                // Starred. 3 messages". A count of one adds no message count.
                StringBuilder builder = new StringBuilder();
                if (unreadCount > 0) {
                    builder.append("Unread. ");
                }
                builder.append(StringsKt.isBlank(senderName) ? senderAddress : senderName);
                builder.append(". ");
                builder.append(subject);
                if (starred) {
                    builder.append(". Starred");
                }
                if (hasAttachments) {
                    builder.append(". Has attachments");
                }
                if (messageCount > 1) {
                    builder.append(". " + messageCount + " messages");
                }
                if (selectionMode) {
                    builder.append(checked ? ". Selected" : ". Not selected");
                }
                descriptionSlot = builder.toString();
                composer.updateRememberedValue(descriptionSlot);
            }
            String description = (String) descriptionSlot;
            // The time text is cached only by timestamp. A row formatted as today keeps that text
            // until the timestamp changes, even after midnight.
            boolean timeChanged = composer.changedLong(timestamp);
            Object timeSlot = composer.rememberedValue();
            if (timeChanged || timeSlot == empty) {
                timeSlot = formatListTime(timestamp);
                composer.updateRememberedValue(timeSlot);
            }
            String timeText = (String) timeSlot;
            // The row background uses the selected colour when the row is either the open thread
            // or checked in selection mode. The long-press action and onOpen are both wired into
            // one combined clickable.
            Modifier clickableRow = Clickables.combinedClickable(Backgrounds.background(SizeModifiers.fillWidth,
                    !isSelected && !checked ? MailColors.itemBackground : MailColors.selectedBackground,
                    Shapes.rectangle), onLongClick, onOpen);
            boolean descriptionChanged = composer.changed(description);
            Object semanticsSlot = composer.rememberedValue();
            if (descriptionChanged || semanticsSlot == empty) {
                // The semantics lambda holds the built description and is rebuilt only when that
                // string changes.
                semanticsSlot = new DescriptionLambda(description, 3);
                composer.updateRememberedValue(semanticsSlot);
            }
            Modifier rowBase = Paddings.padding(Semantics.semantics(clickableRow, false, (Action1) semanticsSlot), 14.0F,
                    10.0F);
            VerticalAlignment top = UiConstants.top;
            HorizontalArrangement start = Arrangements.start;
            RowPolicy rowPolicy = RowLayout.measurePolicy(start, top, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, rowBase);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            Updaters.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocalMap;
            Updaters.set(setLocals, composer, rowLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setHash = UiNodeSetters.setKeyHash;
            Updaters.set(setHash, composer, rowHashValue);
            KeyHashApplier applyHash = UiNodeSetters.applyKeyHash;
            Updaters.applyKeyHash(composer, applyHash);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Updaters.set(setModifier, composer, rowModifier);
            EmptyModifier base = EmptyModifier.instance;
            // The checkbox is drawn only in selection mode. The branch opens a replace group with
            // its own key so its slots stay apart from the empty group on the other side.
            if (selectionMode) {
                composer.startReplaceGroup(-867288500);
                ImageVector checkIcon;
                if (checked) {
                    // Each checkbox vector is built once on first use and stored in a static
                    // field; later rows reuse that stored object.
                    checkIcon = CheckBoxIcon.cached;
                    if (checkIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Rounded.CheckBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorUtils.black);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(19.0F, 3.0F);
                        path.lineTo(5.0F, 3.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(21.0F, 5.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(10.71F, 16.29F);
                        path.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                        path.lineTo(5.71F, 12.7F);
                        path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                        path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                        path.lineTo(10.0F, 14.17F);
                        path.lineToRelative(6.88F, -6.88F);
                        path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                        path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                        path.lineToRelative(-7.58F, 7.59F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, brush);
                        checkIcon = builder.build();
                        CheckBoxIcon.cached = checkIcon;
                    }
                } else {
                    checkIcon = CheckBoxBlankIcon.cached;
                    if (checkIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Rounded.CheckBoxOutlineBlank", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorUtils.black);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(18.0F, 19.0F);
                        path.lineTo(6.0F, 19.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.lineTo(5.0F, 6.0F);
                        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.close();
                        path.moveTo(19.0F, 3.0F);
                        path.lineTo(5.0F, 3.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(21.0F, 5.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, brush);
                        checkIcon = builder.build();
                        CheckBoxBlankIcon.cached = checkIcon;
                    }
                }
                // The checkbox description repeats the selection state for accessibility, and the
                // tint uses the accent colour when checked.
                String checkDescription = checked ? "Selected" : "Not selected";
                long checkTint = checked ? MailColors.accent : MailColors.secondaryText;
                Icons.icon(checkIcon, checkDescription, Paddings.paddingSides(base, 0.0F, 2.0F, 10.0F, 0.0F, 9),
                        checkTint, composer, 384, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-866971060);
                composer.end(false);
            }
            // Outside selection mode, an unread thread shows an 8-size accent dot and a read
            // thread shows a 14-wide spacer in its place. In selection mode neither appears,
            // because the checkbox takes that spot.
            if (!selectionMode && unreadCount > 0) {
                composer.startReplaceGroup(-866914733);
                BoxLayout.box(Backgrounds.background(
                        SizeModifiers.size(Paddings.paddingSides(base, 0.0F, 10.0F, 6.0F, 0.0F, 9), 8.0F),
                        MailColors.accent, RoundedShapes.circle), composer, 0);
                composer.end(false);
            } else if (!selectionMode) {
                composer.startReplaceGroup(-866678761);
                Spacers.spacer(composer, SizeModifiers.width(base, 14.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-866627828);
                composer.end(false);
            }
            Modifier avatarBase = Paddings.paddingSides(base, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            BoxPolicy avatarPolicy = BoxLayout.measurePolicy(UiConstants.topStart, false);
            int avatarHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap avatarLocals = composer.currentLocalMap();
            Modifier avatarModifier = ModifierMaterializer.materialize(composer, avatarBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, avatarPolicy);
            Updaters.set(setLocals, composer, avatarLocals);
            ComposeHelpers.setKeyHash(avatarHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, avatarModifier);
            // The avatar uses the sender name, or the address when the name is blank, so it
            // matches the sender text drawn in the header.
            MailWidgets.avatar(StringsKt.isBlank(senderName) ? senderAddress : senderName, null, 0.0F, composer, 0, 14);
            // Closes the avatar box. The text column that follows takes the rest of the row width
            // through its weight of 1.
            composer.end(true);
            Modifier textBase = Paddings.paddingSides(new WeightModifier(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, UiConstants.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, textBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            RowPolicy headerPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            Modifier headerModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, headerPolicy);
            Updaters.set(setLocals, composer, headerLocals);
            ComposeHelpers.setKeyHash(headerHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, headerModifier);
            String sender = !StringsKt.isBlank(senderName) ? senderName : senderAddress;
            // Unread rows draw the sender bold and the subject medium, while read rows draw them
            // medium and normal. Both lines use a weight of 1 so the time text and chips keep
            // their room.
            FontWeight senderWeight = unreadCount > 0 ? FontWeight.bold : FontWeight.medium;
            Texts.text(sender, new WeightModifier(1.0F, true), 0L, 0L, senderWeight, 0L, null, 0L, 2, false, 1, 0,
                    null, composer, 0, 24960, 241596);
            TextStyle timeStyle = ((Typography) composer.consume(TypographyLocals.local)).labelSmall;
            Texts.text(timeText, null, MailColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle,
                    composer, 0, 0, 131066);
            composer.end(true);
            RowPolicy subjectPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int subjectHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap subjectLocals = composer.currentLocalMap();
            Modifier subjectModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, subjectPolicy);
            Updaters.set(setLocals, composer, subjectLocals);
            ComposeHelpers.setKeyHash(subjectHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, subjectModifier);
            String subjectText = thread.subject;
            FontWeight subjectWeight = unreadCount > 0 ? FontWeight.medium : FontWeight.normal;
            Texts.text(subjectText, new WeightModifier(1.0F, true), 0L, 0L, subjectWeight, 0L, null, 0L, 2, false, 1,
                    0, null, composer, 0, 24960, 241596);
            composer.startReplaceGroup(-816518490);
            // At most two label chips are drawn, each with its width capped at 72. Example: five
            // labels give two chips followed by a "+" count of 3. The chips sit inside a replace
            // group whose slot count changes with the number of chips.
            for (String label : (List<String>) CollectionsKt.take(labels, 2)) {
                TextStyle chipStyle = ((Typography) composer.consume(TypographyLocals.local)).labelSmall;
                long chipText = MailColors.chipText;
                Texts.text(label,
                        SizeModifiers.widthIn(Paddings.padding(Backgrounds.background(
                                Paddings.paddingSides(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), MailColors.selectedBackground,
                                RoundedShapes.rounded(999.0F)), 6.0F, 1.0F), 0.0F, 72.0F, 1),
                        chipText, 0L, null, 0L, null, 0L, 2, false, 1, 0, chipStyle, composer, 0, 24960, 110584);
            }
            composer.end(false);
            if (labels.size() > 2) {
                composer.startReplaceGroup(458414603);
                String more = NumberText.prefixNumber("+", labels.size() - 2);
                TextStyle moreStyle = ((Typography) composer.consume(TypographyLocals.local)).labelSmall;
                long moreColor = MailColors.secondaryText;
                Texts.text(more, Paddings.paddingSides(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), moreColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, moreStyle, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(458572765);
                composer.end(false);
            }
            if (starred) {
                composer.startReplaceGroup(458612910);
                ImageVector star = StarIcon.get();
                long starColor = MailColors.highlight;
                Icons.icon(star, null,
                        Paddings.paddingSides(SizeModifiers.size(base, 16.0F), 4.0F, 0.0F, 0.0F, 0.0F, 14), starColor,
                        composer, 432, 0);
            } else {
                composer.startReplaceGroup(458719581);
            }
            composer.end(false);
            composer.end(true);
            // The recipient line appears only when toAliasLocal is non-blank, in the form "(To:
            // …)".
            if (!StringsKt.isBlank(recipients)) {
                composer.startReplaceGroup(-1134977585);
                String toText = "(To: " + recipients + ")";
                TextStyle toStyle = ((Typography) composer.consume(TypographyLocals.local)).labelSmall;
                Texts.text(toText, null, MailColors.secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, toStyle,
                        composer, 0, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1134699422);
                composer.end(false);
            }
            String snippet = thread.preview;
            TextStyle snippetStyle = ((Typography) composer.consume(TypographyLocals.local)).bodySmall;
            Texts.text(snippet, null, MailColors.secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, snippetStyle,
                    composer, 0, 24960, 110586);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            onLongClick = onOpenMenu;
            labels = labelNames;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConversationItemRestart(thread, onOpen, isSelected, selectionMode, checked, onLongClick,
                    labels, changed, defaults);
        }
    }

    /**
     * Draft editor shown as a full-screen dialog. Each field starts from the draft, the share
     * intent or both, and is saved under the draft key, so switching drafts starts every keyed
     * field again. An autosave effect is restarted by any field edit. Dismissing builds a
     * save-and-close action, and a discard confirmation opens when its flag is set.
     */
    public static final void ComposeScreen(Intent share, DraftEntry draft, String address, boolean isGroup,
            List threads, List sourceThreads, Map participants, String draftId, List labels, Action onBack,
            Action5 onProtect, Action4 onSend, Action1 onSchedule, Composer composer, int changed) {
        onBack.getClass();
        onProtect.getClass();
        onSend.getClass();
        onSchedule.getClass();
        composer.startRestartGroup(186030925);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(share) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(draft) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(address) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(isGroup) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(threads) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(sourceThreads) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(participants) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(draftId) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(labels) ? 67108864 : 33554432;
        }
        int dirty0 = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onBack) ? 536870912 : 268435456)
                : dirty;
        // The second mask is always computed, with no caller override, for onProtect, onSend and
        // onSchedule in slots 0, 1 and 2.
        int dirty1 = (composer.changedInstance(onProtect) ? 4 : 2) | (composer.changedInstance(onSend) ? 32 : 16)
                | (composer.changedInstance(onSchedule) ? 256 : 128);
        // The first mask has ten slots and uses 0x12492492 for all unchanged. The second has three
        // and uses 0x92 (146) under mask 0x93.
        if (composer.shouldExecute(dirty0 & 1, (dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            // The draft key is itself a saveable value keyed on the draft id. A null draft gives a
            // null key, and its factory reads from the current draft, so a new draft object with a
            // new id yields a new key.
            Object[] idKeys = {draft != null ? draft.id : null};
            boolean draftChanged = composer.changedInstance(draft);
            Object idFactory = composer.rememberedValue();
            UiConstants empty = Composers.empty;
            if (draftChanged || idFactory == empty) {
                idFactory = new DraftFieldFactory(draft, 0);
                composer.updateRememberedValue(idFactory);
            }
            Object[] toKeys = new Object[1];
            String draftKey = (String) Saveable.rememberSaveable(idKeys, (Action) idFactory, composer, 0);
            toKeys[0] = draftKey;
            boolean draftChanged1 = composer.changedInstance(draft);
            Object toFactory = composer.rememberedValue();
            if (draftChanged1 || toFactory == empty) {
                toFactory = new DraftFieldFactory(draft, 1);
                composer.updateRememberedValue(toFactory);
            }
            // The To, Cc, Bcc and extra fields use the draft key as their only saveable key, so
            // they reset together when the key changes and otherwise survive configuration
            // changes.
            MutableValue toState = (MutableValue) Saveable.rememberSaveable(toKeys, (Action) toFactory, composer, 0);
            Object[] toInputKeys = {draftKey};
            Object toInputFactory = composer.rememberedValue();
            if (toInputFactory == empty) {
                toInputFactory = new StateFactories(27);
                composer.updateRememberedValue(toInputFactory);
            }
            // The three pending-input states hold text typed but not yet committed as a chip.
            // buildRecipients merges them with the committed values.
            MutableValue toInputState = (MutableValue) Saveable.rememberSaveable(toInputKeys, (Action) toInputFactory,
                    composer, 48);
            Object[] ccInputKeys = {draftKey};
            Object ccInputFactory = composer.rememberedValue();
            if (ccInputFactory == empty) {
                ccInputFactory = new StateFactories(28);
                composer.updateRememberedValue(ccInputFactory);
            }
            MutableValue ccInputState = (MutableValue) Saveable.rememberSaveable(ccInputKeys, (Action) ccInputFactory,
                    composer, 48);
            Object[] bccInputKeys = {draftKey};
            Object bccInputFactory = composer.rememberedValue();
            if (bccInputFactory == empty) {
                bccInputFactory = new StateFactories(29);
                composer.updateRememberedValue(bccInputFactory);
            }
            MutableValue bccInputState = (MutableValue) Saveable.rememberSaveable(bccInputKeys,
                    (Action) bccInputFactory, composer, 48);
            Object[] quoteKeys = {draftKey};
            // The quote factory is rebuilt when draftId (slot 7, changed bit 8388608) or
            // sourceThreads changes. The saved value itself is still keyed only on the draft key.
            boolean quoteInvalid = (dirty0 & 0x1c00000) == 8388608 | composer.changedInstance(sourceThreads);
            Object quoteFactory = composer.rememberedValue();
            if (quoteInvalid || quoteFactory == empty) {
                quoteFactory = new DraftQuoteFactory(29, draftId, sourceThreads);
                composer.updateRememberedValue(quoteFactory);
            }
            MutableValue quoteState = (MutableValue) Saveable.rememberSaveable(quoteKeys, (Action) quoteFactory,
                    composer, 0);
            Object[] ccKeys = {draftKey};
            boolean draftChanged2 = composer.changedInstance(draft);
            Object ccFactory = composer.rememberedValue();
            if (draftChanged2 || ccFactory == empty) {
                ccFactory = new DraftFieldFactory(draft, 2);
                composer.updateRememberedValue(ccFactory);
            }
            MutableValue ccState = (MutableValue) Saveable.rememberSaveable(ccKeys, (Action) ccFactory, composer, 0);
            Object[] bccKeys = {draftKey};
            boolean draftChanged3 = composer.changedInstance(draft);
            Object bccFactory = composer.rememberedValue();
            if (draftChanged3 || bccFactory == empty) {
                bccFactory = new DraftFieldFactory(draft, 3);
                composer.updateRememberedValue(bccFactory);
            }
            MutableValue bccState = (MutableValue) Saveable.rememberSaveable(bccKeys, (Action) bccFactory, composer, 0);
            Object[] extraKeys = {draftKey};
            boolean draftChanged4 = composer.changedInstance(draft);
            Object extraFactory = composer.rememberedValue();
            if (draftChanged4 || extraFactory == empty) {
                extraFactory = new DraftFieldFactory(draft, 4);
                composer.updateRememberedValue(extraFactory);
            }
            MutableValue bccExtraState = (MutableValue) Saveable.rememberSaveable(extraKeys, (Action) extraFactory,
                    composer, 0);
            Object[] subjectKeys = {draftKey};
            // The subject factory reads both the draft and the share intent, so it is rebuilt when
            // either instance changes.
            boolean subjectInvalid = composer.changedInstance(draft) | composer.changedInstance(share);
            Object subjectFactory = composer.rememberedValue();
            if (subjectInvalid || subjectFactory == empty) {
                subjectFactory = new IntentFieldFactory(0, draft, share);
                composer.updateRememberedValue(subjectFactory);
            }
            MutableValue subjectState = (MutableValue) Saveable.rememberSaveable(subjectKeys, (Action) subjectFactory,
                    composer, 0);
            // The body is a plain remembered state keyed through changed(draftKey), so it resets
            // when the key changes. Source order: the draft's html, else its plain body, else the
            // shared EXTRA_TEXT. A null draft and a missing extra both become "".
            boolean keyChanged = composer.changed(draftKey);
            Object bodySlot = composer.rememberedValue();
            if (keyChanged || bodySlot == empty) {
                String stringExtra;
                if (share != null) {
                    stringExtra = share.getStringExtra("android.intent.extra.TEXT");
                } else {
                    stringExtra = null;
                }
                String sharedText = stringExtra == null ? "" : stringExtra;
                String body;
                if (draft != null) {
                    body = draft.html;
                    if (StringsKt.isBlank(body)) {
                        body = draft.body;
                    }
                } else {
                    body = null;
                }
                if (body == null) {
                    body = "";
                }
                if (StringsKt.isBlank(body)) {
                    body = sharedText;
                }
                String initialBody;
                // A blank body goes through sanitizeAndAppend with the address and group flag. A
                // body with a block tag is passed through stripUnsafeChars, and sanitizeAndAppend
                // is applied only for a new draft. Plain text goes through stripUnsafeCharsHelper
                // and then sanitizeAndAppend.
                if (StringsKt.isBlank(body)) {
                    initialBody = HtmlSanitizer.sanitizeAndAppend("", address, isGroup);
                } else if (HtmlSanitizer.containsBlockTag(body)) {
                    initialBody = HtmlSanitizer.stripUnsafeChars(body);
                    if (draft == null) {
                        initialBody = HtmlSanitizer.sanitizeAndAppend(initialBody, address, isGroup);
                    }
                } else {
                    initialBody = HtmlSanitizer.sanitizeAndAppend(HtmlSanitizer.stripUnsafeCharsHelper(body), address, isGroup);
                }
                bodySlot = MutableStates.of(initialBody);
                composer.updateRememberedValue(bodySlot);
            }
            MutableValue bodyState = (MutableValue) bodySlot;
            boolean keyChanged1 = composer.changed(draftKey);
            Object versionSlot = composer.rememberedValue();
            if (keyChanged1 || versionSlot == empty) {
                // The editor version counter starts at 0 and is reset with the body whenever the
                // draft key changes.
                versionSlot = MutableStates.of(0);
                composer.updateRememberedValue(versionSlot);
            }
            MutableValue editorVersionState = (MutableValue) versionSlot;
            boolean keyChanged2 = composer.changed(draftKey);
            Object attachmentsSlot = composer.rememberedValue();
            if (keyChanged2 || attachmentsSlot == empty) {
                // Each string in threads is parsed as a Uri inside a try block. A throw becomes a
                // ResultFailure, and failures and nulls are dropped, so a bad entry never aborts
                // the list.
                ArrayList uris = new ArrayList<>();
                for (String text : (List<String>) threads) {
                    Object parsed;
                    try {
                        parsed = Uri.parse(text);
                    } catch (Throwable e) {
                        parsed = new ResultFailure(e);
                    }
                    if (parsed instanceof ResultFailure) {
                        parsed = null;
                    }
                    Uri uri = (Uri) parsed;
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
                String action;
                if (share != null) {
                    action = share.getAction();
                } else {
                    action = null;
                }
                EmptyList none = EmptyList.INSTANCE;
                Collection shared;
                // Only SEND and SEND_MULTIPLE intents give shared streams; any other action or a
                // missing extra gives an empty list. The hash only picks which literal to compare,
                // and equals decides.
                if (action != null) {
                    int hashCode = action.hashCode();
                    if (hashCode != -1173264947) {
                        ArrayList parcelableArrayListExtra;
                        if (hashCode == -58484670 && action.equals("android.intent.action.SEND_MULTIPLE")
                                && (parcelableArrayListExtra = share
                                        .getParcelableArrayListExtra("android.intent.extra.STREAM")) != null) {
                            shared = parcelableArrayListExtra;
                        } else {
                            shared = none;
                        }
                    } else {
                        Parcelable parcelableExtra;
                        if (action.equals("android.intent.action.SEND")
                                && (parcelableExtra = share.getParcelableExtra("android.intent.extra.STREAM")) != null) {
                            shared = CollectionsKt.listOf(parcelableExtra);
                        } else {
                            shared = none;
                        }
                    }
                } else {
                    shared = none;
                }
                // Shared streams come first, then the parsed uris. Duplicates are removed and only
                // the first 10 are kept. Example: 8 shared plus 5 uris with one repeat give 12
                // distinct items, of which 10 are kept.
                attachmentsSlot = MutableStates
                        .of(CollectionsKt.take(CollectionsKt.distinct(CollectionsKt.plus(shared, uris)), 10));
                composer.updateRememberedValue(attachmentsSlot);
            }
            MutableValue attachmentsState = (MutableValue) attachmentsSlot;
            Object[] sheetKeys = {draftKey};
            Object sheetFactory = composer.rememberedValue();
            if (sheetFactory == empty) {
                sheetFactory = new StateFactories(23);
                composer.updateRememberedValue(sheetFactory);
            }
            MutableValue sheetState = (MutableValue) Saveable.rememberSaveable(sheetKeys, (Action) sheetFactory,
                    composer, 48);
            Object[] formatKeys = {draftKey};
            Object formatFactory = composer.rememberedValue();
            if (formatFactory == empty) {
                formatFactory = new StateFactories(24);
                composer.updateRememberedValue(formatFactory);
            }
            MutableValue formatState = (MutableValue) Saveable.rememberSaveable(formatKeys, (Action) formatFactory,
                    composer, 48);
            // The error state has no keys at all, so unlike the other fields it is not cleared
            // when the draft key changes.
            Object[] noKeys = new Object[0];
            Object errorFactory = composer.rememberedValue();
            if (errorFactory == empty) {
                errorFactory = new StateFactories(26);
                composer.updateRememberedValue(errorFactory);
            }
            MutableValue errorState = (MutableValue) Saveable.rememberSaveable(noKeys, (Action) errorFactory, composer,
                    48);
            // The saved, sending, discarded and confirm-discard flags are plain remembered values
            // with no key, so they survive a draft key change and persist across recompositions.
            Object savedSlot = composer.rememberedValue();
            if (savedSlot == empty) {
                savedSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(savedSlot);
            }
            MutableValue savedState = (MutableValue) savedSlot;
            Object sendingSlot = composer.rememberedValue();
            if (sendingSlot == empty) {
                sendingSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(sendingSlot);
            }
            MutableValue sendingState = (MutableValue) sendingSlot;
            Object discardedSlot = composer.rememberedValue();
            if (discardedSlot == empty) {
                discardedSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(discardedSlot);
            }
            MutableValue discardedState = (MutableValue) discardedSlot;
            Object confirmSlot = composer.rememberedValue();
            if (confirmSlot == empty) {
                confirmSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(confirmSlot);
            }
            MutableValue confirmDiscardState = (MutableValue) confirmSlot;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ActivityContract contract = new ActivityContract(1);
            boolean attachmentsChanged = composer.changed(attachmentsState);
            Object appendSlot = composer.rememberedValue();
            // The result handler is rebuilt when the attachments state object changes, so picked
            // files are appended to the current draft's list.
            if (attachmentsChanged || appendSlot == empty) {
                appendSlot = new AttachmentsAppender(attachmentsState, 1);
                composer.updateRememberedValue(appendSlot);
            }
            ResultLauncher picker = ActivityResults.rememberLauncher(contract, (Action1) appendSlot, composer, 0);
            // The effect keys hold the draft key, all six recipient strings, subject, body and the
            // sending and discarded flags. A change to any one of them restarts the autosave.
            Object[] autosaveKeys = new Object[11];
            String to = (String) toState.getValue();
            String toInput = (String) toInputState.getValue();
            String cc = (String) ccState.getValue();
            String ccInput = (String) ccInputState.getValue();
            String bcc = (String) bccState.getValue();
            String bccInput = (String) bccInputState.getValue();
            String subject = (String) subjectState.getValue();
            String body = (String) bodyState.getValue();
            Boolean sending = ((Boolean) sendingState.getValue()).booleanValue();
            Boolean discarded = ((Boolean) discardedState.getValue()).booleanValue();
            autosaveKeys[0] = draftKey;
            autosaveKeys[1] = to;
            autosaveKeys[2] = toInput;
            autosaveKeys[3] = cc;
            autosaveKeys[4] = ccInput;
            autosaveKeys[5] = bcc;
            autosaveKeys[6] = bccInput;
            autosaveKeys[7] = subject;
            autosaveKeys[8] = body;
            autosaveKeys[9] = sending;
            autosaveKeys[10] = discarded;
            // 0x70 is onSend's slot in the second mask and 32 is its changed bit. A new onSend
            // rebuilds both the autosave and the dismiss action.
            int sendBits = dirty1 & 0x70;
            boolean autosaveInvalid = sendBits == 32 | composer.changed(draftKey) | composer.changed(toState)
                    | composer.changed(toInputState) | composer.changed(ccState) | composer.changed(ccInputState)
                    | composer.changed(bccState) | composer.changed(bccInputState) | composer.changed(subjectState)
                    | composer.changed(bodyState);
            Object autosaveSlot = composer.rememberedValue();
            if (autosaveInvalid || autosaveSlot == empty) {
                autosaveSlot = new DraftAutosaveEffect(onSend, draftKey, sendingState, discardedState, toState,
                        toInputState, ccState, ccInputState, bccState, bccInputState, subjectState, bodyState,
                        savedState, null);
                composer.updateRememberedValue(autosaveSlot);
            }
            Effects.launchedEffectKeys(autosaveKeys, (Action2) autosaveSlot, composer);
            // Dismissal also depends on onBack (slot 9 of the first mask, changed bit 536870912),
            // since the dismiss action calls it after saving.
            boolean dismissInvalid = sendBits == 32 | composer.changed(draftKey) | composer.changed(toState)
                    | composer.changed(toInputState) | composer.changed(ccState) | composer.changed(ccInputState)
                    | composer.changed(bccState) | composer.changed(bccInputState) | composer.changed(subjectState)
                    | composer.changed(bodyState) | (dirty0 & 0x70000000) == 536870912;
            Object dismissSlot = composer.rememberedValue();
            if (dismissInvalid || dismissSlot == empty) {
                // The dismiss action takes the same states, in the same order, that
                // saveDraftAndClose accepts.
                dismissSlot = new SaveDraftAction(onSend, draftKey, onBack, sendingState, discardedState, toState,
                        toInputState, ccState, ccInputState, bccState, bccInputState, subjectState, bodyState, 1);
                composer.updateRememberedValue(dismissSlot);
            }
            // The dialog content lambda carries every state and callback the editor body needs,
            // including the picker launcher, context and onProtect.
            FullScreenDialogs.dialog((Action) dismissSlot, new DialogProperties(231, false, false),
                    ComposableLambdas.rememberLambda(-34835178,
                            new ComposeDialogContent(onSend, draftKey, toState, toInputState, ccState, ccInputState,
                                    bccState, bccInputState, subjectState, bodyState, onBack, draft, sendingState,
                                    discardedState, confirmDiscardState, sourceThreads, labels, participants,
                                    quoteState, address, isGroup, editorVersionState, bccExtraState, attachmentsState,
                                    formatState, sheetState, context, savedState, errorState, picker, onProtect, 0),
                            composer),
                    composer, 432);
            // The discard confirmation's dismiss action is built over discardedState and
            // confirmDiscardState. Its confirm content receives onSchedule together with the
            // confirm, sending and discarded flags and the draft key.
            if ((Boolean) confirmDiscardState.getValue()) {
                composer.startReplaceGroup(1558407963);
                Object cancelSlot = composer.rememberedValue();
                if (cancelSlot == empty) {
                    cancelSlot = new ResetStateAction(21, (MutableAttachmentFlow) discardedState, (MutableAttachmentFlow) confirmDiscardState);
                    composer.updateRememberedValue(cancelSlot);
                }
                Dialogs.alertDialog((Action) cancelSlot,
                        ComposableLambdas.rememberLambda(-1514702566, new PanelLambdas(onSchedule,
                                confirmDiscardState, sendingState, discardedState, draftKey), composer),
                        null, ComposableLambdas.rememberLambda(2059345308, new StateLabel(confirmDiscardState, 21),
                                composer),
                        MailLambdas.discardIcon, MailLambdas.discardTitle, MailLambdas.discardText, null, 0L, 0L, 0L,
                        0L, null, composer, 1797174, 16260);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1559078741);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeScreenRestart(share, draft, address, isGroup, threads, sourceThreads, participants,
                    draftId, labels, onBack, onProtect, onSend, onSchedule, changed);
        }
    }

    public static final MailRecipients buildRecipients(MutableValue to, MutableValue toInput, MutableValue cc,
            MutableValue ccInput, MutableValue bcc, MutableValue bccInput) {
        return new MailRecipients(parseAddressList((String) to.getValue(), (String) toInput.getValue()),
                parseAddressList((String) cc.getValue(), (String) ccInput.getValue()),
                parseAddressList((String) bcc.getValue(), (String) bccInput.getValue()));
    }

    /**
     * The state is expected to hold a Number, and any numeric box is widened or narrowed to long.
     * A non-number throws ClassCastException.
     */
    public static final long longState(MutableValue state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * Does nothing while a send is in progress or after the draft was discarded, so a closing
     * dialog cannot write the draft back. Otherwise it saves first and only then calls onClose.
     */
    public static final void saveDraftAndClose(Action4 onSave, String draftKey, Action onClose, MutableValue sending,
            MutableValue discarded, MutableValue to, MutableValue toInput, MutableValue cc, MutableValue ccInput,
            MutableValue bcc, MutableValue bccInput, MutableValue subject, MutableValue body) {
        if (!(Boolean) sending.getValue() && !(Boolean) discarded.getValue()) {
            onSave.invoke(draftKey, buildRecipients(to, toInput, cc, ccInput, bcc, bccInput),
                    (String) subject.getValue(), (String) body.getValue());
            onClose.invoke();
        }
    }

    /**
     * Centered status block: empty-state text, a 16 spacer, then exactly one button. The primary
     * action is shown when showPrimary is set and the secondary action otherwise.
     */
    public static final void StatusMessage(String title, String message, boolean showPrimary, Action onSecondary,
            Action onPrimary, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1382025109);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16)
                | (composer.changedBoolean(showPrimary) ? 256 : 128) | (composer.changedInstance(onSecondary) ? 2048 : 1024)
                | (composer.changedInstance(onPrimary) ? 16384 : 8192);
        // 0x12493 picks bit 0 plus the low bits of five slots, and 74898 is 0x12492, the value
        // when all five are unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            FillElement fillWidth = SizeModifiers.fillWidth;
            Modifier columnBase = Paddings.paddingAll(modifier.then(fillWidth), 32.0F);
            HorizontalAlignment centerHorizontally = UiConstants.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.center, centerHorizontally, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, columnBase);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(UiNodeSetters.setLocalMap, composer, locals);
            Integer hashValue = hash;
            Updaters.set(UiNodeSetters.setKeyHash, composer, hashValue);
            Updaters.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
            Updaters.set(UiNodeSetters.setModifier, composer, columnModifier);
            // dirty & 0xe and dirty & 0x70 pass the title and message slots straight through,
            // since they sit at the same positions in emptyState.
            MailWidgets.emptyState(title, message, fillWidth, composer, dirty & 0xe | 0x180 | dirty & 0x70, 0);
            EmptyModifier base = EmptyModifier.instance;
            Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));
            UiConstants empty = Composers.empty;
            if (showPrimary) {
                composer.startReplaceGroup(-1162733506);
                Object semanticsSlot = composer.rememberedValue();
                if (semanticsSlot == empty) {
                    semanticsSlot = new SemanticsPresets(5);
                    composer.updateRememberedValue(semanticsSlot);
                }
                // dirty >> 12 & 0xe moves onPrimary's slot (bits 13 to 15) into the button's
                // onClick slot. The secondary button uses a shift of 9 for onSecondary's bits 10
                // to 12.
                Buttons.button(onPrimary, Semantics.semantics(base, false, (Action1) semanticsSlot), false, null, null,
                        null, null, null, MailLambdas.primaryLabel, composer, dirty >> 12 & 0xe | 0x30000000, 508);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1162529185);
                Object semanticsSlot = composer.rememberedValue();
                if (semanticsSlot == empty) {
                    semanticsSlot = new SemanticsPresets(6);
                    composer.updateRememberedValue(semanticsSlot);
                }
                Buttons.button(onSecondary, Semantics.semantics(base, false, (Action1) semanticsSlot), false, null,
                        null, null, null, null, MailLambdas.secondaryLabel, composer, dirty >> 9 & 0xe | 0x30000000,
                        508);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusMessageRestart(title, message, showPrimary, onSecondary, onPrimary, modifier,
                    changed);
        }
    }

    /**
     * Label list dialog with rename and delete sub-dialogs. Two nullable states hold the label
     * being renamed or deleted. null hides the sub-dialog and a label shows it. The list content
     * receives both states, so it can set the targets.
     */
    public static final void LabelManagerDialog(ArrayList labels, Action onDismiss, Action onCreate, Action3 onRename,
            Action2 onDelete, Composer composer, int changed) {
        onDismiss.getClass();
        onCreate.getClass();
        onRename.getClass();
        onDelete.getClass();
        composer.startRestartGroup(844862238);
        int dirty = changed | (composer.changedInstance(labels) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onCreate) ? 256 : 128) | (composer.changedInstance(onRename) ? 2048 : 1024)
                | (composer.changedInstance(onDelete) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object renameSlot = composer.rememberedValue();
            UiConstants empty = Composers.empty;
            if (renameSlot == empty) {
                renameSlot = MutableStates.of(null);
                composer.updateRememberedValue(renameSlot);
            }
            MutableValue renameTarget = (MutableValue) renameSlot;
            Object deleteSlot = composer.rememberedValue();
            if (deleteSlot == empty) {
                deleteSlot = MutableStates.of(null);
                composer.updateRememberedValue(deleteSlot);
            }
            MutableValue deleteTarget = (MutableValue) deleteSlot;
            ComposableLambda confirm = ComposableLambdas.rememberLambda(674512342, new ActionButtonContent(onCreate, 8),
                    composer);
            ComposableLambda dismiss = ComposableLambdas.rememberLambda(-648666604, new ActionButtonContent(onDismiss, 10),
                    composer);
            ComposableLambda content = ComposableLambdas.rememberLambda(1661532273,
                    new LabelListContent(labels, renameTarget, deleteTarget), composer);
            // dirty >> 3 & 0xe moves onDismiss's slot (bits 4 to 6) into slot 0, the dialog's
            // dismiss request.
            Dialogs.alertDialog(onDismiss, confirm, null, dismiss, null, MailLambdas.labelsTitle, content, null, 0L,
                    0L, 0L, 0L, null, composer, dirty >> 3 & 0xe | 0x1b0c30, 16276);
            CustomLabel renaming = (CustomLabel) renameTarget.getValue();
            if (renaming == null) {
                composer.startReplaceGroup(784244724);
                composer.end(false);
            } else {
                composer.startReplaceGroup(784244725);
                // The editable name is saveable and keyed on the target label's id, so choosing
                // another label starts it again from that label's name. The two replace-group keys
                // differ by one, which keeps each branch's slots apart.
                Object[] keys = {renaming.id};
                boolean labelChanged = composer.changed(renaming);
                Object nameFactory = composer.rememberedValue();
                if (labelChanged || nameFactory == empty) {
                    nameFactory = new ValueLambda(19, renaming);
                    composer.updateRememberedValue(nameFactory);
                }
                MutableValue nameState = (MutableValue) Saveable.rememberSaveable(keys, (Action) nameFactory, composer,
                        0);
                Object closeSlot = composer.rememberedValue();
                MutableValue renameState;
                if (closeSlot == empty) {
                    closeSlot = new StateToggle(renameState = renameTarget, 25);
                    composer.updateRememberedValue(closeSlot);
                } else {
                    renameState = renameTarget;
                }
                Action closeRename = (Action) closeSlot;
                // The confirm button receives onRename, the label, the edited name and the target
                // state, so confirming can pass the new name and clear the target.
                ComposableLambda renameConfirm = ComposableLambdas.rememberLambda(1850008924,
                        new DialogBodies(onRename, renaming, nameState, renameState, 10), composer);
                ComposableLambda renameDismiss = ComposableLambdas.rememberLambda(575085278,
                        new StateLabel(renameState, 17), composer);
                ComposableLambda renameContent = ComposableLambdas.rememberLambda(810183457,
                        new StateLabel(nameState, 18), composer);
                Dialogs.alertDialog(closeRename, renameConfirm, null, renameDismiss, null,
                        MailLambdas.renameLabelTitle, renameContent, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.end(false);
            }
            CustomLabel deleting = (CustomLabel) deleteTarget.getValue();
            if (deleting == null) {
                composer.startReplaceGroup(784844109);
                composer.end(false);
            } else {
                composer.startReplaceGroup(784844110);
                // The delete dialog shows the label's text as its title and a fixed message. Its
                // confirm content receives onDelete, the label and the target state.
                Object closeSlot = composer.rememberedValue();
                MutableValue deleteState;
                if (closeSlot == empty) {
                    closeSlot = new StateSetters(deleteState = deleteTarget, 2);
                    composer.updateRememberedValue(closeSlot);
                } else {
                    deleteState = deleteTarget;
                }
                Dialogs.alertDialog((Action) closeSlot,
                        ComposableLambdas.rememberLambda(-620585645,
                                new PanelParts(onDelete, deleting, deleteState, 18), composer),
                        null, ComposableLambdas.rememberLambda(-1756530091, new StateLabel(deleteState, 11), composer),
                        null, ComposableLambdas.rememberLambda(1402492759, new LabelText(deleting, 0), composer),
                        MailLambdas.deleteLabelText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelLambdas(labels, onDismiss, onCreate, onRename, onDelete, changed);
        }
    }

    /**
     * Multi-select label dialog. The selection starts as appliedIds on first composition and is
     * remembered with no key, so later changes to appliedIds do not reset it. The confirm content
     * turns the selection into the onApply call, and a nested dialog creates new labels.
     */
    public static final void LabelPickerDialog(ArrayList labels, Set appliedIds, Action onDismiss, Action1 onApply,
            Action2 onCreate, Action onManage, Composer composer, int changed) {
        composer.startRestartGroup(2092321485);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(labels) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(appliedIds) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onApply) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCreate) ? 16384 : 8192;
        }
        int dirty0 = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onManage) ? 131072 : 65536) : dirty;
        if (composer.shouldExecute(dirty0 & 1, (dirty0 & 0x12493) != 74898)) {
            Object selectionSlot = composer.rememberedValue();
            UiConstants empty = Composers.empty;
            if (selectionSlot == empty) {
                selectionSlot = MutableStates.of(appliedIds);
                composer.updateRememberedValue(selectionSlot);
            }
            MutableValue selection = (MutableValue) selectionSlot;
            Object createSlot = composer.rememberedValue();
            if (createSlot == empty) {
                createSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(createSlot);
            }
            MutableValue createOpen = (MutableValue) createSlot;
            ComposableLambda confirm = ComposableLambdas.rememberLambda(1594828677,
                    new PanelParts(onApply, labels, selection, 16), composer);
            ComposableLambda dismiss = ComposableLambdas.rememberLambda(1330181187, new ActionButtonContent(onDismiss, 12),
                    composer);
            ComposableLambda content = ComposableLambdas.rememberLambda(933209952,
                    new DialogBodies(labels, onManage, selection, createOpen, 8), composer);
            // dirty0 >> 6 & 0xe moves onDismiss's slot (bits 7 to 9) into slot 0 of the dialog.
            Dialogs.alertDialog(onDismiss, confirm, null, dismiss, MailLambdas.labelPickerIcon,
                    MailLambdas.labelPickerTitle, content, null, 0L, 0L, 0L, 0L, null, composer,
                    dirty0 >> 6 & 0xe | 0x1b6c30, 16260);
            if ((Boolean) createOpen.getValue()) {
                composer.startReplaceGroup(-508558800);
                Object closeSlot = composer.rememberedValue();
                MutableValue createState;
                if (closeSlot == empty) {
                    closeSlot = new StateToggle(createState = createOpen, 24);
                    composer.updateRememberedValue(closeSlot);
                } else {
                    createState = createOpen;
                }
                Action closeCreate = (Action) closeSlot;
                // The submit action is rebuilt only when onCreate's slot (bits 13 to 15) reports
                // changed, which is 16384.
                int createChanged = (dirty0 & 0xe000) == 16384 ? 1 : 0;
                Object submitSlot = composer.rememberedValue();
                if (createChanged != 0 || submitSlot == empty) {
                    submitSlot = new ConfirmAndClose(onCreate, createState, 3);
                    composer.updateRememberedValue(submitSlot);
                }
                // The first argument 6 is NewLabelDialog's `changed`. It sets both bits of slot 0,
                // so that dialog keeps the value and does not compare onDismiss.
                NewLabelDialog(6, closeCreate, (Action1) submitSlot, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-508400235);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRestart(labels, appliedIds, onDismiss, onApply, onCreate, onManage, changed);
        }
    }

    /**
     * One message in the thread as a bordered card that toggles expansion on click. The expanded
     * state is saveable and keyed on the message id, so each message keeps its own open or closed
     * state across recompositions.
     */
    public static final void MessageCard(MailThread message, Action3 onAttachment, Action1 onLinkClick,
            boolean expanded, Composer composer, int changed) {
        composer.startRestartGroup(-961204178);
        int dirty = changed | (composer.changedInstance(message) ? 4 : 2)
                | (composer.changedInstance(onAttachment) ? 32 : 16) | (composer.changedInstance(onLinkClick) ? 256 : 128)
                | (composer.changedBoolean(expanded) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] keys = {message.id};
            // The expansion factory is rebuilt when `expanded` (slot 3, changed bit 2048) changes.
            int expandedChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
            Object expandedFactory = composer.rememberedValue();
            UiConstants empty = Composers.empty;
            if (expandedChanged != 0 || expandedFactory == empty) {
                expandedFactory = new ExpandedFactory(expanded);
                composer.updateRememberedValue(expandedFactory);
            }
            MutableValue expandedState = (MutableValue) Saveable.rememberSaveable(keys, (Action) expandedFactory,
                    composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            CornerShape shape = ((ShapeScheme) composer.consume(ShapeLocals.local)).large;
            long surface = MailColors.surface;
            Stroke border = Strokes.stroke(1.0F, MailColors.outline);
            FillElement fillWidth = SizeModifiers.fillWidth;
            boolean stateChanged = composer.changed(expandedState);
            Object toggleSlot = composer.rememberedValue();
            if (stateChanged || toggleSlot == empty) {
                toggleSlot = new StateSetters(expandedState, 4);
                composer.updateRememberedValue(toggleSlot);
            }
            // The whole card is clickable. Its content lambda receives the message, context,
            // expanded state and the link and attachment callbacks, and draws either the collapsed
            // or the full body.
            Surfaces.surface(Clickables.clickable(fillWidth, false, null, (Action) toggleSlot, 15), shape, surface, 0L,
                    0.0F, 0.0F, border,
                    ComposableLambdas.rememberLambda(-67886861,
                            new PanelLambdas(message, context, expandedState, onLinkClick, onAttachment), composer),
                    composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageCardRestart(message, onAttachment, onLinkClick, expanded, changed);
        }
    }

    /**
     * Folder screen. A header shows the folder name, unread count, connection status and search,
     * mark-all-read and compose buttons; in selection mode a selection bar replaces it. Below come
     * the offline and failed-delivery banners, outbox, delete, label and empty-trash dialogs, a
     * trash summary, a search field and a pull-to-refresh list. Six remembered flags choose which
     * dialogs are open.
     */
    public static final void StateHubEffects(CalendarAccountData state, Action1 onFolderSelected, Action1 onSearchChange,
            Action1 onThreadClick, Action onCompose, Action2 onThreadAction, Action onRefresh, Action onEmptyTrash,
            Action onMarkAllRead, Action onExitSelection, Action1 onThreadLongClick, Action onSelectAll,
            Action1 onSelectionAction, Action onArchiveSelected, Action onDeleteSelected, Action1 onMoveSelected,
            Action2 onToggleLabel, Action onOpenSettings, Action onManageLabels, Action2 onCreateLabel,
            Action1 onDeleteDrafts, Action onOpenOutbox, Action1 onRetryDelivery, Action1 onDiscardDelivery,
            Action1 onExtraSelect, Action onExtraClick, Action1 onExtraAction, Modifier modifier, Composer composer,
            int changed, int changed1, int changed2) {
        VerticalAlignment centerVertically = UiConstants.centerVertically;
        state.getClass();
        boolean connected = state.connected;
        Iterable labels = state.labels;
        List threads = state.threads;
        String folder = state.folder;
        onFolderSelected.getClass();
        onSearchChange.getClass();
        onThreadClick.getClass();
        onCompose.getClass();
        onThreadAction.getClass();
        modifier.getClass();
        composer.startRestartGroup(1047133800);
        int dirtyA = (composer.changedInstance(state) ? 4 : 2) | changed;
        int dirtyB = (changed & 0x30) == 0 ? dirtyA | (composer.changedInstance(onFolderSelected) ? 32 : 16) : dirtyA;
        if ((changed & 0x180) == 0) {
            dirtyB |= composer.changedInstance(onSearchChange) ? 256 : 128;
        }
        int dirtyC = (changed & 0xc00) == 0 ? dirtyB | (composer.changedInstance(onThreadClick) ? 2048 : 1024)
                : dirtyB;
        if ((changed & 0x6000) == 0) {
            dirtyC |= composer.changedInstance(onCompose) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyC |= composer.changedInstance(onThreadAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyC |= composer.changedInstance(onRefresh) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyC |= composer.changedInstance(onEmptyTrash) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyC |= composer.changedInstance(onMarkAllRead) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0
                ? dirtyC | (composer.changedInstance(onExitSelection) ? 536870912 : 268435456)
                : dirtyC;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onThreadLongClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onSelectAll) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onSelectionAction) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onArchiveSelected) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onDeleteSelected) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onMoveSelected) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onToggleLabel) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onOpenSettings) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onManageLabels) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(onCreateLabel) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onDeleteDrafts) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onOpenOutbox) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onRetryDelivery) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onDiscardDelivery) ? 2048 : 1024;
        }
        // The third mask covers the four delivery callbacks in slots 0 to 3 and modifier at bits
        // 22 to 24.
        int dirty3 = (changed2 & 0xc00000) == 0 ? dirty2 | (composer.changed(modifier) ? 8388608 : 4194304) : dirty2;
        // The body runs if any of the three masks shows a change. The third compares 0x400493 with
        // 4195474 (0x400492), the all-unchanged value for slots 0 to 3 and the modifier slot.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                        || (dirty3 & 0x400493) != 4195474)) {
            Object folderMenuSlot = composer.rememberedValue();
            UiConstants empty = Composers.empty;
            if (folderMenuSlot == empty) {
                folderMenuSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(folderMenuSlot);
            }
            MutableValue folderMenuState = (MutableValue) folderMenuSlot;
            Object emptyTrashSlot = composer.rememberedValue();
            if (emptyTrashSlot == empty) {
                emptyTrashSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(emptyTrashSlot);
            }
            MutableValue emptyTrashState = (MutableValue) emptyTrashSlot;
            Object deleteSlot = composer.rememberedValue();
            if (deleteSlot == empty) {
                deleteSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(deleteSlot);
            }
            MutableValue deleteState = (MutableValue) deleteSlot;
            Object selectionMenuSlot = composer.rememberedValue();
            if (selectionMenuSlot == empty) {
                selectionMenuSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(selectionMenuSlot);
            }
            MutableValue selectionMenuState = (MutableValue) selectionMenuSlot;
            Object pickerSlot = composer.rememberedValue();
            if (pickerSlot == empty) {
                pickerSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(pickerSlot);
            }
            MutableValue labelPickerState = (MutableValue) pickerSlot;
            Object outboxSlot = composer.rememberedValue();
            if (outboxSlot == empty) {
                outboxSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(outboxSlot);
            }
            MutableValue outboxState = (MutableValue) outboxSlot;
            Object[] noKeys = new Object[0];
            // Search visibility is saveable with no keys, and its factory reads state once. Later
            // state changes therefore rebuild the factory but do not reset an existing value.
            boolean stateChanged = composer.changedInstance(state);
            Object searchFactory = composer.rememberedValue();
            if (stateChanged || searchFactory == empty) {
                searchFactory = new UiStateFactory(state, 4);
                composer.updateRememberedValue(searchFactory);
            }
            MutableValue searchState = (MutableValue) Saveable.rememberSaveable(noKeys, (Action) searchFactory,
                    composer, 0);
            List visibleThreads = state.threads;
            Modifier rootBase = Backgrounds.backgroundColor(MailColors.surface, modifier);
            BoxAlignment topStart = UiConstants.topStart;
            BoxPolicy rootPolicy = BoxLayout.measurePolicy(topStart, false);
            int rootHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
            LocalMap rootLocals = composer.localMap();
            Modifier rootModifier = ModifierMaterializer.materialize(composer, rootBase);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            Updaters.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocalMap;
            Updaters.set(setLocals, composer, rootLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setHash = UiNodeSetters.setKeyHash;
            Updaters.set(setHash, composer, rootHashValue);
            KeyHashApplier applyHash = UiNodeSetters.applyKeyHash;
            Updaters.applyKeyHash(composer, applyHash);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Updaters.set(setModifier, composer, rootModifier);
            EmptyModifier base = EmptyModifier.instance;
            Modifier columnBase = SizeModifiers.fillMaxSize(base);
            HorizontalAlignment start = UiConstants.start;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
            LocalMap columnLocals = composer.localMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, columnBase);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, columnModifier);
            boolean selectionMode = state.selectionMode;
            HorizontalArrangement rowStart = Arrangements.start;
            MutableValue pickerOpenState;
            // The normal header and the selection bar use different replace-group keys, so
            // entering selection mode swaps whole slot sets. pickerOpenState is set in each branch
            // before it is read further down.
            if (!selectionMode) {
                pickerOpenState = labelPickerState;
                composer.startReplaceGroup(-852437928);
                Modifier headerBase = Paddings.padding(SizeModifiers.fillMaxWidth(base), 14.0F, 10.0F);
                RowPolicy headerPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48);
                int headerHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                LocalMap headerLocals = composer.localMap();
                Modifier headerModifier = ModifierMaterializer.materialize(composer, headerBase);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, headerPolicy);
                Updaters.set(setLocals, composer, headerLocals);
                ComposeHelpers.setKeyHash(headerHash, composer, setHash, composer, applyHash);
                Updaters.set(setModifier, composer, headerModifier);
                WeightModifier weight = new WeightModifier(1.0F, true);
                BoxPolicy titlePolicy = BoxLayout.measurePolicy(topStart, false);
                int titleHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                LocalMap titleLocals = composer.localMap();
                Modifier titleModifier = ModifierMaterializer.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, titlePolicy);
                Updaters.set(setLocals, composer, titleLocals);
                ComposeHelpers.setKeyHash(titleHash, composer, setHash, composer, applyHash);
                Updaters.set(setModifier, composer, titleModifier);
                Object openFolderMenu = composer.rememberedValue();
                MutableValue folderMenuOpen;
                if (openFolderMenu == empty) {
                    openFolderMenu = new StateSetters(folderMenuOpen = folderMenuState, 16);
                    composer.updateRememberedValue(openFolderMenu);
                } else {
                    folderMenuOpen = folderMenuState;
                }
                Modifier folderButtonBase = Paddings.paddingDefaults(
                        Clickables.clickable(base, false, null, (Action) openFolderMenu, 15), 0.0F, 4.0F, 1);
                RowPolicy folderPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48);
                int folderHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                LocalMap folderLocals = composer.localMap();
                Modifier folderModifier = ModifierMaterializer.materialize(composer, folderButtonBase);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, folderPolicy);
                Updaters.set(setLocals, composer, folderLocals);
                ComposeHelpers.setKeyHash(folderHash, composer, setHash, composer, applyHash);
                Updaters.set(setModifier, composer, folderModifier);
                ColumnPolicy folderColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                int folderColumnHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                LocalMap folderColumnLocals = composer.localMap();
                Modifier folderColumnModifier = ModifierMaterializer.materialize(composer, base);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, folderColumnPolicy);
                Updaters.set(setLocals, composer, folderColumnLocals);
                ComposeHelpers.setKeyHash(folderColumnHash, composer, setHash, composer, applyHash);
                Updaters.set(setModifier, composer, folderColumnModifier);
                // The title is the label whose id equals the current folder, or "Mail" when none
                // matches or its name is null.
                Iterator iterator = labels.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((CustomLabel) candidate).id, folder));
                CustomLabel current = (CustomLabel) candidate;
                String folderName;
                if (current == null || (folderName = current.name) == null) {
                    folderName = "Mail";
                }
                CompositionLocal typographyLocal = TypographyLocals.local;
                Texts.text(folderName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(typographyLocal)).titleLarge, composer, 0, 0, 131070);
                RowPolicy statusPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48);
                int statusHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                LocalMap statusLocals = composer.localMap();
                Modifier statusModifier = ModifierMaterializer.materialize(composer, base);
                UiNode.companion.getClass();
                NodeFactory statusFactory = UiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(statusFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.setMeasurePolicy, composer, statusPolicy);
                Updaters.set(UiNodeSetters.setLocalMap, composer, statusLocals);
                Integer statusHashValue = statusHash;
                Updaters.set(UiNodeSetters.setKeyHash, composer, statusHashValue);
                Updaters.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
                Updaters.set(UiNodeSetters.setModifier, composer, statusModifier);
                int unread = state.unreadCount;
                // A count of 0 shows "Up to date", and any other count uses the " unread" suffix.
                String unreadText = unread == 0 ? "Up to date" : NumberText.suffixNumber(unread, " unread");
                TextStyle smallStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                long secondaryText = MailColors.secondaryText;
                Texts.text(unreadText, null, secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle,
                        composer, 0, 0, 131066);
                // The 7-size dot is the success colour when connected and the highlight colour
                // when offline.
                BoxLayout.box(Backgrounds.background(
                        SizeModifiers.size(Paddings.paddingSides(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 7.0F),
                        connected ? MailColors.success : MailColors.highlight, RoundedShapes.circle), composer, 0);
                String statusText = state.statusText();
                if (statusText == null) {
                    composer.startReplaceGroup(-513504594);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-513504593);
                    TextStyle statusStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                    // Status text uses the highlight colour whenever a delivery failed, one is
                    // pending or the client is offline.
                    long statusColor = state.failedCount() > 0 || state.pendingCount() > 0 || !connected
                            ? MailColors.highlight
                            : secondaryText;
                    Texts.text(statusText, Paddings.paddingSides(base, 5.0F, 0.0F, 0.0F, 0.0F, 14), statusColor, 0L,
                            null, 0L, null, 0L, 2, false, 1, 0, statusStyle, composer, 48, 24960, 110584);
                    composer.endReplaceGroup();
                }
                // The end calls close the status row, the folder column, then, after the dropdown
                // icon, the folder row, and after the menu, the title box. The remaining buttons
                // sit in the header row.
                composer.endNode();
                composer.endNode();
                Icons.icon(DropDownIcon.get(), "Choose mail folder",
                        Paddings.paddingSides(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, composer, 432, 8);
                composer.endNode();
                boolean folderMenuExpanded = isFolderMenuOpen(folderMenuOpen);
                Object closeFolderMenu = composer.rememberedValue();
                if (closeFolderMenu == empty) {
                    closeFolderMenu = new StateSetters(folderMenuOpen, 17);
                    composer.updateRememberedValue(closeFolderMenu);
                }
                Menus.dropdownMenu(folderMenuExpanded, (Action) closeFolderMenu, null, 0L, null, null, null, 0L, 0.0F,
                        ComposableLambdas.rememberLambda(-815411433,
                                new MenuContent(state, onOpenSettings, onManageLabels, onFolderSelected,
                                        folderMenuOpen),
                                composer),
                        composer, 48);
                composer.endNode();
                // The search toggle is rebuilt when the search state, state or onSearchChange
                // (slot 2, changed bit 256) changes.
                boolean searchInvalid = composer.changed(searchState) | composer.changedInstance(state)
                        | (dirty & 0x380) == 256;
                Object searchToggle = composer.rememberedValue();
                if (searchInvalid || searchToggle == empty) {
                    searchToggle = new ToolbarAction(state, onSearchChange, searchState, 24);
                    composer.updateRememberedValue(searchToggle);
                }
                IconButtons.iconButton((Action) searchToggle, null, false, null, null,
                        ComposableLambdas.rememberLambda(1377791754, new StateLabel(searchState, 23), composer),
                        composer, 1572864, 62);
                // Mark-all-read is enabled only when threads are visible. Shifts of 24 and 12 move
                // onMarkAllRead's bits 25 to 27 and onCompose's bits 13 to 15 into the button's
                // onClick slot.
                IconButtons.iconButton(onMarkAllRead, null, !visibleThreads.isEmpty(), null, null,
                        ComposableLambdas.rememberLambda(-1585573247, new StateContent(state, 3), composer), composer,
                        dirty >> 24 & 0xe | 0x180000, 58);
                IconButtons.iconButton(onCompose, null, false, null, null, MailLambdas.composeIcon, composer,
                        dirty >> 12 & 0xe | 0x180000, 62);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-856273806);
                Modifier selectionBarBase = Paddings.padding(SizeModifiers.fillMaxWidth(base), 4.0F, 8.0F);
                RowPolicy selectionPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48);
                int selectionHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                LocalMap selectionLocals = composer.localMap();
                Modifier selectionModifier = ModifierMaterializer.materialize(composer, selectionBarBase);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, selectionPolicy);
                Updaters.set(setLocals, composer, selectionLocals);
                ComposeHelpers.setKeyHash(selectionHash, composer, setHash, composer, applyHash);
                Updaters.set(setModifier, composer, selectionModifier);
                IconButtons.iconButton(onExitSelection, null, false, null, null, MailLambdas.closeSelectionIcon,
                        composer, dirty >> 27 & 0xe | 0x180000, 62);
                // Example: no selection in drafts gives "Select drafts", no selection elsewhere
                // gives "Select mail", and three selected give "3 selected".
                String selectionTitle = state.selectedCount() == 0 && Intrinsics.areEqual(folder, "drafts")
                        ? "Select drafts"
                        : state.selectedCount() == 0 ? "Select mail"
                                : NumberText.suffixNumber(state.selectedCount(), " selected");
                TextStyle selectionStyle = ((Typography) composer.consume(TypographyLocals.local)).titleSmall;
                Texts.text(selectionTitle, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        selectionStyle, composer, 0, 24960, 110588);
                // Select-all is enabled only when the folder has threads. dirty1 >> 3 & 0xe moves
                // onSelectAll's slot 1 into slot 0.
                Buttons.flatButton(onSelectAll, null, !threads.isEmpty(), null, null, null,
                        MailLambdas.selectAllLabel, composer, dirty1 >> 3 & 0xe | 0x30000000, 506);
                // Drafts offer only a delete button; other folders offer archive, delete and a
                // more menu. Every action button needs at least one selected thread, except the
                // more button, which a non-empty folder also enables.
                if (Intrinsics.areEqual(folder, "drafts")) {
                    composer.startReplaceGroup(45407039);
                    Object openDelete = composer.rememberedValue();
                    if (openDelete == empty) {
                        openDelete = new StateSetters(deleteState, 12);
                        composer.updateRememberedValue(openDelete);
                    }
                    IconButtons.iconButton((Action) openDelete, null, state.selectedCount() > 0, null, null,
                            MailLambdas.deleteDraftsIcon, composer, 1572870, 58);
                    composer.endReplaceGroup();
                    pickerOpenState = labelPickerState;
                } else {
                    composer.startReplaceGroup(45709351);
                    boolean hasSelection = state.selectedCount() > 0;
                    int archiveFlags = dirty1 >> 9 & 0xe | 0x180000;
                    // dirty1 >> 9 & 0xe moves onArchiveSelected's slot 3 (bits 10 to 12) into slot
                    // 0.
                    IconButtons.iconButton(onArchiveSelected, null, hasSelection, null, null,
                            MailLambdas.archiveSelectionIcon, composer, archiveFlags, 58);
                    Object openDelete = composer.rememberedValue();
                    if (openDelete == empty) {
                        openDelete = new StateSetters(deleteState, 13);
                        composer.updateRememberedValue(openDelete);
                    }
                    IconButtons.iconButton((Action) openDelete, null, state.selectedCount() > 0, null, null,
                            MailLambdas.deleteSelectionIcon, composer, 1572870, 58);
                    BoxPolicy moreBoxPolicy = BoxLayout.measurePolicy(topStart, false);
                    int moreHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                    LocalMap moreLocals = composer.localMap();
                    Modifier moreModifier = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, moreBoxPolicy);
                    Updaters.set(setLocals, composer, moreLocals);
                    ComposeHelpers.setKeyHash(moreHash, composer, setHash, composer, applyHash);
                    Updaters.set(setModifier, composer, moreModifier);
                    Object openMore = composer.rememberedValue();
                    MutableValue selectionMenuOpen;
                    if (openMore == empty) {
                        openMore = new StateSetters(selectionMenuOpen = selectionMenuState, 14);
                        composer.updateRememberedValue(openMore);
                    } else {
                        selectionMenuOpen = selectionMenuState;
                    }
                    IconButtons.iconButton((Action) openMore, null, state.selectedCount() > 0 || !threads.isEmpty(),
                            null, null, MailLambdas.selectionMoreIcon, composer, 1572870, 58);
                    boolean moreExpanded = isSelectionMenuOpen(selectionMenuOpen);
                    Object closeMore = composer.rememberedValue();
                    if (closeMore == empty) {
                        closeMore = new StateSetters(selectionMenuOpen, 15);
                        composer.updateRememberedValue(closeMore);
                    }
                    // The more menu receives the label-picker state, so choosing a label action
                    // can open the picker below. pickerOpenState is set inside this argument list.
                    Menus.dropdownMenu(moreExpanded, (Action) closeMore, null, 0L, null, null, null, 0L, 0.0F,
                            ComposableLambdas.rememberLambda(663732914, new MenuContent(state, onSelectionAction,
                                    selectionMenuOpen, pickerOpenState = labelPickerState, onMoveSelected), composer),
                            composer, 48);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The offline banner uses the highlight colour at 14% alpha, and its content is drawn
            // from state.
            if (!connected) {
                composer.startReplaceGroup(-846483045);
                long bannerColor = ColorUtils.withAlpha(0.14F, MailColors.highlight);
                Surfaces.surface(SizeModifiers.fillMaxWidth(base), null, bannerColor, 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.rememberLambda(689228113, new StateContent(state, 0), composer), composer,
                        12582918, 122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-845424674);
                composer.endReplaceGroup();
            }
            int failedCount = state.failedCount();
            ReadableValue searchVisible;
            if (failedCount > 0) {
                composer.startReplaceGroup(-845140497);
                // One failure reads "1 delivery failed"; more use the " deliveries failed" suffix.
                // Tapping the banner sets the outbox flag through a remembered action.
                String failedText = failedCount == 1 ? "1 delivery failed"
                        : NumberText.suffixNumber(failedCount, " deliveries failed");
                long failedColor = ColorUtils.withAlpha(0.1F, MailColors.error);
                Modifier bannerBase = SizeModifiers.fillMaxWidth(base);
                Object openOutbox = composer.rememberedValue();
                if (openOutbox == empty) {
                    openOutbox = new StateSetters(outboxState, 18);
                    composer.updateRememberedValue(openOutbox);
                }
                Action showOutbox = (Action) openOutbox;
                searchVisible = searchState;
                Surfaces.surface(Clickables.clickable(bannerBase, false, null, showOutbox, 15), null, failedColor, 0L,
                        0.0F, 0.0F, null,
                        ComposableLambdas.rememberLambda(522275986,
                                new PanelParts(showOutbox, failedText, state, 1), composer),
                        composer, 12582912, 122);
                composer.endReplaceGroup();
            } else {
                searchVisible = searchState;
                composer.startReplaceGroup(-843896002);
                composer.endReplaceGroup();
            }
            // The dialog gets the queued items, error text and count. Open, retry and discard are
            // rebuilt only when their callbacks change: slots 1, 2 and 3 of the third mask, whose
            // changed bits are 32, 256 and 2048.
            if (isOutboxOpen(outboxState)) {
                composer.startReplaceGroup(-843849037);
                List outbox = state.outbox;
                List outboxItems = outbox.isEmpty() ? EmptyList.INSTANCE : outbox;
                String outboxError = state.outboxError;
                int outboxCount = state.outboxCount;
                Object closeOutbox = composer.rememberedValue();
                if (closeOutbox == empty) {
                    closeOutbox = new StateSetters(outboxState, 19);
                    composer.updateRememberedValue(closeOutbox);
                }
                Action dismissOutbox = (Action) closeOutbox;
                int openChanged = (dirty3 & 0x70) == 32 ? 1 : 0;
                Object openSlot = composer.rememberedValue();
                if (openChanged != 0 || openSlot == empty) {
                    openSlot = new ActionAndClose(onOpenOutbox, outboxState, 10);
                    composer.updateRememberedValue(openSlot);
                }
                Action openAndClose = (Action) openSlot;
                int retryChanged = (dirty3 & 0x380) == 256 ? 1 : 0;
                Object retrySlot = composer.rememberedValue();
                if (retryChanged != 0 || retrySlot == empty) {
                    retrySlot = new ForwardingLambda(onRetryDelivery, 2);
                    composer.updateRememberedValue(retrySlot);
                }
                Action1 retry = (Action1) retrySlot;
                int discardChanged = (dirty3 & 0x1c00) == 2048 ? 1 : 0;
                Object discardSlot = composer.rememberedValue();
                if (discardChanged != 0 || discardSlot == empty) {
                    discardSlot = new ForwardingLambda(onDiscardDelivery, 3);
                    composer.updateRememberedValue(discardSlot);
                }
                OutboxDialog(outboxItems, outboxError, outboxCount, dismissOutbox, openAndClose, retry,
                        (Action1) discardSlot, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-843284930);
                composer.endReplaceGroup();
            }
            // The same dialog confirms both actions. The drafts flag decides whether confirming
            // calls onDeleteDrafts or onDeleteSelected, and it also chooses the title and text.
            if (isDeleteConfirmOpen(deleteState)) {
                composer.startReplaceGroup(-843207523);
                boolean drafts = Intrinsics.areEqual(folder, "drafts");
                Object closeDelete = composer.rememberedValue();
                if (closeDelete == empty) {
                    closeDelete = new StateSetters(deleteState, 20);
                    composer.updateRememberedValue(closeDelete);
                }
                MutableValue deleteOpen;
                Dialogs.alertDialog((Action) closeDelete,
                        ComposableLambdas.rememberLambda(1405877169, new MailDialogParts(drafts, onDeleteDrafts, state,
                                onDeleteSelected, deleteOpen = deleteState), composer),
                        null, ComposableLambdas.rememberLambda(235396207, new StateLabel(deleteOpen, 24), composer),
                        null, ComposableLambdas.rememberLambda(-935084755, new FlagContent(4, drafts), composer),
                        ComposableLambdas.rememberLambda(627158412, new SelectionContent(drafts, state, 4), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-841761218);
                composer.endReplaceGroup();
            }
            if (isLabelPickerOpen(pickerOpenState)) {
                composer.startReplaceGroup(-841706751);
                // Builds the picker's pre-checked set from the selected threads. A label is
                // pre-checked only when every selected thread carries it. Example: threads [work,
                // home] and [work] give {work}. With no selection nothing is pre-checked.
                ArrayList selectedThreads = new ArrayList<>();
                Iterator iterator = threads.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    MailListItem item = (MailListItem) entry;
                    if (state.selectedIds.contains(item.id)) {
                        selectedThreads.add(entry);
                    }
                }
                ArrayList customLabels = new ArrayList<>();
                for (Object entry : labels) {
                    if (((CustomLabel) entry).userLabel) {
                        customLabels.add(entry);
                    }
                }
                // Custom labels carried by every selected thread.
                ArrayList sharedLabels = new ArrayList<>();
                for (Object entry : labels) {
                    CustomLabel label = (CustomLabel) entry;
                    // The inner loop breaks out of `search` only after every selected thread
                    // contains the label id without its "custom:" prefix. A single miss runs
                    // `continue`, which skips the label.
                    if (label.userLabel && !selectedThreads.isEmpty()) {
                        search: {
                            if (!selectedThreads.isEmpty()) {
                                int size = selectedThreads.size();
                                int index = 0;
                                List threadLabels;
                                String labelId;
                                do {
                                    if (index >= size) {
                                        break search;
                                    }
                                    Object selected = selectedThreads.get(index);
                                    index++;
                                    threadLabels = ((MailListItem) selected).labelIds;
                                    labelId = label.id;
                                } while (threadLabels.contains(StringsKt.removePrefix(labelId, "custom:")));
                                continue;
                            }
                        }
                        sharedLabels.add(entry);
                    }
                }
                ArrayList sharedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sharedLabels, 10));
                int size = sharedLabels.size();
                int index = 0;
                while (index < size) {
                    Object entry = sharedLabels.get(index);
                    index++;
                    sharedIds.add(StringsKt.removePrefix(((CustomLabel) entry).id, "custom:"));
                }
                Set applied = CollectionsKt.toSet(sharedIds);
                Object closePicker = composer.rememberedValue();
                MutableValue pickerState;
                if (closePicker == empty) {
                    closePicker = new StateSetters(pickerState = pickerOpenState, 21);
                    composer.updateRememberedValue(closePicker);
                } else {
                    pickerState = pickerOpenState;
                }
                Action dismissPicker = (Action) closePicker;
                // The apply action is rebuilt when state or onToggleLabel (slot 6 of the second
                // mask, changed bit 1048576) changes. The manage action depends on onManageLabels
                // (slot 8).
                boolean applyInvalid = composer.changedInstance(state) | (dirty1 & 0x380000) == 1048576;
                Object applySlot = composer.rememberedValue();
                if (applyInvalid || applySlot == empty) {
                    applySlot = new MessageItems(state, pickerState, onToggleLabel, 17);
                    composer.updateRememberedValue(applySlot);
                }
                Action1 applyLabels = (Action1) applySlot;
                int manageChanged = (dirty1 & 0xe000000) == 67108864 ? 1 : 0;
                Object manageSlot = composer.rememberedValue();
                if (manageChanged != 0 || manageSlot == empty) {
                    manageSlot = new ActionAndClose(onManageLabels, pickerState, 11);
                    composer.updateRememberedValue(manageSlot);
                }
                // dirty1 >> 15 & 0xe000 moves onCreateLabel from slot 9 (bits 28 to 30) to slot 4
                // (bits 13 to 15), which is onCreate in LabelPickerDialog.
                LabelPickerDialog(customLabels, applied, dismissPicker, applyLabels, onCreateLabel,
                        (Action) manageSlot, composer, 0xe000 & dirty1 >> 15 | 0x180);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-840910082);
                composer.endReplaceGroup();
            }
            MutableValue emptyTrashConfirm;
            if (Intrinsics.areEqual(folder, "trash")) {
                composer.startReplaceGroup(-840834194);
                int size = threads.size();
                Modifier trashBase = Paddings.padding(SizeModifiers.fillMaxWidth(base), 14.0F, 4.0F);
                RowPolicy trashPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48);
                int trashHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                LocalMap trashLocals = composer.localMap();
                Modifier trashModifier = ModifierMaterializer.materialize(composer, trashBase);
                UiNode.companion.getClass();
                NodeFactory trashFactory = UiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(trashFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.setMeasurePolicy, composer, trashPolicy);
                Updaters.set(UiNodeSetters.setLocalMap, composer, trashLocals);
                Integer trashHashValue = trashHash;
                Updaters.set(UiNodeSetters.setKeyHash, composer, trashHashValue);
                Updaters.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
                Updaters.set(UiNodeSetters.setModifier, composer, trashModifier);
                // Example: 0 threads gives "Trash is empty", 1 gives "1 conversation in trash",
                // and 4 gives "4 conversations in trash".
                String trashText = size != 0
                        ? size != 1 ? NumberText.suffixNumber(size, " conversations in trash")
                                : "1 conversation in trash"
                        : "Trash is empty";
                TextStyle trashStyle = ((Typography) composer.consume(TypographyLocals.local)).bodyMedium;
                long trashColor = MailColors.secondaryText;
                Texts.text(trashText, new WeightModifier(1.0F, true), trashColor, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, trashStyle, composer, 0, 0, 131064);
                Object openEmptyTrash = composer.rememberedValue();
                if (openEmptyTrash == empty) {
                    openEmptyTrash = new StateSetters(emptyTrashConfirm = emptyTrashState, 22);
                    composer.updateRememberedValue(openEmptyTrash);
                } else {
                    emptyTrashConfirm = emptyTrashState;
                }
                // Empty trash is enabled only for a non-empty trash while no other operation is
                // busy. The button only opens the confirm flag; the confirm dialog is what calls
                // onEmptyTrash.
                Buttons.textButton((Action) openEmptyTrash, null, size > 0 && !state.busy, null, null, null, null,
                        ComposableLambdas.rememberLambda(217732049, new EmptyTrashLabel(size), composer), composer,
                        805306374, 506);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                emptyTrashConfirm = emptyTrashState;
                composer.startReplaceGroup(-839650242);
                composer.endReplaceGroup();
            }
            if (isEmptyTrashOpen(emptyTrashConfirm)) {
                composer.startReplaceGroup(-839588738);
                Object closeConfirm = composer.rememberedValue();
                if (closeConfirm == empty) {
                    closeConfirm = new StateSetters(emptyTrashConfirm, 23);
                    composer.updateRememberedValue(closeConfirm);
                }
                Action dismissConfirm = (Action) closeConfirm;
                ComposableLambda confirm = ComposableLambdas.rememberLambda(905020788,
                        new ConfirmButton(onEmptyTrash, emptyTrashConfirm, 4), composer);
                ComposableLambda dismiss = ComposableLambdas.rememberLambda(-265460174,
                        new StateLabel(emptyTrashConfirm, 25), composer);
                ComposableLambda text = ComposableLambdas.rememberLambda(126302031, new StateContent(state, 4),
                        composer);
                Dialogs.alertDialog(dismissConfirm, confirm, null, dismiss, null, MailLambdas.emptyTrashTitle, text,
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-838666178);
                composer.endReplaceGroup();
            }
            // The search field is shown when search is toggled on or a query is set, so an active
            // query stays visible after the toggle is turned off. Selection mode hides it.
            if (!state.selectionMode) {
                composer.startReplaceGroup(-838585330);
                Modifier searchBase = Paddings.padding(SizeModifiers.fillMaxWidth(base), 14.0F, 4.0F);
                ColumnPolicy searchPolicy = ColumnLayout.measurePolicy(top, UiConstants.start, composer, 0);
                int searchHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                LocalMap searchLocals = composer.localMap();
                Modifier searchModifier = ModifierMaterializer.materialize(composer, searchBase);
                UiNode.companion.getClass();
                NodeFactory searchFactoryNode = UiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(searchFactoryNode);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.setMeasurePolicy, composer, searchPolicy);
                Updaters.set(UiNodeSetters.setLocalMap, composer, searchLocals);
                Integer searchHashValue = searchHash;
                Updaters.set(UiNodeSetters.setKeyHash, composer, searchHashValue);
                Updaters.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
                Updaters.set(UiNodeSetters.setModifier, composer, searchModifier);
                if (!(Boolean) searchVisible.getValue() && StringsKt.isBlank(state.searchQuery)) {
                    composer.startReplaceGroup(1130861583);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1129623257);
                    String query = state.searchQuery;
                    Modifier fieldModifier = SizeModifiers.fillMaxWidth(base);
                    ComposableLambda trailing = ComposableLambdas.rememberLambda(62204677,
                            new SearchFieldContent(state, onSearchChange, 24), composer);
                    ComposableLambda supporting = ComposableLambdas.rememberLambda(-560238411,
                            new SearchFieldContent(25, state, visibleThreads), composer);
                    ComposableLambda placeholder = MailLambdas.searchPlaceholder;
                    ComposableLambda leading = MailLambdas.searchLeadingIcon;
                    // dirty >> 3 & 0x70 moves onSearchChange from slot 2 (bits 7 to 9) into slot
                    // 1, the field's value-change slot.
                    TextFields.textField(query, onSearchChange, fieldModifier, false, false, null, null, placeholder,
                            leading, trailing, null, supporting, false, null, null, null, true, 0, 0, null, null,
                            composer, dirty >> 3 & 0x70 | 0x36c00180, 12583296, 8252536);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-837155362);
                composer.endReplaceGroup();
            }
            Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
            boolean refreshing = state.refreshing;
            Modifier listBase = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true));
            Object listSemantics = composer.rememberedValue();
            if (listSemantics == empty) {
                listSemantics = new SemanticsPresets(10);
                composer.updateRememberedValue(listSemantics);
            }
            // The list's semantics are cleared and replaced. dirty >> 15 & 0x70 moves onRefresh
            // from slot 6 (bits 19 to 21) into slot 1 of the refresh box.
            PullRefresh.box(refreshing, onRefresh, Semantics.clearAndSetSemantics(listBase, (Action1) listSemantics),
                    null, null, null,
                    ComposableLambdas.rememberLambda(1527768510, new FolderListContent(visibleThreads, state,
                            onCompose, onSearchChange, onThreadLongClick, onThreadClick, onDeleteDrafts,
                            onThreadAction), composer),
                    composer, dirty >> 15 & 0x70 | 0x180000);
            // These end calls close the column and the root box opened at the start of the body.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MailboxRestart(state, onFolderSelected, onSearchChange, onThreadClick, onCompose,
                    onThreadAction, onRefresh, onEmptyTrash, onMarkAllRead, onExitSelection, onThreadLongClick,
                    onSelectAll, onSelectionAction, onArchiveSelected, onDeleteSelected, onMoveSelected,
                    onToggleLabel, onOpenSettings, onManageLabels, onCreateLabel, onDeleteDrafts, onOpenOutbox,
                    onRetryDelivery, onDiscardDelivery, onExtraSelect, onExtraClick, onExtraAction, modifier, changed,
                    changed1, changed2));
        }
    }

    /**
     * Reads a Boolean flag state for StateHubEffects. A state holding null would throw when it is
     * unboxed.
     */
    public static final boolean isFolderMenuOpen(MutableValue state) {
        return (Boolean) state.getValue();
    }

    public static final void setFolderMenuOpen(MutableValue state, boolean open) {
        state.setValue(open);
    }

    public static final boolean isEmptyTrashOpen(MutableValue state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isDeleteConfirmOpen(MutableValue state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSelectionMenuOpen(MutableValue state) {
        return (Boolean) state.getValue();
    }

    public static final void setSelectionMenuOpen(MutableValue state, boolean open) {
        state.setValue(open);
    }

    public static final boolean isLabelPickerOpen(MutableValue state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isOutboxOpen(MutableValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * Dialog asking for a new label name. The name is saveable with no keys. `changed` comes
     * first, and only onDismiss honours a caller override; onCreate is always compared.
     */
    public static final void NewLabelDialog(int changed, Action onDismiss, Action1 onCreate, Composer composer) {
        onDismiss.getClass();
        onCreate.getClass();
        composer.startRestartGroup(-1929645093);
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onDismiss) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onCreate) ? 32 : 16);
        // Mask 0x13 picks bit 0 plus the low bits of the two slots, and 18 (0x12) is the value
        // when both are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object[] noKeys = new Object[0];
            Object nameFactory = composer.rememberedValue();
            if (nameFactory == Composers.empty) {
                nameFactory = new TextStateFactory(0);
                composer.updateRememberedValue(nameFactory);
            }
            MutableValue nameState = (MutableValue) Saveable.rememberSaveable(noKeys, (Action) nameFactory, composer,
                    48);
            // The confirm button receives onCreate and the name state, so submitting can pass the
            // typed name.
            ComposableLambda confirm = ComposableLambdas.rememberLambda(251252259,
                    new SubmitButton(onCreate, nameState, 4), composer);
            ComposableLambda dismiss = ComposableLambdas.rememberLambda(-1470750427, new ActionButtonContent(onDismiss, 14),
                    composer);
            ComposableLambda content = ComposableLambdas.rememberLambda(-1906270808, new StateLabel(nameState, 22),
                    composer);
            Dialogs.alertDialog(onDismiss, confirm, null, dismiss, null, MailLambdas.newLabelTitle, content, null, 0L,
                    0L, 0L, 0L, null, composer, dirty & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SimpleRestart(changed, 6, onDismiss, onCreate);
        }
    }

    /**
     * Outbox dialog. If any item has failed, only the failed ones are listed; otherwise every
     * queued item is listed. Example: three items with one failed show one, and three with none
     * failed show three. The count and error text go to the content unchanged.
     */
    public static final void OutboxDialog(List items, String errorText, int count, Action onDismiss, Action onOpen,
            Action1 onRetry, Action1 onDiscard, Composer composer, int changed) {
        composer.startRestartGroup(-1736435839);
        List allItems = items;
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(errorText) ? 32 : 16)
                | (composer.changedInt(count) ? 256 : 128) | (composer.changedInstance(onOpen) ? 16384 : 8192)
                | (composer.changedInstance(onRetry) ? 131072 : 65536)
                | (composer.changedInstance(onDiscard) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ArrayList failedItems = new ArrayList<>();
            List failedList = failedItems;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                if (((ActivityItem) entry).failed) {
                    failedItems.add(entry);
                }
            }
            // Show only failed items when there are any, otherwise everything queued.
            List shown = failedItems.isEmpty() ? allItems : failedList;
            ComposableLambda confirm = ComposableLambdas.rememberLambda(1209312825, new ActionButtonContent(onOpen, 9),
                    composer);
            ComposableLambda dismiss = ComposableLambdas.rememberLambda(286145399, new ActionButtonContent(onDismiss, 11),
                    composer);
            ComposableLambda content = ComposableLambdas.rememberLambda(1048877908,
                    new OutboxContent(shown, onDiscard, onRetry, count, errorText), composer);
            Dialogs.alertDialog(onDismiss, confirm, null, dismiss, null, MailLambdas.outboxTitle, content, null, 0L,
                    0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRestart(items, errorText, count, onDismiss, onOpen, onRetry, onDiscard, changed);
        }
    }

    /**
     * Recipient input: committed addresses are shown as chips in a flow row, followed by a
     * free-text input and up to six suggestions. Committed addresses are split, lowercased and
     * made distinct. The typed text resets to "" whenever the committed value changes, and a
     * trailing slot is optional (defaults bit 64).
     */
    public static final void RecipientField(String label, String value, Action1 onValueChange, List suggestions,
            Modifier modifier, Action1 onInputChange, Action2 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1460329799);
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 256 : 128)
                | (composer.changedInstance(suggestions) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192)
                | (composer.changedInstance(onInputChange) ? 131072 : 65536);
        int trailingDefault = defaults & 0x40;
        Action2 trailingContent;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            trailingContent = trailing;
        } else if ((changed & 0x180000) == 0) {
            trailingContent = trailing;
            dirty |= composer.changedInstance(trailing) ? 1048576 : 524288;
        } else {
            trailingContent = trailing;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            trailingContent = trailingDefault != 0 ? null : trailingContent;
            int valueBits = dirty & 0x70;
            // 32 is the changed bit of value's slot. Both the parsed list and the input state
            // depend on it, so committing an address also clears the typed text.
            int valueChanged = valueBits == 32 ? 1 : 0;
            Object existingSlot = composer.rememberedValue();
            UiConstants empty = Composers.empty;
            if (valueChanged != 0 || existingSlot == empty) {
                ArrayList parts = splitAddresses(value);
                ArrayList lowered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                int size = parts.size();
                int index = 0;
                while (index < size) {
                    Object part = parts.get(index);
                    index++;
                    String lower = ((String) part).toLowerCase(Locale.ROOT);
                    lower.getClass();
                    lowered.add(lower);
                }
                existingSlot = CollectionsKt.distinct(lowered);
                composer.updateRememberedValue(existingSlot);
            }
            List existing = (List) existingSlot;
            int inputReset = valueBits == 32 ? 1 : 0;
            Object inputSlot = composer.rememberedValue();
            if (inputReset != 0 || inputSlot == empty) {
                inputSlot = MutableStates.of("");
                composer.updateRememberedValue(inputSlot);
            }
            MutableValue inputState = (MutableValue) inputSlot;
            // Suggestions are recomputed when the typed text, the committed list or the suggestion
            // list changes. Reading the input value here also makes this scope recompose on each
            // keystroke.
            boolean matchesInvalid = composer.changed((String) inputState.getValue()) | composer.changed(existing)
                    | composer.changed(suggestions);
            Object matchesSlot = composer.rememberedValue();
            if (matchesInvalid || matchesSlot == empty) {
                // The query is the typed text trimmed and lowercased, and an empty query gives no
                // suggestions. A contact matches when its address is not committed yet and either
                // its address or its name contains the query. Example: the query "an" matches a
                // contact named Ann, unless her address is already a chip.
                String query = StringsKt.trim((String) inputState.getValue()).toString().toLowerCase(Locale.ROOT);
                query.getClass();
                if (query.length() == 0) {
                    matchesSlot = EmptyList.INSTANCE;
                } else {
                    ArrayList matches = new ArrayList<>();
                    Iterator iterator = suggestions.iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        Contact suggestion = (Contact) entry;
                        String address = suggestion.address;
                        Locale locale = Locale.ROOT;
                        String lowerAddress = address.toLowerCase(locale);
                        lowerAddress.getClass();
                        if (!existing.contains(lowerAddress)) {
                            if (!StringsKt.contains(lowerAddress, query, false)) {
                                String lowerName = suggestion.name.toLowerCase(locale);
                                lowerName.getClass();
                                if (!StringsKt.contains(lowerName, query, false)) {
                                    continue;
                                }
                            }
                            matches.add(entry);
                        }
                    }
                    // Only the first six matches are kept, in the order of the suggestion list.
                    matchesSlot = CollectionsKt.take(matches, 6);
                }
                composer.updateRememberedValue(matchesSlot);
            }
            Iterable matches = (List) matchesSlot;
            Object focusSlot = composer.rememberedValue();
            if (focusSlot == empty) {
                focusSlot = new FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            FocusRequester focusRequester = (FocusRequester) focusSlot;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, UiConstants.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            Updaters.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocalMap;
            Updaters.set(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setHash = UiNodeSetters.setKeyHash;
            Updaters.set(setHash, composer, columnHashValue);
            KeyHashApplier applyHash = UiNodeSetters.applyKeyHash;
            Updaters.applyKeyHash(composer, applyHash);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Updaters.set(setModifier, composer, columnModifier);
            Modifier bordered = Borders.border(SizeModifiers.heightIn(SizeModifiers.fillWidth, 56.0F, 0.0F, 2), 1.0F,
                    ((ColorScheme) composer.consume(ColorSchemes.local)).outline, RoundedShapes.rounded(4.0F));
            Object interactionSlot = composer.rememberedValue();
            if (interactionSlot == empty) {
                interactionSlot = new InteractionSource();
                composer.updateRememberedValue(interactionSlot);
            }
            InteractionSource interactions = (InteractionSource) interactionSlot;
            Object focusAction = composer.rememberedValue();
            if (focusAction == empty) {
                focusAction = new ValueLambda(18, focusRequester);
                composer.updateRememberedValue(focusAction);
            }
            // The bordered row, with a minimum height of 56, is clickable. Its click action is
            // built over the focus requester, so a tap anywhere on the row reaches the text input.
            Modifier rowBase = Paddings.paddingSides(
                    Clickables.clickableWith(bordered, interactions, null, false, null, (Action) focusAction, 28),
                    12.0F, 0.0F, 2.0F, 0.0F, 10);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, rowBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, rowModifier);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyLocals.local)).bodySmall;
            long labelColor = MailColors.secondaryText;
            Texts.text(label, Paddings.paddingSides(EmptyModifier.instance, 0.0F, 0.0F, 10.0F, 0.0F, 11), labelColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 131064);
            MutableValue chipInputState;
            List chipAddresses;
            // The chip content receives the committed list, focus requester, callbacks and input
            // state, so typing and committing happen inside the flow row.
            FlowRows.flowRow(Paddings.paddingDefaults(new WeightModifier(1.0F, true), 0.0F, 6.0F, 1),
                    new SpacedArrangement(6.0F, new SpacedAlignment(1)),
                    new SpacedArrangement(4.0F, new SpacedAlignment(1)), centerVertically, 0, 0,
                    ComposableLambdas.rememberLambda(-1067629242,
                            new RecipientChips(chipAddresses = existing, focusRequester, onValueChange,
                                    chipInputState = inputState, onInputChange, suggestions),
                            composer),
                    composer, 1576368, 48);
            if (trailingContent == null) {
                composer.startReplaceGroup(-52751400);
            } else {
                composer.startReplaceGroup(-971532983);
                // dirty >> 18 & 0xe moves the trailing slot (bits 19 to 21) into slot 0 of the
                // trailing lambda.
                trailingContent.invoke(composer, dirty >> 18 & 0xe);
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(132470711);
            for (Contact suggestion : (Iterable<Contact>) matches) {
                boolean valueCallbackChanged = (dirty & 0x380) == 256;
                // The add action for each suggestion depends on the committed list, onValueChange
                // (slot 2), the suggestion, the input state and onInputChange (slot 5, changed bit
                // 131072).
                boolean addInvalid = composer.changedInstance(chipAddresses) | valueCallbackChanged
                        | composer.changed(suggestion) | composer.changed(chipInputState)
                        | (0x70000 & dirty) == 131072;
                Object addSlot = composer.rememberedValue();
                if (addInvalid || addSlot == empty) {
                    AddSuggestion add = new AddSuggestion(onValueChange, chipAddresses, suggestion, onInputChange,
                            chipInputState);
                    composer.updateRememberedValue(add);
                    addSlot = add;
                }
                Buttons.flatButton((Action) addSlot, SizeModifiers.fillWidth, false, null, null, null,
                        ComposableLambdas.rememberLambda(-1939004404, new SuggestionRow(0, suggestion), composer),
                        composer, 805306416, 508);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecipientFieldRestart(label, value, onValueChange, suggestions, modifier, onInputChange,
                    trailingContent, changed, defaults);
        }
    }

    public static final void commitRecipient(Action1 onValueChange, List existing, Action1 onInputChange,
            MutableValue inputState, String text) {
        String trimmed = StringsKt.trim(text).toString();
        char[] separators = {',', ';'};
        trimmed.getClass();
        int end = trimmed.length() - 1;
        CharSequence sequence;
        // Drop trailing separators before adding the address.
        strip: {
            // Scans from the last character backwards. The first character that is not a separator
            // fixes the cut point, and text made only of separators becomes "". Separators inside
            // the text are kept.
            if (end >= 0) {
                while (true) {
                    int previous = end - 1;
                    char charAt = trimmed.charAt(end);
                    int match = 0;
                    while (true) {
                        if (match >= 2) {
                            match = -1;
                            break;
                        }
                        if (charAt == separators[match]) {
                            break;
                        }
                        match++;
                    }
                    if (match < 0) {
                        end++;
                        sequence = trimmed.subSequence(0, end);
                        break strip;
                    }
                    if (previous < 0) {
                        break;
                    }
                    end = previous;
                }
            }
            sequence = "";
        }
        String address = sequence.toString().toLowerCase(Locale.ROOT);
        address.getClass();
        if (!StringsKt.isBlank(address) && StringsKt.contains(address, "@", false)) {
            // The new address goes last and distinct drops it if already present. A limit of -1
            // means the joined list is never truncated.
            onValueChange.invoke(CollectionsKt.joinToString(CollectionsKt.distinct(CollectionsKt.plus(existing, address)), ", ", "", "", -1, "...", null));
            // After a commit both the local input state and the caller's copy are cleared.
            inputState.setValue("");
            onInputChange.invoke("");
        }
    }

    /**
     * A clickable two-line row showing a title and a secondary detail. The semantics description
     * is built from both lines.
     */
    public static final void InfoRow(String title, String detail, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(1421307271);
        int dirty = changed | (composer.changed(detail) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier clickable = Paddings.paddingDefaults(
                    Clickables.clickable(SizeModifiers.fillWidth, false, null, onClick, 15), 0.0F, 10.0F, 1);
            // The description is rebuilt when detail's slot reports changed (32).
            int detailChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsSlot = composer.rememberedValue();
            if (detailChanged != 0 || semanticsSlot == Composers.empty) {
                semanticsSlot = new RowDescription(20, title, detail);
                composer.updateRememberedValue(semanticsSlot);
            }
            Modifier columnBase = Semantics.semantics(clickable, false, (Action1) semanticsSlot);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, UiConstants.start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, columnBase);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(UiNodeSetters.setLocalMap, composer, locals);
            Integer hashValue = hash;
            Updaters.set(UiNodeSetters.setKeyHash, composer, hashValue);
            Updaters.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
            Updaters.set(UiNodeSetters.setModifier, composer, columnModifier);
            // The title uses medium weight, and the detail uses the small body style in the
            // secondary colour.
            Texts.text(title, null, 0L, 0L, FontWeight.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                    262078);
            TextStyle detailStyle = ((Typography) composer.consume(TypographyLocals.local)).bodySmall;
            Texts.text(detail, null, MailColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle,
                    composer, dirty >> 3 & 0xe, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelParts(title, detail, onClick, changed, 19);
        }
    }

    /**
     * Snooze picker. Four times are computed on each composition: Later, tomorrow 09:00, Saturday
     * 09:00 and the same weekday next week at 09:00. They go to the content with a remembered
     * medium-date, short-time format. Because the times are not remembered, they track the clock
     * each time the body runs.
     */
    public static final void SnoozeOptions(Action onSubscribe, Action1 onSet, Context context, Composer composer,
            int changed) {
        composer.startRestartGroup(-2023933482);
        int dirty = changed | (composer.changedInstance(onSet) ? 32 : 16) | (composer.changedInstance(context) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long currentTimeMillis = System.currentTimeMillis();
            // "Later": three hours from now, moved to 18:00 outside working hours.
            Calendar later = Calendar.getInstance();
            // Later is three hours ahead, moved to 18:00 when that falls at or after 18:00 or at
            // or before 08:59. Example: 16:30 gives 19:30, then 18:00 today; 20:00 gives 23:00,
            // then 18:00 today, which has passed, so 18:00 tomorrow; 22:00 gives 01:00, then 18:00
            // that same next day.
            later.add(11, 3);
            if (later.get(11) >= 18 || later.get(11) <= 8) {
                later.set(11, 18);
                later.set(12, 0);
                later.set(13, 0);
                if (later.getTimeInMillis() <= currentTimeMillis) {
                    later.add(6, 1);
                }
            }
            long laterTime = later.getTimeInMillis();
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(6, 1);
            tomorrow.set(11, 9);
            tomorrow.set(12, 0);
            tomorrow.set(13, 0);
            tomorrow.set(14, 0);
            long tomorrowTime = tomorrow.getTimeInMillis();
            Calendar nextWeek = Calendar.getInstance();
            nextWeek.add(6, 7);
            nextWeek.set(11, 9);
            nextWeek.set(12, 0);
            nextWeek.set(13, 0);
            nextWeek.set(14, 0);
            long nextWeekTime = nextWeek.getTimeInMillis();
            Calendar weekend = Calendar.getInstance();
            // (14 - day) % 7 counts the days to Saturday, with Sunday as 1. Thursday (5) gives 2
            // and Sunday gives 6. On a Saturday it gives 0, which becomes 7, so the result is
            // never today.
            int days = (14 - weekend.get(7)) % 7;
            weekend.add(6, days != 0 ? days : 7);
            weekend.set(11, 9);
            weekend.set(12, 0);
            weekend.set(13, 0);
            weekend.set(14, 0);
            long weekendTime = weekend.getTimeInMillis();
            Object formatSlot = composer.rememberedValue();
            if (formatSlot == Composers.empty) {
                formatSlot = DateFormat.getDateTimeInstance(2, 3);
                composer.updateRememberedValue(formatSlot);
            }
            DateFormat format = (DateFormat) formatSlot;
            ComposableLambda dismiss = ComposableLambdas.rememberLambda(590264908, new ActionButtonContent(onSubscribe, 13),
                    composer);
            ComposableLambda content = ComposableLambdas.rememberLambda(-286892567,
                    new SnoozeOptionsContent(format, laterTime, onSet, tomorrowTime, weekendTime, nextWeekTime,
                            context),
                    composer);
            // The confirm slot is a fixed label lambda and onSubscribe closes the dialog. Picking
            // a time goes through onSet inside the content.
            Dialogs.alertDialog(onSubscribe, MailLambdas.snoozeConfirmButton, null, dismiss, MailLambdas.snoozeIcon,
                    MailLambdas.snoozeTitle, content, null, 0L, 0L, 0L, 0L, null, composer, 1797174, 16260);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelParts(onSubscribe, onSet, context, changed, 17);
        }
    }

    /**
     * A swipeable item row whose swipe effect receives a flag state, so a swipe can open a
     * confirmation dialog. The dialog's confirm button calls onForward and closes the flag, and
     * its text shows the selected item.
     */
    public static final void SwipeContainer(MailListItem selected, boolean isWide, Action onSubscribe,
            Action onForward, Action onMute, Composer composer, int changed) {
        composer.startRestartGroup(1836981700);
        int dirty = changed | (composer.changedInstance(selected) ? 4 : 2) | (composer.changedBoolean(isWide) ? 32 : 16)
                | (composer.changedInstance(onSubscribe) ? 256 : 128) | (composer.changedInstance(onForward) ? 2048 : 1024)
                | (composer.changedInstance(onMute) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object menuSlot = composer.rememberedValue();
            UiConstants empty = Composers.empty;
            if (menuSlot == empty) {
                menuSlot = MutableStates.of(Boolean.FALSE);
                composer.updateRememberedValue(menuSlot);
            }
            MutableValue showMenu = (MutableValue) menuSlot;
            SwipeState swipe = SwipeStates.rememberState(composer);
            SwipeValue swipeValue = swipe.currentValue();
            boolean swipeChanged = composer.changedInstance(swipe);
            Object effect = composer.rememberedValue();
            if (swipeChanged || effect == empty) {
                // The effect captures the swipe state and the dialog flag, and is rebuilt only
                // when the swipe instance changes. The flag's state object never changes.
                effect = new SwipeCoroutine(swipe, showMenu, null, 23);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect((Action2) effect, composer, swipeValue);
            ComposableLambda content = ComposableLambdas.rememberLambda(-743858712,
                    new SwipeItemContent(selected, onSubscribe, isWide, onMute), composer);
            SwipeStates.swipeBox(swipe, MailLambdas.swipeBackgroundCompact, null, false, false, false, null, content,
                    composer, 12582968, 124);
            // The flag is read here, so setting it from the swipe effect recomposes this scope and
            // shows the dialog.
            if ((Boolean) showMenu.getValue()) {
                composer.startReplaceGroup(-950093086);
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateSetters(showMenu, 7);
                    composer.updateRememberedValue(closeSlot);
                }
                Action closeMenu = (Action) closeSlot;
                ComposableLambda confirm = ComposableLambdas.rememberLambda(-715531311,
                        new ConfirmButton(onForward, showMenu, 3), composer);
                ComposableLambda dismiss = ComposableLambdas.rememberLambda(1656185555, new StateLabel(showMenu, 20),
                        composer);
                ComposableLambda text = ComposableLambdas.rememberLambda(-1228690090, new ItemText(16, selected),
                        composer);
                Dialogs.alertDialog(closeMenu, confirm, null, dismiss, null, MailLambdas.itemMenuTitle, text, null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-949543394);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MailDialogParts(selected, isWide, onSubscribe, onForward, onMute, changed);
        }
    }
}
