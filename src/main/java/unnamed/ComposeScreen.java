/*
 * Renders a mail compose screen as a composable function invoked with a Composer and an int of
 * changed bits. With mode 0 it emits a scaffold whose content is a copy of this object built with
 * mode 1. Any other mode emits the screen itself: a header row with two buttons and a title, then
 * a scrollable column with a sender picker, the recipient, subject and body fields, attachment
 * chips, a scheduling card and status lines, then a bottom scaffold. The editable values live in
 * the MutableAttachmentFlow holders passed in, which the remembered callbacks and child lambdas
 * read and write, so each change shows on the next recomposition. Each startReusableNode or
 * startReplaceGroup is closed by a matching composer.end, and new branches must keep that nesting
 * balanced.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Keeps every input of the screen in final fields so invoke can rebuild the same tree on each
 * recomposition. Only the state inside the holders changes, not the fields themselves.
 */
public final class ComposeScreen implements Function2 {

    /**
     * Selects the branch of invoke. 0 wraps the screen in the outer scaffold; any other value
     * renders the screen body. The outer branch always builds its child copy with 1.
     */
    public final int mode;
    public final QuadFunction account;
    public final String messageKey;
    public final MutableAttachmentFlow toField;
    public final MutableAttachmentFlow toFocus;
    public final MutableAttachmentFlow ccField;
    public final MutableAttachmentFlow ccFocus;
    public final MutableAttachmentFlow bccField;
    public final MutableAttachmentFlow bccFocus;
    public final MutableAttachmentFlow subjectField;
    public final MutableAttachmentFlow bodyField;
    public final Action bodyContent;
    public final DraftEntry draftInfo;
    public final MutableAttachmentFlow isSending;
    public final MutableAttachmentFlow isSaving;
    public final MutableAttachmentFlow onAction;
    public final List recipients;
    public final List suggestions;
    public final Map contactNames;
    public final MutableAttachmentFlow recipientInput;
    public final String accountName;
    public final boolean isReply;
    public final MutableAttachmentFlow showCc;
    public final MutableAttachmentFlow showBcc;
    public final MutableAttachmentFlow attachments;
    public final MutableAttachmentFlow showSchedule;
    public final MutableAttachmentFlow scheduledTime;
    public final Context context;
    public final MutableAttachmentFlow draftSaved;
    public final MutableAttachmentFlow draftStatus;
    public final PermissionRequester navigator;
    public final ComposeCallbacks callbacks;

