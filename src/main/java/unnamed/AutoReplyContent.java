/*
 * One Function2 class holds several composable bodies, and caseIndex picks which one invoke
 * renders. With 0 it renders a chat input row: a permission icon button, a weighted text field and
 * a send button. With 1 it renders a scrolling auto-reply settings column: a toggle, subject and
 * message fields, start and end time buttons and two preset buttons. With 2 it renders a reply
 * bar, and any other value renders a validated save button. The constructors fill five untyped
 * slots plus state, and each branch casts them back. Each branch remembers its callbacks and
 * rebuilds them only when their inputs change.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class AutoReplyContent implements Function2 {
    /**
     * Chooses the branch in invoke. The first constructor sets 0 and the second sets 2. The third
     * takes any value, and every value other than 0, 1 and 2 falls to the default branch.
     */
    public final int caseIndex;
    /**
     * first to fifth are untyped slots whose meaning depends on caseIndex. Each branch casts them
     * to the types it expects, so a mismatched constructor call fails with a ClassCastException at
     * the first invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Shared state whose role changes per branch. In case 0 it holds the input text and in case 1
     * the subject text. In case 2 it is the reply-mode state passed to
     * MailListKt.isMessageMenuOpen, and in the default branch it must hold the Boolean enabled
     * flag.
     */
    public final MutableAttachmentFlow state;

    /**
     * Builds the chat input row (caseIndex 0), with clientContentFlow as the text state read by
     * the field and the send button.
     */
    public AutoReplyContent(PermissionRequester listener, MutableAttachmentFlow clientContentFlow, Action onInput, Function2 sessionContentFlow, CalendarAccountData previewOpenGraph, MailChatMessage message) {
        this.caseIndex = 0;
        this.first = listener;
        this.state = clientContentFlow;
        this.second = onInput;
        this.third = sessionContentFlow;
        this.fourth = previewOpenGraph;
        this.fifth = message;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        int caseIndex = this.caseIndex;
        // Shared by cases 1 and 2, which both lay out a column with the default vertical
        // arrangement.
        VerticalArrangement columnArrangement = Arrangements.VERTICAL_DEFAULT;
        MutableAttachmentFlow state = this.state;
        Unit unit = Unit.INSTANCE;
        // The sentinel that rememberedValue returns when nothing is stored yet. Comparing against
        // it makes the first composition always create each callback.
        Empty empty = ComposerSlots.EMPTY;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // caseIndex selects which composable body this instance renders
        switch (caseIndex) {
            case 0:
                {
                    PermissionRequester permissionRequester = (PermissionRequester) first;
                    Action onInput = (Action) second;
                    Function2 onSend = (Function2) third;
                    CalendarAccountData uiState = (CalendarAccountData) fourth;
                    MailChatMessage message = (MailChatMessage) fifth;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int flags = (Integer) changedFlags;
                    // The body runs only if shouldExecute agrees, given the low flag bit and
                    // whether the two low bits differ from 2. For example, flags = 2 passes false
                    // as the second argument, and a skip reuses the previous output through
                    // skipToGroupEnd.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Full width inside the window insets, then 10 horizontal and 8 vertical
                        // padding.
                        Modifier rowModifier = PaddingModifiers.paddingSymmetric(InsetsModifiers.insetsPadding(SizeModifiers.FILL_WIDTH), 10.0F, 8.0F);
                        VerticalAlignment rowAlignment = Empty.BOTTOM;
                        // Children are spaced 8 apart and aligned to the bottom, so the buttons
                        // stay level with the field's last line as it grows.
                        RowMeasurePolicy rowPolicy = MeasurePolicies.rowMeasurePolicy(new ArrangementSpec(8.0F, new DispatchHelper(1)), rowAlignment, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = Restart.materializeModifier(composer, rowModifier);
                        FallbackHolder.DEFAULT.getClass();
                        NodeFactory factory = Appliers.NODE_FACTORY;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash, init step and
                        // materialized modifier are applied in this order. Each setter writes only
                        // when its value differs from the one already stored.
                        NodeUpdater.set(Appliers.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdater.set(Appliers.SET_LOCALS, composer, locals);
                        Integer hash = keyHash;
                        NodeUpdater.set(Appliers.SET_KEY_HASH, composer, hash);
                        NodeUpdater.init(composer, Appliers.INIT);
                        NodeUpdater.set(Appliers.SET_MODIFIER, composer, materialized);
                        boolean requesterChanged = composer.changedInstance(permissionRequester);
                        Object onRequest = composer.rememberedValue();
                        // Builds a new PermissionAction only when the requester instance changed
                        // or nothing is remembered yet. Otherwise the same callback object is
                        // reused across recompositions.
                        if (requesterChanged || onRequest == empty) {
                            onRequest = new PermissionAction(permissionRequester, 0);
                            composer.updateRememberedValue(onRequest);
                        }
                        IconButtons.iconButton((Action) onRequest, null, false, null, null, ChatLambdas.PERMISSION_ICON_CONTENT, composer, 1572864, 62);
                        // Reading the state here makes this composition depend on it, so a text
                        // change recomposes the row.
                        String value = (String) state.getValue();
                        // The non-short-circuit | makes both changed calls run every time. Each
                        // call reads its own remembered slot, so skipping one would misalign later
                        // slot reads.
                        boolean inputChanged = composer.changed(state) | composer.changed(onInput);
                        Object onValueChange = composer.rememberedValue();
                        if (inputChanged || onValueChange == empty) {
                            onValueChange = new TextChangeHandler(8, onInput, state);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The weight of 1 gives the field all row width left after the two
                        // buttons, with a minimum height of 48. The placeholder is a remembered
                        // lambda built from the message.
                        TextFields.textField(value, (Function1) onValueChange, SizeModifiers.heightIn(new WeightModifier(1.0F, true), 48.0F, 0.0F, 2), false, false, null, null,
                                ComposableLambdas.rememberLambda(820495018, new MessagePlaceholder(message, 1), composer), null, null, null, null, false, null, null, null,
                                false, 5, 0, null, null, composer, 12582912, 100663296, 8126328);
                        // The send callback is keyed on both the text state and onSend, so a new
                        // onSend or a new state object replaces it.
                        boolean sendChanged = composer.changed(state) | composer.changed(onSend);
                        Object onSendClick = composer.rememberedValue();
                        if (sendChanged || onSendClick == empty) {
                            onSendClick = new SendAction(onSend, state, 0);
                            composer.updateRememberedValue(onSendClick);
                        }
                        // sending is allowed with text or with attachments
                        Buttons.filledButton((Action) onSendClick, null, !StringsKt.isBlank((String) state.getValue()) || !uiState.chatPendingAttachments.isEmpty(), null, null, null, null,
                                null, ChatLambdas.SEND_BUTTON_CONTENT, composer, 805306368, 506);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 slots: first is the message text, second an Android Context, third
                    // and fourth the start and end time states, fifth the enabled flag. The outer
                    // state is the subject.
                    MutableAttachmentFlow messageState = (MutableAttachmentFlow) first;
                    Context context = (Context) second;
                    MutableAttachmentFlow startState = (MutableAttachmentFlow) third;
                    MutableAttachmentFlow endState = (MutableAttachmentFlow) fourth;
                    MutableAttachmentFlow enabledState = (MutableAttachmentFlow) fifth;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int flags = (Integer) changedFlags;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The scroll position is remembered, so it survives recomposition and lets
                        // the whole settings column scroll vertically.
                        ScrollPosition scroll = ScrollModifiers.rememberScroll(composer);
                        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                        Modifier columnModifier = ScrollModifiers.verticalScroll(baseModifier, scroll, true);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, Empty.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = Restart.materializeModifier(composer, columnModifier);
                        FallbackHolder.DEFAULT.getClass();
                        NodeFactory factory = Appliers.NODE_FACTORY;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = Appliers.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = Appliers.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer hash = keyHash;
                        NodeSetter setKeyHash = Appliers.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, hash);
                        NodeInitializer init = Appliers.INIT;
                        NodeUpdater.init(composer, init);
                        NodeSetter setModifier = Appliers.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        long mutedColor = Palette.MUTED;
                        CompositionKey typographyKey = LocalColors.CURRENT;
                        // The description uses the muted colour and the small text style read from
                        // the current composition local.
                        Texts.text("Reply once per sender while you are away. Syncs to PC/web.", null, mutedColor, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyKey)).smallText, composer, 6, 0, 131066);
                        // 12 of top padding separates the toggle row from the description.
                        Modifier toggleRowModifier = PaddingModifiers.paddingEdges(baseModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        VerticalAlignment centerAlignment = Empty.CENTER_VERTICALLY;
                        // The switch and its label sit in a row centred vertically.
                        RowMeasurePolicy toggleRowPolicy = MeasurePolicies.rowMeasurePolicy(Arrangements.HORIZONTAL_DEFAULT, centerAlignment, composer, 48);
                        int toggleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap toggleLocals = composer.currentCompositionLocalMap();
                        Modifier toggleMaterialized = Restart.materializeModifier(composer, toggleRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, toggleRowPolicy);
                        NodeUpdater.set(setLocals, composer, toggleLocals);
                        // Applies the key hash and init step for the toggle row in one call,
                        // passing the same setter and initializer used for the outer column.
                        IdBuilder.setKeyHash(toggleKeyHash, composer, setKeyHash, composer, init);
                        NodeUpdater.set(setModifier, composer, toggleMaterialized);
                        // Unboxing requires the enabled state to hold a non-null Boolean, or a
                        // NullPointerException is thrown here.
                        boolean enabled = (Boolean) enabledState.getValue();
                        boolean enabledChanged = composer.changed(enabledState);
                        Object onToggle = composer.rememberedValue();
                        // The toggle handler depends only on enabledState, so it is rebuilt just
                        // when that state object changes.
                        if (enabledChanged || onToggle == empty) {
                            onToggle = new InputFilterHandler(enabledState, 12);
                            composer.updateRememberedValue(onToggle);
                        }
                        Switches.toggle(enabled, (Function1) onToggle, null, false, null, composer, 0, 60);
                        FontWeights emphasis = FontWeights.EMPHASIS;
                        // Start padding of 4 separates the emphasized label from the switch.
                        Texts.text("Turn on automatic replies", PaddingModifiers.paddingEdges(baseModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, emphasis, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 1572918, 0, 262076);
                        // Closes the toggle row, so the fields that follow are placed in the
                        // column again.
                        composer.end(true);
                        // The subject text comes from the outer state, not from a slot.
                        String subject = (String) state.getValue();
                        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        // The subject and message fields each get full width with 8 of top
                        // padding.
                        Modifier subjectModifier = PaddingModifiers.paddingEdges(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        boolean subjectChanged = composer.changed(state);
                        Object onSubjectChange = composer.rememberedValue();
                        if (subjectChanged || onSubjectChange == empty) {
                            onSubjectChange = new InputFilterHandler(state, 13);
                            composer.updateRememberedValue(onSubjectChange);
                        }
                        TextFields.textField(subject, (Function1) onSubjectChange, subjectModifier, false, false, null, SettingsLambdas.SUBJECT_LABEL, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                        // The message text comes from the first slot and is edited through its own
                        // remembered handler.
                        String message = (String) messageState.getValue();
                        Modifier messageModifier = PaddingModifiers.paddingEdges(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        boolean messageChanged = composer.changed(messageState);
                        Object onMessageChange = composer.rememberedValue();
                        if (messageChanged || onMessageChange == empty) {
                            onMessageChange = new InputFilterHandler(messageState, 14);
                            composer.updateRememberedValue(onMessageChange);
                        }
                        TextFields.textField(message, (Function1) onMessageChange, messageModifier, false, false, null, SettingsLambdas.MESSAGE_LABEL, null, null, null, null, null, false,
                                null, null, null, false, 8, 4, null, null, composer, 1573248, 905969664, 7602104);
                        // The "Active window" heading uses the emphasis weight and the title style
                        // with 14 of top padding.
                        Texts.text("Active window", PaddingModifiers.paddingEdges(baseModifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), 0L, 0L, emphasis, 0L, null, 0L, 0,
                                false, 0, 0, ((TypeScale) composer.consume(typographyKey)).titleText, composer, 1572918, 0, 131004);
                        // The start picker action depends on the Context instance and both time
                        // states, because TimePickerAction receives the state it sets, the other
                        // bound and the context.
                        boolean startPickerChanged = composer.changedInstance(context) | composer.changed(startState) | composer.changed(endState);
                        Object onPickStart = composer.rememberedValue();
                        if (startPickerChanged || onPickStart == empty) {
                            onPickStart = new TimePickerAction(startState, endState, context, 0);
                            composer.updateRememberedValue(onPickStart);
                        }
                        // Each time button's content is a remembered TimeLabel lambda showing its
                        // own state. Each lambda has a distinct integer key so their slots stay
                        // apart.
                        Buttons.outlinedButton((Action) onPickStart, PaddingModifiers.paddingEdges(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, null, null, null,
                                ComposableLambdas.rememberLambda(794772125, new TimeLabel(startState, 7), composer), composer, 805306416, 508);
                        // The end picker passes the same three inputs with the states swapped and
                        // index 1, so one action type serves both ends of the window.
                        boolean endPickerChanged = composer.changedInstance(context) | composer.changed(endState) | composer.changed(startState);
                        Object onPickEnd = composer.rememberedValue();
                        if (endPickerChanged || onPickEnd == empty) {
                            onPickEnd = new TimePickerAction(endState, startState, context, 1);
                            composer.updateRememberedValue(onPickEnd);
                        }
                        Buttons.outlinedButton((Action) onPickEnd, PaddingModifiers.paddingEdges(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, null, null, null,
                                ComposableLambdas.rememberLambda(2103486804, new TimeLabel(endState, 8), composer), composer, 805306416, 508);
                        Texts.text("Quick presets", PaddingModifiers.paddingEdges(baseModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), mutedColor, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, ((TypeScale) composer.consume(typographyKey)).titleText, composer, 54, 0, 131064);
                        Modifier presetRowModifier = PaddingModifiers.paddingEdges(baseModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                        // The preset buttons sit in a row spaced 8 apart and aligned to the top,
                        // opened and closed like the toggle row.
                        RowMeasurePolicy presetRowPolicy = MeasurePolicies.rowMeasurePolicy(new ArrangementSpec(8.0F, new DispatchHelper(1)), Empty.TOP, composer, 6);
                        int presetKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap presetLocals = composer.currentCompositionLocalMap();
                        Modifier presetMaterialized = Restart.materializeModifier(composer, presetRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, presetRowPolicy);
                        NodeUpdater.set(setLocals, composer, presetLocals);
                        IdBuilder.setKeyHash(presetKeyHash, composer, setKeyHash, composer, init);
                        NodeUpdater.set(setModifier, composer, presetMaterialized);
                        // Both preset actions are keyed on the start and end states, since
                        // ResetStateAction receives both. The integers 12 and 13 tell the two
                        // apart.
                        boolean firstPresetChanged = composer.changed(startState) | composer.changed(endState);
                        Object onFirstPreset = composer.rememberedValue();
                        if (firstPresetChanged || onFirstPreset == empty) {
                            onFirstPreset = new ResetStateAction(12, startState, endState);
                            composer.updateRememberedValue(onFirstPreset);
                        }
                        Buttons.outlinedButton((Action) onFirstPreset, null, false, null, null, null, null, SettingsLambdas.FIRST_PRESET_LABEL, composer, 805306368, 510);
                        boolean secondPresetChanged = composer.changed(startState) | composer.changed(endState);
                        Object onSecondPreset = composer.rememberedValue();
                        if (secondPresetChanged || onSecondPreset == empty) {
                            onSecondPreset = new ResetStateAction(13, startState, endState);
                            composer.updateRememberedValue(onSecondPreset);
                        }
                        Buttons.outlinedButton((Action) onSecondPreset, null, false, null, null, null, null, SettingsLambdas.SECOND_PRESET_LABEL, composer, 805306368, 510);
                        // The first end closes the preset row and the second closes the scrolling
                        // column. They must mirror the order in which the nodes were started.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 slots: first the draft text, second a click action, third the
                    // single-send callback, fourth the options callback, fifth the send-all
                    // callback. The outer state is the reply-mode state.
                    MutableAttachmentFlow draftState = (MutableAttachmentFlow) first;
                    Action onIconClick = (Action) second;
                    Function1 onOptions = (Function1) fourth;
                    Function2 onSend = (Function2) third;
                    Function2 onSendAll = (Function2) fifth;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int flags = (Integer) changedFlags;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Padding of 8 on every side inside the window insets.
                        Modifier columnModifier = PaddingModifiers.paddingSymmetric(InsetsModifiers.insetsPadding(EmptyModifier.INSTANCE), 8.0F, 8.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, Empty.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = Restart.materializeModifier(composer, columnModifier);
                        FallbackHolder.DEFAULT.getClass();
                        NodeFactory factory = Appliers.NODE_FACTORY;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = Appliers.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = Appliers.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer hash = keyHash;
                        NodeSetter setKeyHash = Appliers.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, hash);
                        NodeInitializer init = Appliers.INIT;
                        NodeUpdater.init(composer, init);
                        NodeSetter setModifier = Appliers.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        VerticalAlignment centerAlignment = Empty.CENTER_VERTICALLY;
                        // A full-width header row whose children are spaced 2 apart and centred
                        // vertically.
                        RowMeasurePolicy rowPolicy = MeasurePolicies.rowMeasurePolicy(new ArrangementSpec(2.0F, new DispatchHelper(1)), centerAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = Restart.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        IdBuilder.setKeyHash(rowKeyHash, composer, setKeyHash, composer, init);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        // Both mode buttons depend only on the mode state. ReplyModeAction 26 and
                        // 27, with ReplyModeContent 14 and 15, give each button its own action and
                        // icon content.
                        boolean firstModeChanged = composer.changed(state);
                        Object onFirstMode = composer.rememberedValue();
                        if (firstModeChanged || onFirstMode == empty) {
                            onFirstMode = new ReplyModeAction(state, 26);
                            composer.updateRememberedValue(onFirstMode);
                        }
                        IconButtons.iconButton((Action) onFirstMode, null, false, null, null, ComposableLambdas.rememberLambda(-129643603, new ReplyModeContent(state, 14), composer), composer, 1572864, 62);
                        boolean secondModeChanged = composer.changed(state);
                        Object onSecondMode = composer.rememberedValue();
                        if (secondModeChanged || onSecondMode == empty) {
                            onSecondMode = new ReplyModeAction(state, 27);
                            composer.updateRememberedValue(onSecondMode);
                        }
                        IconButtons.iconButton((Action) onSecondMode, null, false, null, null, ComposableLambdas.rememberLambda(1747442596, new ReplyModeContent(state, 15), composer), composer, 1572864, 62);
                        // onIconClick is passed through as given, without a remembered wrapper.
                        IconButtons.iconButton(onIconClick, null, false, null, null, ReplyBarLambdas.ACTION_ICON, composer, 1572864, 62);
                        // OptionsAction receives the options callback and the mode state, so a
                        // change in either rebuilds it.
                        boolean optionsChanged = composer.changed(onOptions) | composer.changed(state);
                        Object onOptionsClick = composer.rememberedValue();
                        if (optionsChanged || onOptionsClick == empty) {
                            onOptionsClick = new OptionsAction(onOptions, state, 6);
                            composer.updateRememberedValue(onOptionsClick);
                        }
                        IconButtons.iconButton((Action) onOptionsClick, null, false, null, null, ReplyBarLambdas.OPTIONS_ICON, composer, 1572864, 62);
                        // The weighted spacer takes the free width and pushes the mode label to
                        // the end of the row.
                        Spacers.spacer(composer, new WeightModifier(1.0F, true));
                        // The label is "Reply all" when isMessageMenuOpen reports true for the
                        // mode state, and "Reply" otherwise.
                        String modeLabel = MailListKt.isMessageMenuOpen(state) ? "Reply all" : "Reply";
                        TextAppearance style = ((TypeScale) composer.consume(LocalColors.CURRENT)).titleText;
                        Texts.text(modeLabel, null, Palette.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        // Closes the header row, so the draft field that follows is placed in the
                        // column below it.
                        composer.end(true);
                        String draft = (String) draftState.getValue();
                        boolean semanticsChanged = composer.changed(state);
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsChanged || semanticsBlock == empty) {
                            semanticsBlock = new InputFilterHandler(state, 27);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier fieldModifier = SemanticsModifiers.semantics(fillWidth, false, (Function1) semanticsBlock);
                        boolean draftChanged = composer.changed(draftState);
                        Object onDraftChange = composer.rememberedValue();
                        if (draftChanged || onDraftChange == empty) {
                            onDraftChange = new InputFilterHandler(draftState, 28);
                            composer.updateRememberedValue(onDraftChange);
                        }
                        // The field gets two remembered composable lambdas: ReplyModeContent built
                        // from the mode state, and ReplyTrailingContent, which receives the draft,
                        // the mode state and both send callbacks.
                        TextFields.textField(draft, (Function1) onDraftChange, fieldModifier, false, false, null, null, ComposableLambdas.rememberLambda(-14952732, new ReplyModeContent(state, 16), composer),
                                null, ComposableLambdas.rememberLambda(-1747996382, new ReplyTrailingContent(draftState, state, onSend, onSendAll), composer), null, null, false, null, null,
                                null, false, 5, 2, null, null, composer, 817889280, 905969664, 7601528);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default slots: first the subject, second the message, third and fourth the
                    // start and end times, fifth the callback called after saving. The first two
                    // are typed as ReadableState because this branch only reads them.
                    ReadableState subjectState = (MutableAttachmentFlow) first;
                    ReadableState messageState = (MutableAttachmentFlow) second;
                    MutableAttachmentFlow startState = (MutableAttachmentFlow) third;
                    MutableAttachmentFlow endState = (MutableAttachmentFlow) fourth;
                    Function1 onSaved = (Function1) fifth;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int flags = (Integer) changedFlags;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // No layout node is opened in this branch, so no composer.end call follows
                        // the button.
                        ReadableState enabledState = this.state;
                        // All six inputs are combined with the non-short-circuit |, so every
                        // changed call runs and keeps the slot reads aligned.
                        boolean changed = composer.changed(enabledState) | composer.changed(subjectState) | composer.changed(messageState)
                                | composer.changed(startState) | composer.changed(endState) | composer.changed(onSaved);
                        Object onSave = composer.rememberedValue();
                        if (changed || onSave == empty) {
                            // Example: enabled true, subject "Away", message "Back soon", start
                            // 540 and end 480 gives end below start, so the button stays disabled.
                            // Clearing the enabled flag enables it regardless of the fields.
                            onSave = new SaveAction(onSaved, enabledState, subjectState, messageState, startState, endState, 1);
                            composer.updateRememberedValue(onSave);
                        }
                        // saving is always allowed while disabled; when enabled, both texts and a valid window are required
                        Buttons.filledButton((Action) onSave, null,
                                !(Boolean) enabledState.getValue() || !StringsKt.isBlank((String) subjectState.getValue())
                                && !StringsKt.isBlank((String) messageState.getValue()) && MailListKt.longState(endState) >= MailListKt.longState(startState), null, null, null, null,
                                null, SettingsLambdas.SAVE_LABEL, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the reply bar (caseIndex 2). onOptions is stored in fourth and onSend in third, which
     * matches the casts in case 2 but not the parameter order.
     */
    public AutoReplyContent(MutableAttachmentFlow state, MutableAttachmentFlow draft, Action onIconClick, Function1 onOptions, Function2 onSend, Function2 onSendAll) {
        this.caseIndex = 2;
        this.state = state;
        this.first = draft;
        this.second = onIconClick;
        this.fourth = onOptions;
        this.third = onSend;
        this.fifth = onSendAll;
    }

    /**
     * General form: the caller supplies caseIndex, and second and fifth are untyped. Case 1 can
     * then put a Context in second, and the default branch can put a message state there and a
     * callback in fifth.
     */
    public AutoReplyContent(MutableAttachmentFlow state, MutableAttachmentFlow firstState, Object second, MutableAttachmentFlow thirdState, MutableAttachmentFlow fourthState, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.first = firstState;
        this.second = second;
        this.third = thirdState;
        this.fourth = fourthState;
        this.fifth = fifth;
    }
}