    /**
     * Stores each argument unchanged and validates nothing. recipients, contactNames and every
     * holder whose value invoke reads must be non-null by the time invoke runs. draftInfo may be
     * null, because the title logic checks for that case.
     */
    public ComposeScreen(
            QuadFunction account,
            String messageKey,
            MutableAttachmentFlow toField,
            MutableAttachmentFlow toFocus,
            MutableAttachmentFlow ccField,
            MutableAttachmentFlow ccFocus,
            MutableAttachmentFlow bccField,
            MutableAttachmentFlow bccFocus,
            MutableAttachmentFlow subjectField,
            MutableAttachmentFlow bodyField,
            Action bodyContent,
            DraftEntry draftInfo,
            MutableAttachmentFlow isSending,
            MutableAttachmentFlow isSaving,
            MutableAttachmentFlow onAction,
            List recipients,
            List suggestions,
            Map contactNames,
            MutableAttachmentFlow recipientInput,
            String accountName,
            boolean isReply,
            MutableAttachmentFlow showCc,
            MutableAttachmentFlow showBcc,
            MutableAttachmentFlow attachments,
            MutableAttachmentFlow showSchedule,
            MutableAttachmentFlow scheduledTime,
            Context context,
            MutableAttachmentFlow draftSaved,
            MutableAttachmentFlow draftStatus,
            PermissionRequester navigator,
            ComposeCallbacks callbacks, int mode
    ) {
        this.mode = mode;
        this.account = account;
        this.messageKey = messageKey;
        this.toField = toField;
        this.toFocus = toFocus;
        this.ccField = ccField;
        this.ccFocus = ccFocus;
        this.bccField = bccField;
        this.bccFocus = bccFocus;
        this.subjectField = subjectField;
        this.bodyField = bodyField;
        this.bodyContent = bodyContent;
        this.draftInfo = draftInfo;
        this.isSending = isSending;
        this.isSaving = isSaving;
        this.onAction = onAction;
        this.recipients = recipients;
        this.suggestions = suggestions;
        this.contactNames = contactNames;
        this.recipientInput = recipientInput;
        this.accountName = accountName;
        this.isReply = isReply;
        this.showCc = showCc;
        this.showBcc = showBcc;
        this.attachments = attachments;
        this.showSchedule = showSchedule;
        this.scheduledTime = scheduledTime;
        this.context = context;
        this.draftSaved = draftSaved;
        this.draftStatus = draftStatus;
        this.navigator = navigator;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        // Both branches return this same Unit instance, whether they emit content or skip.
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldExecute receives the low bit of changed and whether its two low bits
                // differ from 2. For example, changed = 2 passes 0 and false. When it returns
                // false, skipToGroupEnd keeps the content emitted last time and nothing below
                // runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Fills the screen with screenBackground. The content slot is a lambda
                    // remembered under key 413433691 that wraps a mode 1 copy of this object, so
                    // the column in the other branch renders inside this scaffold. A new copy
                    // carrying the same field values is constructed on each run of this branch.
                    ScaffoldKt.scaffold(ContentColors.colorOf(PaddingKt.fillMaxSize), null, ColorTokens.screenBackground, 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.rememberLambda(413433691,
                                    new ComposeScreen(this.account, this.messageKey, this.toField, this.toFocus, this.ccField, this.ccFocus,
                                            this.bccField, this.bccFocus, this.subjectField, this.bodyField, this.bodyContent, this.draftInfo,
                                            this.isSending, this.isSaving, onAction, this.recipients, this.suggestions, this.contactNames,
                                            this.recipientInput, accountName, isReply, showCc, showBcc, attachments, showSchedule, scheduledTime,
                                            context, draftSaved, draftStatus, navigator, callbacks, 1),
                                    composer),
                            composer, 12582912, 122);
                } else {
                    // Skipping keeps the scaffold and its content from the previous composition in
                    // place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // These two alignments are shared by several row and column policies below,
                // including the header row and each attachment chip.
                VerticalAlignment rowAlignment = Empty.rowAlignment;
                HorizontalAlignment columnAlignment = Empty.columnAlignment;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Outer column filling the maximum size. It holds the header row, the scroll
                    // column and the bottom scaffold, and is closed by the last end(true) of this
                    // branch.
                    Modifier scaffoldMod = ContentColors.modifierOf(PaddingKt.fillMaxSize);
                    SpacingArrangement scaffoldArr = ParcelWriter.columnArrangement;
                    RowPolicy rowPolicy1 = RowPolicies.rowPolicy(scaffoldArr, columnAlignment, composer, 0);
                    // The key hash of the current group is stored on the node through setHash
                    // before runHashUpdate. The same setup (policy, local map, hash, modifier) is
                    // repeated for each node opened below.
                    int keyHash1 = Long.hashCode(composer.compoundKeyHash);
                    Group group1 = composer.getCurrentLocalMap();
                    Modifier materialized1 = Restart.materialize(composer, scaffoldMod);

                    Defaults.companion.getClass();

                    Lambda setBlock1 = Appliers.nodeFactory;
                    composer.startReusableNode();
                    // inserting is true on first composition, so a new node is built from
                    // nodeFactory. On recomposition the node already at this slot is reused, and
                    // the setters below are applied to it.
                    if (composer.inserting) {
                        composer.createNode(setBlock1);
                    } else {
                        composer.useNode();
                    }

                    PropertySetter setPolicy = Appliers.setPolicy;
                    Updater.set(setPolicy, composer, rowPolicy1);
                    PropertySetter setGroup = Appliers.setGroup;
                    Updater.set(setGroup, composer, group1);
                    Integer keyHashValue1 = keyHash1;
                    PropertySetter setHash = Appliers.setHash;
                    Updater.set(setHash, composer, keyHashValue1);
                    KeyHashAction hashUpdater = Appliers.hashUpdater;
                    Updater.runHashUpdate(composer, hashUpdater);
                    PropertySetter setModifier = Appliers.setModifier;
                    Updater.set(setModifier, composer, materialized1);

                    EmptyModifier base = PaddingKt.base;
                    // Header background uses barBackground with a rectangle shape, plus padding of
                    // 8 and 6.
                    Modifier headerMod = ClickableKt.padding(ZoomKt.background(base, ColorTokens.barBackground, Shapes.rectangle), 8.0F, 6.0F);
                    Object clickablePlaceholder = composer.rememberedValue();
                    Empty empty = ComposerEmpty.EMPTY;
                    // rememberedValue returns the EMPTY sentinel only when nothing is stored in
                    // this slot yet. This semantics lambda is therefore created once and reused on
                    // every later recomposition. The same pattern recurs for each remembered
                    // object below.
                    if (clickablePlaceholder == empty) {
                        clickablePlaceholder = new SemanticsLambda(26);
                        composer.updateRememberedValue(clickablePlaceholder);
                    }
                    Modifier clickableMod = ClickableLayoutKt.semantics(headerMod, false, (Function1) clickablePlaceholder);

                    HorizontalArrangement headerStart = ParcelWriter.rowArrangement;
                    // Header row laid out with rowArrangement and rowAlignment. It holds the send
                    // button, the title text and the close button, and closes at the first
                    // end(true) after the close button.
                    ColumnPolicy columnPolicy2 = ColumnPolicyKt.columnPolicy(headerStart, rowAlignment, composer, 48);
                    int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                    Group group2 = composer.getCurrentLocalMap();
                    Modifier materialized2 = Restart.materialize(composer, clickableMod);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(setBlock1);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setPolicy, composer, columnPolicy2);
                    Updater.set(setGroup, composer, group2);
                    ComposeHelpers.setKeyHash(keyHash2, composer, setHash, composer, hashUpdater);
                    Updater.set(setModifier, composer, materialized2);

                    QuadFunction account = this.account;
                    // Each changed() call compares a value with the one stored in the previous
                    // composition. These calls must run on every composition in the same order, so
                    // they are chained with |=, which evaluates every operand instead of stopping
                    // early. If any of the eleven values is new, a fresh action is built.
                    boolean changedAny = composer.changed(account);
                    String messageKey = this.messageKey;
                    changedAny |= composer.changed(messageKey);
                    MutableAttachmentFlow toField = this.toField;
                    changedAny |= composer.changed(toField);
                    MutableAttachmentFlow toFocus = this.toFocus;
                    changedAny |= composer.changed(toFocus);
                    MutableAttachmentFlow ccField = this.ccField;
                    changedAny |= composer.changed(ccField);
                    MutableAttachmentFlow ccFocus = this.ccFocus;
                    changedAny |= composer.changed(ccFocus);
                    MutableAttachmentFlow bccField = this.bccField;
                    changedAny |= composer.changed(bccField);
                    MutableAttachmentFlow bccFocus = this.bccFocus;
                    changedAny |= composer.changed(bccFocus);
                    MutableAttachmentFlow subjectField = this.subjectField;
                    changedAny |= composer.changed(subjectField);
                    MutableAttachmentFlow bodyField = this.bodyField;
                    changedAny |= composer.changed(bodyField);
                    Action bodyContent = this.bodyContent;
                    changedAny |= composer.changed(bodyContent);
                    Object sendButton = composer.rememberedValue();
                    MutableAttachmentFlow isSending = this.isSending;
                    MutableAttachmentFlow isSaving = this.isSaving;
                    if (changedAny || sendButton == empty) {
                        // A SaveDraftAction with variant 0 backs the leading icon button. It
                        // captures the field holders and both busy flags.
                        sendButton = new SaveDraftAction(
                                account,
                                messageKey,
                                bodyContent,
                                isSending,
                                isSaving,
                                toField,
                                toFocus,
                                ccField,
                                ccFocus,
                                bccField,
                                bccFocus,
                                subjectField,
                                bodyField,
                                0
                        );
                        composer.updateRememberedValue(sendButton);
                    }
                    Action sendAction = (Action) sendButton;
                    // The button is enabled only while both flags are false. isSending false with
                    // isSaving false gives true; either one true disables the button.
                    boolean canSend = !(Boolean) isSending.getValue() && !(Boolean) isSaving.getValue();
                    ButtonKt.iconButton(sendAction, null, canSend, null, null, ComposeScreenLambdas.leadingButtonContent, composer, 1572864, 58);

                    DraftEntry draftInfo1 = this.draftInfo;
                    String label;
                    // Picks the header title from the draft id prefix, checked case-sensitively in
                    // this order. "draft_fwd_" gives Forward, "draft_reply_" gives Reply, a null
                    // draft gives New message, and any other id gives Draft. Example: id
                    // draft_reply_7 yields Reply, while Draft_reply_7 yields Draft.
                    if (draftInfo1 != null && StringsKt.startsWith(draftInfo1.id, "draft_fwd_", false)) {
                        label = "Forward";
                    } else {
                        if (draftInfo1 != null && StringsKt.startsWith(draftInfo1.id, "draft_reply_", false)) {
                            label = "Reply";
                        } else {
                            if (draftInfo1 == null) {
                                label = "New message";
                            } else {
                                label = "Draft";
                            }
                        }
                    }
                    // The title style comes from the titleStyle of the ColorSet provided through
                    // LocalColors at this point in the tree.
                    TextStyle titleStyle = ((ColorSet) composer.consume(LocalColors.local)).titleStyle;
                    TextKt.text(label, new ColorRef(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);

                    Object closeIcon = composer.rememberedValue();
                    // The close action toggles onAction through StateToggle variant 19. It is
                    // remembered with no keys, so it keeps the onAction holder captured on first
                    // composition.
                    if (closeIcon == empty) {
                        closeIcon = new StateToggle(onAction, 19);
                        composer.updateRememberedValue(closeIcon);
                    }
                    Action closeAction = (Action) closeIcon;
                    // Uses the same rule as the send button: the close button is disabled while
                    // either a send or a save is in progress.
                    boolean canClose = !(Boolean) isSending.getValue() && !(Boolean) isSaving.getValue();
                    IconKt.actionButton(closeAction, null, canClose, null, null, null, ComposeScreenLambdas.trailingButtonContent, composer, 805306374, 506);

                    // Closes the header row node opened above.
                    composer.end(true);
                    // Scroll column for the form, using scroll state from rememberScroll and
                    // padding of 14 and 8. It reuses the outer column's arrangement and alignment,
                    // and closes at the end(true) after the status line.
                    Modifier toolbarMod = ClickableKt.padding(ModifierKt.scroll(new ColorRef(1.0F, true).then(base), ModifierKt.rememberScroll(composer), true), 14.0F, 8.0F);
                    RowPolicy rowPolicy4 = RowPolicies.rowPolicy(scaffoldArr, columnAlignment, composer, 0);
                    int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                    Group group3 = composer.getCurrentLocalMap();
                    Modifier materialized3 = Restart.materialize(composer, toolbarMod);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(setBlock1);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setPolicy, composer, rowPolicy4);
                    Updater.set(setGroup, composer, group3);
                    ComposeHelpers.setKeyHash(keyHash3, composer, setHash, composer, hashUpdater);
                    Updater.set(setModifier, composer, materialized3);

                    List recipients = this.recipients;
                    int recipientCount = recipients.size();
                    MutableAttachmentFlow recipientInput = this.recipientInput;
                    MutableAttachmentFlow showCc = this.showCc;
                    // The sender picker appears only when recipients has more than one entry. With
                    // 0 or 1 entries the empty group in the else branch is taken; with 2 or more
                    // the box with the dropdown is rendered.
                    if (recipientCount > 1) {
                        // Each branch opens its own replace group with a distinct key. When the
                        // count crosses 1, the old branch's slots are replaced instead of being
                        // matched against the new ones.
                        composer.startReplaceGroup(1573521217);

                        Object stateWrapper = composer.rememberedValue();
                        // Dropdown open state, created as false on first composition and kept
                        // across recompositions. The click toggle, the leading icon, the dismiss
                        // callback and the dropdown content all share it.
                        if (stateWrapper == empty) {
                            stateWrapper = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(stateWrapper);
                        }
                        MutableAttachmentFlow expanded = (MutableAttachmentFlow) stateWrapper;
                        Modifier rowMod = ClickableKt.paddingSides(base, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        // Box node that contains the sender text field and its dropdown menu.
                        BoxPolicy colAlign = ColumnKt.boxPolicy(Empty.boxAlignment, false);
                        int keyHash4 = Long.hashCode(composer.compoundKeyHash);
                        Group group4 = composer.getCurrentLocalMap();
                        Modifier materialized4 = Restart.materialize(composer, rowMod);

                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(setBlock1);
                        } else {
                            composer.useNode();
                        }

                        Updater.set(setPolicy, composer, colAlign);
                        Updater.set(setGroup, composer, group4);
                        ComposeHelpers.setKeyHash(keyHash4, composer, setHash, composer, hashUpdater);
                        Updater.set(setModifier, composer, materialized4);

                        // Builds the sender label from the string in recipientInput. A matching
                        // non-blank entry in contactNames gives "Name <value>"; a missing or blank
                        // name gives the bare value. Example: name N with value A produces N <A>,
                        // and a name made only of spaces produces A.
                        String accountDisplayName = (String) recipientInput.getValue();
                        Map contactNames = this.contactNames;
                        String candidateName = (String) contactNames.get(accountDisplayName);
                        String accountLabel;
                        if (candidateName != null) {
                            if (StringsKt.isBlank(candidateName)) {
                                candidateName = null;
                            }
                            if (candidateName != null) {
                                String address = (String) recipientInput.getValue();
                                accountLabel = new StringBuilder(candidateName).append(" <").append(address).append(">").toString();
                            } else {
                                accountLabel = (String) recipientInput.getValue();
                            }
                        } else {
                            accountLabel = (String) recipientInput.getValue();
                        }

                        Object expanderCb = composer.rememberedValue();
                        // Clicking the field flips expanded through StateToggle variant 20. The
                        // callback is remembered once, which is enough because expanded is itself
                        // remembered and never replaced.
                        if (expanderCb == empty) {
                            expanderCb = new StateToggle(expanded, 20);
                            composer.updateRememberedValue(expanderCb);
                        }
                        Modifier clickableWithToggle = StringResources.clickable(base, false, null, (Action) expanderCb, 15);
                        Object onTextChange = composer.rememberedValue();
                        // The field's change callback is a ZeroSource with variant 0, created once
                        // and reused.
                        if (onTextChange == empty) {
                            onTextChange = new ZeroSource(0);
                            composer.updateRememberedValue(onTextChange);
                        }
                        Function1 onAccountChange = (Function1) onTextChange;

                        // The leading icon is a ToggleIcon (variant 13) over the same expanded
                        // state, remembered under its own key.
                        Function3 leadingIcon = ComposableLambdas.rememberLambda(-812532193, new ToggleIcon(expanded, 13), composer);
                        TextFieldKt.textField(accountLabel, onAccountChange, clickableWithToggle, false, true, null, ComposeScreenLambdas.fromFieldLabel, null, null, leadingIcon, null, null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);

                        // The dropdown shows while expanded holds true, and its dismiss callback
                        // is StateToggle variant 21 on the same state. Its content,
                        // RecipientSection, receives recipients, contactNames, recipientInput,
                        // bodyField, accountName, isReply, showCc and expanded.
                        boolean showDropdown = (Boolean) expanded.getValue();
                        Object modeCb = composer.rememberedValue();
                        if (modeCb == empty) {
                            modeCb = new StateToggle(expanded, 21);
                            composer.updateRememberedValue(modeCb);
                        }
                        ChipKt.dropdownMenu(showDropdown, (Action) modeCb, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdas.rememberLambda(2123929421, new RecipientSection(recipients, contactNames, recipientInput, bodyField, accountName, isReply, showCc, expanded), composer),
                                composer, 48);

                        // end(true) closes the box node and end(false) closes this branch's
                        // replace group, in that order.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // This empty group keeps the slot layout parallel with the picker branch
                        // when there are fewer than two recipients.
                        composer.startReplaceGroup(1575575835);
                        composer.end(false);
                    }

                    // --- "To" field ---
                    String toLabel = (String) toField.getValue();
                    Object onToChange = composer.rememberedValue();
                    // Semantics lambda for the To field, a ZeroSource with variant 1 created once.
                    if (onToChange == empty) {
                        onToChange = new ZeroSource(1);
                        composer.updateRememberedValue(onToChange);
                    }
                    Modifier toMod = ClickableLayoutKt.semantics(base, false, (Function1) onToChange);

                    // The To change handler (variant 26) is rebuilt whenever the toField holder
                    // differs from the previous composition. The handler therefore always targets
                    // the holder passed in now.
                    boolean toFieldChanged = composer.changed(toField);
                    Object toFocusCb = composer.rememberedValue();
                    if (toFieldChanged || toFocusCb == empty) {
                        toFocusCb = new InputFilterHandler(toField, 26);
                        composer.updateRememberedValue(toFocusCb);
                    }
                    Function1 toOnTrailing = (Function1) toFocusCb;

                    // The second callback given to render (variant 19) is keyed on toFocus in the
                    // same way.
                    boolean toFocusChanged = composer.changed(toFocus);
                    Object toFocus2Cb = composer.rememberedValue();
                    if (toFocusChanged || toFocus2Cb == empty) {
                        toFocus2Cb = new InputFilterHandler(toFocus, 19);
                        composer.updateRememberedValue(toFocus2Cb);
                    }
                    Function1 toOnSuggestionTap = (Function1) toFocus2Cb;

                    MutableAttachmentFlow showBcc = this.showBcc;
                    // The To field's trailing content is a ToggleIcon (variant 12) on showBcc.
                    // That same holder decides below whether the Cc and Bcc rows exist.
                    Function3 toTrailingContent = ComposableLambdas.rememberLambda(746187983, new ToggleIcon(showBcc, 12), composer);
                    List suggestions = this.suggestions;
                    // All three recipient fields receive the same suggestions list.
                    RecipientField.render("To", toLabel, toOnTrailing, suggestions, toMod, toOnSuggestionTap, toTrailingContent, composer, 1572870, 0);
                    // The Cc and Bcc rows render only while showBcc holds true. The else branch
                    // opens an empty group with its own key.
                    if ((Boolean) showBcc.getValue()) {
                        composer.startReplaceGroup(1576730089);

                        String ccLabel = (String) ccField.getValue();
                        Modifier ccMod0 = ClickableKt.paddingSides(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        Object ccModObj = composer.rememberedValue();
                        if (ccModObj == empty) {
                            ccModObj = new SemanticsLambda(27);
                            composer.updateRememberedValue(ccModObj);
                        }
                        Modifier ccMod1 = ClickableLayoutKt.semantics(ccMod0, false, (Function1) ccModObj);

                        // Cc follows the To pattern: variant 20 is keyed on ccField and variant 21
                        // on ccFocus. Unlike To, null is passed as trailing content.
                        boolean ccFieldChanged = composer.changed(ccField);
                        Object ccFocusHandler = composer.rememberedValue();
                        if (ccFieldChanged || ccFocusHandler == empty) {
                            ccFocusHandler = new InputFilterHandler(ccField, 20);
                            composer.updateRememberedValue(ccFocusHandler);
                        }
                        Function1 ccOnChangeHandler = (Function1) ccFocusHandler;

                        boolean ccFocusChanged = composer.changed(ccFocus);
                        Object ccTapHandler = composer.rememberedValue();
                        if (ccFocusChanged || ccTapHandler == empty) {
                            ccTapHandler = new InputFilterHandler(ccFocus, 21);
                            composer.updateRememberedValue(ccTapHandler);
                        }
                        RecipientField.render("Cc", ccLabel, ccOnChangeHandler, suggestions, ccMod1, (Function1) ccTapHandler, null, composer, 6, 64);

                        String bccLabel = (String) bccField.getValue();
                        Modifier bccMod0 = ClickableKt.paddingSides(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        Object bccModObj = composer.rememberedValue();
                        if (bccModObj == empty) {
                            bccModObj = new SemanticsLambda(28);
                            composer.updateRememberedValue(bccModObj);
                        }
                        Modifier bccMod1 = ClickableLayoutKt.semantics(bccMod0, false, (Function1) bccModObj);

                        // Bcc uses variant 22 keyed on bccField and variant 23 keyed on bccFocus,
                        // with the same semantics pattern as Cc (variant 28).
                        boolean bccFieldChanged = composer.changed(bccField);
                        Object bccOnChangeHandler = composer.rememberedValue();
                        if (bccFieldChanged || bccOnChangeHandler == empty) {
                            bccOnChangeHandler = new InputFilterHandler(bccField, 22);
                            composer.updateRememberedValue(bccOnChangeHandler);
                        }
                        Function1 bccOnChange = (Function1) bccOnChangeHandler;

                        boolean bccFocusChanged = composer.changed(bccFocus);
                        Object bccTapHandler = composer.rememberedValue();
                        if (bccFocusChanged || bccTapHandler == empty) {
                            bccTapHandler = new InputFilterHandler(bccFocus, 23);
                            composer.updateRememberedValue(bccTapHandler);
                        }
                        RecipientField.render("Bcc", bccLabel, bccOnChange, suggestions, bccMod1, (Function1) bccTapHandler, null, composer, 6, 64);

                        // Closes the group that holds the Cc and Bcc rows.
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1577639195);
                        composer.end(false);
                    }

                    // --- Subject field ---
                    String subjectLabel = (String) subjectField.getValue();
                    Modifier subjectMod0 = ClickableKt.paddingSides(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    Object subjectModObj = composer.rememberedValue();
                    if (subjectModObj == empty) {
                        subjectModObj = new SemanticsLambda(29);
                        composer.updateRememberedValue(subjectModObj);
                    }
                    Modifier subjectMod = ClickableLayoutKt.semantics(subjectMod0, false, (Function1) subjectModObj);

                    // The subject change handler (variant 24) is rebuilt whenever the subjectField
                    // holder differs from the previous composition.
                    boolean subjectChanged = composer.changed(subjectField);
                    Object subjectChange = composer.rememberedValue();
                    if (subjectChanged || subjectChange == empty) {
                        subjectChange = new InputFilterHandler(subjectField, 24);
                        composer.updateRememberedValue(subjectChange);
                    }
                    TextFieldKt.textField(subjectLabel, (Function1) subjectChange, subjectMod, false, false, null, ComposeScreenLambdas.subjectFieldLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);

                    // --- Body field ---
                    String bodyText = (String) bodyField.getValue();
                    // The value held in showCc is cast to Number here, so that holder must contain
                    // a number when this runs; a Boolean would throw ClassCastException. Its int
                    // value goes to linkDialog next to the body text.
                    int cursorPos = ((Number) showCc.getValue()).intValue();
                    boolean bodyChanged = composer.changed(bodyField);
                    Object bodyChange = composer.rememberedValue();
                    if (bodyChanged || bodyChange == empty) {
                        bodyChange = new InputFilterHandler(bodyField, 25);
                        composer.updateRememberedValue(bodyChange);
                    }
                    // The remembered body handler (variant 25, keyed on bodyField) is passed to
                    // linkDialog as a method reference to its invoke.
                    TextFormatUtils.linkDialog(bodyText, cursorPos, ((Function1) bodyChange)::invoke, ClickableKt.paddingSides(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), null, composer, 3072);

                    MutableAttachmentFlow attachListRef = this.attachments;
                    // The attachment row appears only when the list in attachments is non-empty.
                    // The list is read again for the loop, and both reads take the holder's
                    // current value.
                    boolean noAttachments = ((List) attachListRef.getValue()).isEmpty();
                    BaseModifier modifierRoot = BaseModifier.INSTANCE;
                    if (!noAttachments) {
                        composer.startReplaceGroup(1578235449);
                        Modifier attachBoxMod = ClickableKt.paddingSides(base, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                        // Chip row with children spaced 6 apart, reusing the shared column
                        // alignment.
                        RowPolicy rowPolicy6 = RowPolicies.rowPolicy(new SpacedArrangement(6.0F, new Alignment2(1)), columnAlignment, composer, 6);
                        int keyHash6 = Long.hashCode(composer.compoundKeyHash);
                        Group group6 = composer.getCurrentLocalMap();
                        Modifier materialized6 = Restart.materialize(composer, attachBoxMod);

                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(setBlock1);
                        } else {
                            composer.useNode();
                        }

                        Updater.set(setPolicy, composer, rowPolicy6);
                        Updater.set(setGroup, composer, group6);
                        ComposeHelpers.setKeyHash(keyHash6, composer, setHash, composer, hashUpdater);
                        Updater.set(setModifier, composer, materialized6);

                        // A single replace group wraps all chips. It is closed by the first
                        // end(false) after the loop.
                        composer.startReplaceGroup(-2101211081);

                        for (Uri chipUri : (List<Uri>) attachListRef.getValue()) {
                            // The chip label is the last path segment after its first '/', if the
                            // segment contains one, cut to at most 48 characters. Example:
                            // x/y/z.pdf becomes y/z.pdf, and a 60-character name keeps its first
                            // 48 characters. A Uri with no last segment shows Attachment.
                            String chipLabel = chipUri.getLastPathSegment();
                            String contentLabel;
                            if (chipLabel != null) {
                                int chainIdx = StringsKt.indexOf(chipLabel, '/', 0, false);
                                if (chainIdx != -1) {
                                    chainIdx++;
                                    chipLabel = chipLabel.substring(chainIdx, chipLabel.length());
                                }
                                contentLabel = StringsKt.take(chipLabel, 48);
                            } else {
                                contentLabel = "Attachment";
                            }
                            // Each chip has a cardBackground with the shape taken from
                            // ColorRefs.local, plus padding of 10 and 8.
                            Modifier chipBoxMod0 = ClickableKt.padding(ZoomKt.background(PaddingKt.base, ColorTokens.cardBackground, ((ColorSetRef) composer.consume(ColorRefs.local)).shape), 10.0F, 8.0F);
                            ColumnPolicy columnPolicy3 = ColumnPolicyKt.columnPolicy(headerStart, rowAlignment, composer, 48);
                            int keyHashChip = Long.hashCode(composer.compoundKeyHash);
                            Group groupChip = composer.getCurrentLocalMap();
                            Modifier materializedChip = Restart.materialize(composer, chipBoxMod0);

                            Defaults.companion.getClass();
                            Lambda setBlockChip = Appliers.nodeFactory;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(setBlockChip);
                            } else {
                                composer.useNode();
                            }

                            Updater.set(Appliers.setPolicy, composer, columnPolicy3);
                            Updater.set(Appliers.setGroup, composer, groupChip);
                            Integer keyHashChipValue = keyHashChip;
                            Updater.set(Appliers.setHash, composer, keyHashChipValue);
                            Updater.runHashUpdate(composer, Appliers.hashUpdater);
                            Updater.set(Appliers.setModifier, composer, materializedChip);

                            IconView.icon(Icons.attachmentIcon(), null, null, ColorTokens.secondaryContent, composer, 48, 4);
                            TextKt.text(contentLabel, ClickableKt.paddingWithDefaults(new ColorRef(1.0F, true), 8.0F, 0.0F, 2), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);

                            // The remove callback is ActionWrapper variant 25 over the list holder
                            // and this Uri. It is rebuilt when either the holder or the Uri
                            // instance changes, so each chip's callback carries its own Uri.
                            boolean removeChanged = composer.changed(attachListRef) | composer.changedInstance(chipUri);
                            Object removeChipCb = composer.rememberedValue();
                            if (removeChanged || removeChipCb == empty) {
                                removeChipCb = new ActionWrapper(25, attachListRef, chipUri);
                                composer.updateRememberedValue(removeChipCb);
                            }
                            ButtonKt.iconButton((Action) removeChipCb, PaddingKt.size(modifierRoot, 32.0F), false, null, null,
                                    ComposableLambdas.rememberLambda(1513584295, new Function2Impl(contentLabel, 9, (byte) 0), composer),
                                    composer, 1572912, 60);

                            // Closes this chip's node. Every loop pass opens exactly one node and
                            // closes it here.
                            composer.end(true);
                        }
                        // Closes, in order, the chips group, the chip row node and the attachments
                        // branch group.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1579651963);
                        composer.end(false);
                    }

                    MutableAttachmentFlow showSchedule = this.showSchedule;
                    boolean scheduleVisible = (Boolean) showSchedule.getValue();
                    MutableAttachmentFlow scheduledTime = this.scheduledTime;
                    // The scheduling card renders only while showSchedule holds true; otherwise an
                    // empty keyed group is emitted.
                    if (scheduleVisible) {
                        composer.startReplaceGroup(1579780303);
                        // Card with padding of 10 at one side, then cardBackground with the local
                        // shape and padding of 12 on all sides.
                        Modifier schedOuterMod = ClickableKt.paddingAll(ZoomKt.background(ClickableKt.paddingSides(PaddingKt.base, 0.0F, 10.0F, 0.0F, 0.0F, 13), ColorTokens.cardBackground,
                                ((ColorSetRef) composer.consume(ColorRefs.local)).shape), 12.0F);
                        RowPolicy rowPolicy8 = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new Alignment2(1)), columnAlignment, composer, 6);
                        int keyHash8 = Long.hashCode(composer.compoundKeyHash);
                        Group group8 = composer.getCurrentLocalMap();
                        Modifier materialized8 = Restart.materialize(composer, schedOuterMod);

                        Defaults.companion.getClass();
                        Lambda setBlock8 = Appliers.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(setBlock8);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(Appliers.setPolicy, composer, rowPolicy8);
                        Updater.set(Appliers.setGroup, composer, group8);
                        Integer keyHash8Value = keyHash8;
                        Updater.set(Appliers.setHash, composer, keyHash8Value);
                        Updater.runHashUpdate(composer, Appliers.hashUpdater);
                        Updater.set(Appliers.setModifier, composer, materialized8);

                        TextKt.text("Schedule send", null, 0L, 0L, FontWeights.titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);

                        LocalKey colorsLocal = LocalColors.local;
                        TextStyle schedSubtitleStyle = ((ColorSet) composer.consume(colorsLocal)).bodyStyle;
                        TextKt.text("Up to six days ahead. Delivery starts when this device is online.", null, ColorTokens.secondaryContent, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, schedSubtitleStyle, composer, 6, 0, 131066);

                        // The chip row content is a ScheduleRow that receives scheduledTime,
                        // showSchedule and context, remembered under its own key.
                        SliderKt.chipRow(null, new SpacedArrangement(8.0F, new Alignment2(1)), new SpacedArrangement(8.0F, new Alignment2(1)), null, 0, 0,
                                ComposableLambdas.rememberLambda(-277704906, new ScheduleRow(scheduledTime, showSchedule, context), composer), composer, 1573296, 57);
                        // The Sends line appears only when scheduledTime is positive; 0 or less
                        // takes the empty group. The value is read as epoch milliseconds and
                        // formatted with DateFormat style 2 (MEDIUM) for the date and 3 (SHORT)
                        // for the time, in the default locale.
                        if (RecipientField.longValue(scheduledTime) > 0L) {
                            composer.startReplaceGroup(305136237);
                            String sendsAt = ComposeHelpers.concat("Sends ",
                                    DateFormat.getDateTimeInstance(2, 3)
                                    .format(new Date(((Number) scheduledTime.getValue()).longValue())));
                            TextStyle sendsAtStyle = ((ColorSet) composer.consume(colorsLocal)).labelStyle;
                            TextKt.text(sendsAt, null, ColorTokens.scheduleContent, 0L, null, 0L, null, 0L, 0, false, 0, 0, sendsAtStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(305477361);
                            composer.end(false);
                        }
                        // Closes the card node and then the schedule branch group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1582528763);
                        composer.end(false);
                    }

                    // Shows a caption while draftSaved holds true.
                    if ((Boolean) draftSaved.getValue()) {
                        composer.startReplaceGroup(1582599319);
                        TextStyle draftSavedStyle = ((ColorSet) composer.consume(LocalColors.local)).captionStyle;
                        long draftSavedColor = ColorTokens.secondaryContent;
                        TextKt.text("Draft saved", ClickableKt.paddingSides(modifierRoot, 0.0F, 8.0F, 0.0F, 0.0F, 13), draftSavedColor, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, draftSavedStyle, composer, 54, 0, 131064);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1582747995);
                        composer.end(false);
                    }

                    MutableAttachmentFlow statusFlow = this.draftStatus;
                    String statusText = (String) statusFlow.getValue();
                    // The two group keys differ by one, so a null and a non-null status are kept
                    // apart as separate groups. A single end(false) after the branch closes
                    // whichever group was opened.
                    if (statusText == null) {
                        composer.startReplaceGroup(1582778405);
                    } else {
                        composer.startReplaceGroup(1582778406);
                        long statusColor = ColorTokens.statusContent;
                        TextKt.text(statusText, ClickableKt.paddingSides(modifierRoot, 0.0F, 8.0F, 0.0F, 0.0F, 13), statusColor, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 48, 0, 262136);
                    }
                    composer.end(false);
                    // Closes the scroll column.
                    composer.end(true);

                    // Bottom scaffold inside the outer column, drawn with barBackground. Its
                    // content, ComposeBody, gets navigator, both schedule holders, every field
                    // holder, draftStatus, attachments, callbacks, messageKey, recipientInput and
                    // isSending.
                    ScaffoldKt.scaffold(null, null, ColorTokens.barBackground, 0L, 3.0F, 4.0F, null,
                            ComposableLambdas.rememberLambda(1745130796, new ComposeBody(navigator, showSchedule, scheduledTime, toField, toFocus, ccField, ccFocus,
                                    bccField, bccFocus, statusFlow, subjectField, bodyField, attachListRef, callbacks, messageKey, recipientInput, isSending),
                            composer), composer, 12804096, 75);

                    // Closes the outer column opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
