/*
 * Renders a scrolling form for editing a calendar event when invoked with a composer and a change
 * mask, reading and writing the MutableAttachmentFlow fields passed to the constructor. Each
 * control reads its value from one flow and gets an action that is cached through
 * composer.rememberedValue and rebuilt when composer.changed reports a different input or the slot
 * is still empty. The savingState flow is read by nearly every control to set its enabled or
 * clickable flag, so one flag disables the form as a whole. Every container follows one fixed
 * sequence: start a reusable node, create or reuse it, apply measure policy, locals, key hash and
 * modifier, emit its children, then end the node. Optional parts (repeat-until picker, edit-scope
 * chips, error text) sit in replace groups with a distinct key for each branch.
 */
package unnamed;

import android.content.Context;

import java.time.ZoneId;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Acts as a two-argument function taking a Composer and a boxed Integer change mask; all state
 * lives in the final fields, so one instance can be invoked repeatedly and each executed pass
 * rereads the flows.
 */
public final class EventEditorContent implements Function2 {
    public final MutableAttachmentFlow titleState;
    public final MutableAttachmentFlow allDayState;
    public final Context context;
    public final MutableAttachmentFlow repeatUntilState;
    public final MutableAttachmentFlow startState;
    public final ZoneId zoneId;
    /**
     * Fixed at construction; when true the form adds a label and a row of three scope chips bound
     * to editScopeState, and when false that group is emitted empty.
     */
    public final boolean editingRecurring;
    public final MutableAttachmentFlow locationState;
    public final MutableAttachmentFlow descriptionState;
    public final MutableAttachmentFlow videoMeetingState;
    /**
     * Read by almost every control to derive its enabled or clickable flag; it must hold a
     * non-null Boolean because several reads unbox it directly.
     */
    public final MutableAttachmentFlow savingState;
    public final MutableAttachmentFlow endState;
    public final MutableAttachmentFlow calendarMenuExpandedState;
    public final MutableAttachmentFlow calendarState;
    public final MutableAttachmentFlow repeatMenuExpandedState;
    public final MutableAttachmentFlow repeatRuleState;
    public final MutableAttachmentFlow editScopeState;
    public final MutableAttachmentFlow reminderMenuExpandedState;
    public final MutableAttachmentFlow reminderState;
    public final MutableAttachmentFlow attendeesState;
    public final MutableAttachmentFlow attendeeInputState;
    /**
     * Holds a nullable String; null leaves the bottom error area empty, and a non-null value is
     * rendered as text at the end of the column.
     */
    public final MutableAttachmentFlow errorMessageState;

    /**
     * Keeps the given flow objects themselves rather than new ones, so the caller and this form
     * read the same state.
     */
    public EventEditorContent(MutableAttachmentFlow titleState, MutableAttachmentFlow allDayState, Context context,
            MutableAttachmentFlow repeatUntilState, MutableAttachmentFlow startState, ZoneId zoneId, boolean editingRecurring,
            MutableAttachmentFlow locationState, MutableAttachmentFlow descriptionState, MutableAttachmentFlow videoMeetingState,
            MutableAttachmentFlow savingState, MutableAttachmentFlow endState, MutableAttachmentFlow calendarMenuExpandedState,
            MutableAttachmentFlow calendarState, MutableAttachmentFlow repeatMenuExpandedState, MutableAttachmentFlow repeatRuleState,
            MutableAttachmentFlow editScopeState, MutableAttachmentFlow reminderMenuExpandedState, MutableAttachmentFlow reminderState,
            MutableAttachmentFlow attendeesState, MutableAttachmentFlow attendeeInputState, MutableAttachmentFlow errorMessageState) {
        this.titleState = titleState;
        this.allDayState = allDayState;
        this.context = context;
        this.repeatUntilState = repeatUntilState;
        this.startState = startState;
        this.zoneId = zoneId;
        this.editingRecurring = editingRecurring;
        this.locationState = locationState;
        this.descriptionState = descriptionState;
        this.videoMeetingState = videoMeetingState;
        this.savingState = savingState;
        this.endState = endState;
        this.calendarMenuExpandedState = calendarMenuExpandedState;
        this.calendarState = calendarState;
        this.repeatMenuExpandedState = repeatMenuExpandedState;
        this.repeatRuleState = repeatRuleState;
        this.editScopeState = editScopeState;
        this.reminderMenuExpandedState = reminderMenuExpandedState;
        this.reminderState = reminderState;
        this.attendeesState = attendeesState;
        this.attendeeInputState = attendeeInputState;
        this.errorMessageState = errorMessageState;
    }

    /**
     * Emits the whole form in one pass: a scrolling column whose children are, in order, title,
     * all-day row, start/end row, calendar, repeat, optional repeat-until, optional scope chips,
     * reminder, location, attendee list, attendee input row, description, video row and optional
     * error text. When the pass is skipped it jumps to the group end instead, and it returns Unit
     * in both cases.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The change mask arrives boxed; a null here would make the unboxing throw
        // NullPointerException before anything is emitted.
        int changed = (Integer) changedArg;
        BoxAlignment topStart = Empty.topStart;
        HorizontalAlignment alignStart = Empty.start;
        VerticalAlignment centerVertically = Empty.centerVertically;
        // Only the low two bits of changed feed the skip test: changed = 3 passes (1, true),
        // changed = 2 passes (0, false) and changed = 0 passes (0, true); when shouldExecute
        // returns false the else branch calls skipToGroupEnd and nothing below runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The scroll state comes from the composer rather than being constructed here, and is
            // combined with the plain modifier on the next lines for the outer column.
            ScrollableLayoutState scrollState = ScrollableLayoutUtils.rememberLayoutState(composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier scrollModifier = ScrollableLayoutUtils.withOrientation(modifier, scrollState, true);
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, alignStart, composer, 0);
            // Long.hashCode folds the 64-bit compound key into an int by XOR of its high and low
            // halves, giving the Integer that the key-hash setter is handed below.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = Appliers.constructor;
            // Opens the outer column node; its matching close is the final endNode after the error
            // text, so every child emitted until then lands inside this column.
            composer.startReusableNode();
            // On a pass where the composer is inserting, a fresh node is created from the shared
            // constructor; otherwise useNode is called and the setters below apply to the existing
            // node.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order (measure policy, locals, key hash, init, modifier);
            // later containers repeat the same order, with NodeKeys.setCompositeKeyHash standing
            // in for the key-hash and init pair.
            NodeSetter setMeasurePolicy = Appliers.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = Appliers.setCompositionLocalMap;
            Updater.set(setLocals, composer, columnLocals);
            Integer columnKey = columnKeyHash;
            NodeSetter setKeyHash = Appliers.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, columnKey);
            NodeInitializer initNode = Appliers.initNode;
            Updater.init(composer, initNode);
            NodeSetter setModifier = Appliers.setModifier;
            Updater.set(setModifier, composer, columnModifier);
            MutableAttachmentFlow title = this.titleState;
            String titleText = (String) title.getValue();
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            MutableAttachmentFlow saving = this.savingState;
            // The title field is enabled while saving is false, so a save in progress locks it.
            boolean titleEnabled = !StateReads.booleanOf(saving);
            // The title callback is cached in the composer slot and recreated when the title flow
            // object changes or when the slot still holds the Empty marker.
            boolean titleChanged = composer.changed(title);
            Object onTitleChange = composer.rememberedValue();
            Empty empty = ComposerEmpty.INSTANCE;
            if (titleChanged || onTitleChange == empty) {
                onTitleChange = new StateUpdateLambda(title, 5);
                composer.updateRememberedValue(onTitleChange);
            }
            // The field shows titleState's current value and hands edits to the cached callback
            // built around the same flow.
            TextFields.outlinedTextField(titleText, (ValueAction) onTitleChange, fillMaxWidth, titleEnabled, false, null, EventEditorSlots.titleLabel, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
            // Gates clicks on the whole all-day row; unboxing throws if saving holds null.
            boolean allDayClickable = !(Boolean) saving.getValue();
            MutableAttachmentFlow allDay = this.allDayState;
            boolean allDayChanged = composer.changed(allDay);
            Object onAllDayClick = composer.rememberedValue();
            if (allDayChanged || onAllDayClick == empty) {
                onAllDayClick = new StateActionLambda(allDay, 10);
                composer.updateRememberedValue(onAllDayClick);
            }
            // The click action on the row and the switch's own callback created below both
            // reference allDayState, so the flag can be changed through either the row or the
            // switch.
            Modifier allDayRowModifier = Paddings.padding(ClickableModifiers.clickable(fillMaxWidth, allDayClickable, null, (Action) onAllDayClick, 14), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            HorizontalArrangement rowStart = Arrangements.start;
            // Row children, the switch and then the label, are start-aligned and vertically
            // centred.
            RowMeasurePolicy allDayPolicy = RowLayout.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int allDayKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap allDayLocals = composer.currentCompositionLocalMap();
            Modifier allDayModifier = ComposedModifiers.materialize(composer, allDayRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, allDayPolicy);
            Updater.set(setLocals, composer, allDayLocals);
            // Replaces the separate key-hash set and init calls used for the column with one
            // helper that takes the setter and initializer.
            NodeKeys.setCompositeKeyHash(allDayKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(setModifier, composer, allDayModifier);
            // The switch reflects allDayState; the same flow is a key for both date pickers and is
            // captured by both date labels below, so toggling it rebuilds those actions.
            boolean allDayOn = StateReads.flagOf(allDay);
            boolean allDayToggleChanged = composer.changed(allDay);
            Object onAllDayToggle = composer.rememberedValue();
            if (allDayToggleChanged || onAllDayToggle == empty) {
                onAllDayToggle = new StateUpdateLambda(allDay, 9);
                composer.updateRememberedValue(onAllDayToggle);
            }
            Switches.toggle(allDayOn, (ValueAction) onAllDayToggle, null, !(Boolean) saving.getValue(), null, composer, 0, 52);
            Texts.text("All day", null, 0L, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            // Closes the all-day row, so the next container becomes a sibling in the column.
            composer.end(true);
            Modifier dateRowModifier = Paddings.padding(fillMaxWidth, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            // The start and end buttons are separated by an 8.0F spaced arrangement and aligned to
            // the row top.
            SpacedArrangement dateSpacing = new SpacedArrangement(8.0F, new SpacingAlignmentLambda(1));
            VerticalAlignment rowTop = Empty.top;
            RowMeasurePolicy datePolicy = RowLayout.rowMeasurePolicy(dateSpacing, rowTop, composer, 6);
            int dateKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap dateLocals = composer.currentCompositionLocalMap();
            Modifier dateModifier = ComposedModifiers.materialize(composer, dateRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, datePolicy);
            Updater.set(setLocals, composer, dateLocals);
            NodeKeys.setCompositeKeyHash(dateKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(setModifier, composer, dateModifier);
            // Start-picker keys are allDay, context, startTime, zone and endTime; using | rather
            // than || makes each changed call run on every executed pass, so the sequence of
            // checks stays the same whichever input differs.
            boolean allDayChangedForStart = composer.changed(allDay);
            Context context = this.context;
            boolean contextChanged = allDayChangedForStart | composer.changedInstance(context);
            MutableAttachmentFlow startTime = this.startState;
            boolean startChanged = contextChanged | composer.changed(startTime);
            ZoneId zone = this.zoneId;
            boolean zoneChanged = startChanged | composer.changedInstance(zone);
            MutableAttachmentFlow endTime = this.endState;
            boolean startPickerInputsChanged = zoneChanged | composer.changed(endTime);
            Object onPickStart = composer.rememberedValue();
            if (startPickerInputsChanged || onPickStart == empty) {
                // Besides the start flow the action also receives endTime, which is why endTime is
                // among its keys.
                StartTimePickerAction pickStart = new StartTimePickerAction(context, zone, allDay, startTime, endTime, 0);
                composer.updateRememberedValue(pickStart);
                onPickStart = pickStart;
            }
            // Both date buttons carry an identical WeightModifier(1.0F, true), and their labels
            // are DateTimeLabel lambdas remembered under fixed keys that differ between start and
            // end.
            Buttons.outlinedButton((Action) onPickStart, new WeightModifier(1.0F, true), !(Boolean) saving.getValue(), null, null, null, null,
                    ComposableLambdas.remember(1684751010, new DateTimeLabel(zone, allDay, startTime, 0), composer), composer, 805306368, 504);
            // The end picker is keyed on allDay, context, endTime and zone; unlike the start
            // picker it does not receive or compare startTime.
            boolean endPickerInputsChanged = composer.changed(allDay) | composer.changedInstance(context) | composer.changed(endTime) | composer.changedInstance(zone);
            Object onPickEnd = composer.rememberedValue();
            if (endPickerInputsChanged || onPickEnd == empty) {
                onPickEnd = new DateTimePickerAction(context, zone, allDay, endTime, 1);
                composer.updateRememberedValue(onPickEnd);
            }
            Buttons.outlinedButton((Action) onPickEnd, new WeightModifier(1.0F, true), !(Boolean) saving.getValue(), null, null, null, null,
                    ComposableLambdas.remember(740579851, new DateTimeLabel(zone, allDay, endTime, 1), composer), composer, 805306368, 504);
            composer.end(true);
            Modifier calendarBoxModifier = Paddings.padding(fillMaxWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // A top-start box holds both the calendar button and its dropdown menu.
            BoxMeasurePolicy calendarPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int calendarKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap calendarLocals = composer.currentCompositionLocalMap();
            Modifier calendarModifier = ComposedModifiers.materialize(composer, calendarBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, calendarPolicy);
            Updater.set(setLocals, composer, calendarLocals);
            NodeKeys.setCompositeKeyHash(calendarKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(setModifier, composer, calendarModifier);
            boolean calendarEnabled = !(Boolean) saving.getValue();
            // The open and close actions for the calendar menu compare no inputs: they are built
            // when the slot is empty and then reused, capturing the final
            // calendarMenuExpandedState field whose reference does not change for this instance.
            Object openCalendarMenu = composer.rememberedValue();
            MutableAttachmentFlow calendarMenuExpanded = this.calendarMenuExpandedState;
            if (openCalendarMenu == empty) {
                openCalendarMenu = new StateActionLambda(calendarMenuExpanded, 13);
                composer.updateRememberedValue(openCalendarMenu);
            }
            MutableAttachmentFlow calendar = this.calendarState;
            Buttons.outlinedButton((Action) openCalendarMenu, fillMaxWidth, calendarEnabled, null, null, null, null, ComposableLambdas.remember(-975709609, new SelectionLabel(calendar, 2), composer), composer, 805306422,
                    504);
            // Menu visibility is read straight from calendarMenuExpandedState on each executed
            // pass; the value must be a non-null Boolean.
            boolean calendarMenuOpen = (Boolean) calendarMenuExpanded.getValue();
            Object closeCalendarMenu = composer.rememberedValue();
            if (closeCalendarMenu == empty) {
                closeCalendarMenu = new StateActionLambda(calendarMenuExpanded, 14);
                composer.updateRememberedValue(closeCalendarMenu);
            }
            // The dropdown content receives both the calendar selection flow and the expanded
            // flag, with 0 as the first argument of MenuOptions; the repeat and reminder menus
            // reuse the class with 1 and 2.
            Menus.dropdownMenu(calendarMenuOpen, (Action) closeCalendarMenu, null, 0L, null, null, null, 0L, 0.0F, ComposableLambdas.remember(-866002940, new MenuOptions(0, calendar, calendarMenuExpanded), composer),
                    composer, 48);
            composer.end(true);
            Modifier repeatBoxModifier = Paddings.padding(fillMaxWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            BoxMeasurePolicy repeatPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int repeatKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap repeatLocals = composer.currentCompositionLocalMap();
            Modifier repeatModifier = ComposedModifiers.materialize(composer, repeatBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, repeatPolicy);
            Updater.set(setLocals, composer, repeatLocals);
            NodeKeys.setCompositeKeyHash(repeatKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(setModifier, composer, repeatModifier);
            // The repeat box mirrors the calendar box: a button showing the rule through
            // SelectionLabel(repeatRule, 0) plus a dropdown driven by repeatMenuExpandedState.
            boolean repeatEnabled = !(Boolean) saving.getValue();
            Object openRepeatMenu = composer.rememberedValue();
            MutableAttachmentFlow repeatMenuExpanded = this.repeatMenuExpandedState;
            if (openRepeatMenu == empty) {
                openRepeatMenu = new StateActionLambda(repeatMenuExpanded, 7);
                composer.updateRememberedValue(openRepeatMenu);
            }
            MutableAttachmentFlow repeatRule = this.repeatRuleState;
            Buttons.outlinedButton((Action) openRepeatMenu, fillMaxWidth, repeatEnabled, null, null, null, null, ComposableLambdas.remember(1505362240, new SelectionLabel(repeatRule, 0), composer), composer, 805306422,
                    504);
            // As with the calendar, the open state is read from its flow and the close action is
            // built once when the slot is empty.
            boolean repeatMenuOpen = (Boolean) repeatMenuExpanded.getValue();
            Object closeRepeatMenu = composer.rememberedValue();
            if (closeRepeatMenu == empty) {
                closeRepeatMenu = new StateActionLambda(repeatMenuExpanded, 8);
                composer.updateRememberedValue(closeRepeatMenu);
            }
            Menus.dropdownMenu(repeatMenuOpen, (Action) closeRepeatMenu, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.remember(-440711251, new MenuOptions(1, repeatRule, repeatMenuExpanded), composer), composer, 48);
            composer.end(true);
            // Intrinsics.areEqual tolerates null, so a null rule counts as different from "none"
            // and still shows the until picker; the exact string "none" hides it.
            if (!Intrinsics.areEqual((String) repeatRule.getValue(), "none")) {
                // Each branch opens a replace group with its own key, so the picker-present and
                // picker-absent shapes differ in group key when the rule changes between passes.
                composer.startReplaceGroup(-1515970732);
                boolean contextChangedForUntil = composer.changedInstance(context);
                MutableAttachmentFlow repeatUntil = this.repeatUntilState;
                // Keyed on context, repeatUntil, startTime and zone; startTime is included because
                // the action is built with it.
                boolean untilInputsChanged = contextChangedForUntil | composer.changed(repeatUntil) | composer.changed(startTime) | composer.changedInstance(zone);
                Object onPickUntil = composer.rememberedValue();
                if (untilInputsChanged || onPickUntil == empty) {
                    onPickUntil = new DateTimePickerAction(context, zone, repeatUntil, startTime, 0);
                    composer.updateRememberedValue(onPickUntil);
                }
                Buttons.outlinedButton((Action) onPickUntil, Paddings.padding(fillMaxWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13), !(Boolean) saving.getValue(), null, null, null, null,
                        ComposableLambdas.remember(2045853282, new DateLabel(2, zone, repeatUntil), composer), composer, 805306416, 504);
                composer.end(false);
            } else {
                // An empty group still occupies this position when the rule is "none".
                composer.startReplaceGroup(-1515541165);
                composer.end(false);
            }
            // editingRecurring is final, so within one instance this branch stays the same across
            // passes; the else branch still opens and ends a group with its own key.
            if (editingRecurring) {
                composer.startReplaceGroup(-1515490015);
                TextStyleSpec changeStyle = ((TypeScale) composer.consume(TypeScaleLocals.localTypeScale)).labelStyle;
                Texts.text("Change", Paddings.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, changeStyle,
                        composer, 54, 0, 131068);
                // The chip row gets its own remembered layout state, separate from the outer
                // scrollState, and passes false as the orientation flag where the outer column
                // passes true.
                Modifier scopeRowModifier = Paddings.padding(ScrollableLayoutUtils.withOrientation(modifier, ScrollableLayoutUtils.rememberLayoutState(composer), false), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                RowMeasurePolicy scopePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignmentLambda(1)), rowTop, composer, 6);
                int scopeKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap scopeLocals = composer.currentCompositionLocalMap();
                Modifier scopeModifier = ComposedModifiers.materialize(composer, scopeRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, scopePolicy);
                Updater.set(setLocals, composer, scopeLocals);
                NodeKeys.setCompositeKeyHash(scopeKeyHash, composer, setKeyHash, composer, initNode);
                Updater.set(setModifier, composer, scopeModifier);
                composer.startReplaceGroup(-1755920583);
                // The three choices are built as a fresh list on each executed pass and their keys
                // are compared against editScopeState: a stored value of "following" selects the
                // second chip, while a value outside the three, or null, selects none.
                for (EventChoice choice : CollectionsKt.listOf(new EventChoice[]{new EventChoice("this", "This event"),
                        new EventChoice("following", "This and following"), new EventChoice("series", "Entire series")})) {
                    String scopeKey = (String) choice.key;
                    String scopeLabel = (String) choice.label;
                    MutableAttachmentFlow editScope = this.editScopeState;
                    boolean selected = Intrinsics.areEqual((String) editScope.getValue(), scopeKey);
                    boolean scopeEnabled = !(Boolean) saving.getValue();
                    // All three chips are emitted inside one replace group, so their cached
                    // actions sit in consecutive slots; keying on scopeKey as well as editScope
                    // ties each slot's action to its own choice.
                    boolean scopeChanged = composer.changed(editScope) | composer.changed(scopeKey);
                    Object onSelectScope = composer.rememberedValue();
                    if (scopeChanged || onSelectScope == empty) {
                        onSelectScope = new ScopeSelectAction(scopeKey, editScope, 1);
                        composer.updateRememberedValue(onSelectScope);
                    }
                    // Chip labels come from EventChoice.label, and enabled follows saving like the
                    // other controls.
                    Chips.filterChip(selected, (Action) onSelectScope, ComposableLambdas.remember(86937427, new LabelText(scopeLabel, 4, (byte) 0), composer), null, scopeEnabled, null, null, null, null,
                            composer, 384, 4072);
                }
                // Three ends in sequence: the loop group opened just before the for, the chip row
                // node, then the scope replace group opened when editingRecurring is true.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1514888429);
                composer.end(false);
            }
            // The reminder box repeats the node setup inline through the Appliers fields instead
            // of the local setter variables and the NodeKeys helper.
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            Modifier reminderBoxModifier = Paddings.padding(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            BoxMeasurePolicy reminderPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int reminderKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap reminderLocals = composer.currentCompositionLocalMap();
            Modifier reminderModifier = ComposedModifiers.materialize(composer, reminderBoxModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory reminderConstructor = Appliers.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(reminderConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(Appliers.setMeasurePolicy, composer, reminderPolicy);
            Updater.set(Appliers.setCompositionLocalMap, composer, reminderLocals);
            Integer reminderKey = reminderKeyHash;
            Updater.set(Appliers.setCompositeKeyHash, composer, reminderKey);
            Updater.init(composer, Appliers.initNode);
            Updater.set(Appliers.setModifier, composer, reminderModifier);
            boolean reminderEnabled = !(Boolean) saving.getValue();
            Object openReminderMenu = composer.rememberedValue();
            MutableAttachmentFlow reminderMenuExpanded = this.reminderMenuExpandedState;
            if (openReminderMenu == empty) {
                openReminderMenu = new StateActionLambda(reminderMenuExpanded, 9);
                composer.updateRememberedValue(openReminderMenu);
            }
            // The reminder button shows SelectionLabel(reminder, 1) and its dropdown uses
            // MenuOptions(2, ...), with open and close actions built once against
            // reminderMenuExpandedState.
            MutableAttachmentFlow reminder = this.reminderState;
            Buttons.outlinedButton((Action) openReminderMenu, fillWidth, reminderEnabled, null, null, null, null, ComposableLambdas.remember(1020416991, new SelectionLabel(reminder, 1), composer), composer,
                    805306422, 504);
            boolean reminderMenuOpen = (Boolean) reminderMenuExpanded.getValue();
            Object closeReminderMenu = composer.rememberedValue();
            if (closeReminderMenu == empty) {
                closeReminderMenu = new StateActionLambda(reminderMenuExpanded, 11);
                composer.updateRememberedValue(closeReminderMenu);
            }
            Menus.dropdownMenu(reminderMenuOpen, (Action) closeReminderMenu, null, 0L, null, null, null, 0L, 0.0F, ComposableLambdas.remember(-925656500, new MenuOptions(2, reminder, reminderMenuExpanded), composer),
                    composer, 48);
            composer.end(true);
            // The location field follows the title pattern: current text from locationState, a
            // callback cached on that flow, and disabled while saving.
            MutableAttachmentFlow location = this.locationState;
            String locationText = (String) location.getValue();
            Modifier locationModifier = Paddings.padding(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            boolean locationEnabled = !(Boolean) saving.getValue();
            boolean locationChanged = composer.changed(location);
            Object onLocationChange = composer.rememberedValue();
            if (locationChanged || onLocationChange == empty) {
                onLocationChange = new StateUpdateLambda(location, 6);
                composer.updateRememberedValue(onLocationChange);
            }
            TextFields.outlinedTextField(locationText, (ValueAction) onLocationChange, locationModifier, locationEnabled, false, null, EventEditorSlots.locationLabel, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
            // The label style is read from the type scale composition local at this point of the
            // pass.
            TextStyleSpec attendeesStyle = ((TypeScale) composer.consume(TypeScaleLocals.localTypeScale)).labelStyle;
            Texts.text("Attendees", Paddings.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, attendeesStyle,
                    composer, 54, 0, 131068);
            // The attendee rows sit in one replace group so the number of rows may vary between
            // passes; with an empty list the group is emitted with no children.
            composer.startReplaceGroup(-325927171);
            AttachmentFlow attendees = this.attendeesState;
            // attendeesState must hold a List of AttendeeEntry; the cast is unchecked, and a null
            // list makes the for-each throw.
            for (AttendeeEntry attendee : (List<AttendeeEntry>) attendees.getValue()) {
                FillModifier attendeeFill = SizeModifiers.fillMaxWidth;
                RowMeasurePolicy attendeePolicy = RowLayout.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int attendeeKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap attendeeLocals = composer.currentCompositionLocalMap();
                Modifier attendeeModifier = ComposedModifiers.materialize(composer, attendeeFill);
                ComposeUiNode.Companion.getClass();
                NodeFactory attendeeConstructor = Appliers.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(attendeeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(Appliers.setMeasurePolicy, composer, attendeePolicy);
                Updater.set(Appliers.setCompositionLocalMap, composer, attendeeLocals);
                Integer attendeeKey = attendeeKeyHash;
                Updater.set(Appliers.setCompositeKeyHash, composer, attendeeKey);
                Updater.init(composer, Appliers.initNode);
                Updater.set(Appliers.setModifier, composer, attendeeModifier);
                // Fall back to the address when no display name is set
                String attendeeLabel = attendee.name;
                // A name of only whitespace also counts as blank, so "  " shows the email instead.
                if (StringsKt.isBlank(attendeeLabel)) {
                    attendeeLabel = attendee.email;
                }
                // The label carries WeightModifier(1.0F, true) while the icon button that follows
                // gets no weight.
                Texts.text(attendeeLabel, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);
                // The remove action captures the attendees flow and this entry, and is rebuilt
                // when either differs, so a slot reused for another entry does not keep the old
                // one.
                boolean removeChanged = composer.changed(attendees) | composer.changed(attendee);
                Object onRemove = composer.rememberedValue();
                if (removeChanged || onRemove == empty) {
                    onRemove = new TaskRunner(9, attendees, attendee);
                    composer.updateRememberedValue(onRemove);
                }
                // The icon content is remembered with the entry, and the button is disabled while
                // saving.
                IconButtons.iconButton((Action) onRemove, null, !(Boolean) saving.getValue(), null, null, ComposableLambdas.remember(-880486886, new AttendeeRemoveIcon(3, attendee), composer), composer,
                        1572864, 58);
                // Closes this attendee's row before the next iteration starts its own.
                composer.end(true);
            }
            // Ends the replace group that wraps the attendee loop.
            composer.end(false);
            FillModifier inputFill = SizeModifiers.fillMaxWidth;
            // The input row centres the text field and add button vertically with an 8.0F spaced
            // arrangement between them.
            RowMeasurePolicy inputPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignmentLambda(1)), centerVertically, composer, 54);
            int inputKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap inputLocals = composer.currentCompositionLocalMap();
            Modifier inputModifier = ComposedModifiers.materialize(composer, inputFill);
            ComposeUiNode.Companion.getClass();
            NodeFactory rowConstructor = Appliers.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            // Setter and constructor references are kept in local variables here because the video
            // row and its inner column further down reuse them.
            NodeSetter rowSetMeasurePolicy = Appliers.setMeasurePolicy;
            Updater.set(rowSetMeasurePolicy, composer, inputPolicy);
            NodeSetter rowSetLocals = Appliers.setCompositionLocalMap;
            Updater.set(rowSetLocals, composer, inputLocals);
            Integer inputKey = inputKeyHash;
            NodeSetter rowSetKeyHash = Appliers.setCompositeKeyHash;
            Updater.set(rowSetKeyHash, composer, inputKey);
            NodeInitializer rowInitNode = Appliers.initNode;
            Updater.init(composer, rowInitNode);
            NodeSetter rowSetModifier = Appliers.setModifier;
            Updater.set(rowSetModifier, composer, inputModifier);
            MutableAttachmentFlow attendeeInput = attendeeInputState;
            String attendeeInputText = (String) attendeeInput.getValue();
            WeightModifier inputWeight = new WeightModifier(1.0F, true);
            boolean inputEnabled = !(Boolean) saving.getValue();
            boolean inputChanged = composer.changed(attendeeInput);
            Object onInputChange = composer.rememberedValue();
            if (inputChanged || onInputChange == empty) {
                onInputChange = new StateUpdateLambda(attendeeInput, 7);
                composer.updateRememberedValue(onInputChange);
            }
            TextFields.outlinedTextField(attendeeInputText, (ValueAction) onInputChange, inputWeight, inputEnabled, false, null, EventEditorSlots.attendeeLabel, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composer, 1572864, 12582912, 8257456);
            // The add action is keyed on the input flow, the attendee list flow and
            // errorMessageState, all three of which it receives.
            boolean addInputsChanged = composer.changed(attendeeInput) | composer.changed(attendees);
            AttachmentFlow errorMessage = errorMessageState;
            boolean addChanged = addInputsChanged | composer.changed(errorMessage);
            Object onAdd = composer.rememberedValue();
            if (addChanged || onAdd == empty) {
                onAdd = new AddAttendeeAction(attendeeInput, attendees, errorMessage, 3);
                composer.updateRememberedValue(onAdd);
            }
            // The add button is disabled while saving, and its content comes from
            // EventEditorSlots.addAttendeeContent.
            Buttons.filledButton((Action) onAdd, null, !(Boolean) saving.getValue(), null, null, null, EventEditorSlots.addAttendeeContent, composer, 805306368, 506);
            composer.end(true);
            MutableAttachmentFlow description = this.descriptionState;
            String descriptionText = (String) description.getValue();
            // The description uses SizeModifiers.fillWidth(modifier) rather than the shared
            // fillMaxWidth instance used by the fields above.
            Modifier descriptionModifier = Paddings.padding(SizeModifiers.fillWidth(modifier), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            boolean descriptionEnabled = !StateReads.booleanOf(saving);
            boolean descriptionChanged = composer.changed(description);
            Object onDescriptionChange = composer.rememberedValue();
            if (descriptionChanged || onDescriptionChange == empty) {
                onDescriptionChange = new StateUpdateLambda(description, 8);
                composer.updateRememberedValue(onDescriptionChange);
            }
            // Unlike the title, location and attendee fields, this call passes false and 3 where
            // those pass true and 0, along with different trailing flag values.
            TextFields.outlinedTextField(descriptionText, (ValueAction) onDescriptionChange, descriptionModifier, descriptionEnabled, false, null, EventEditorSlots.descriptionLabel, null, null, null, null, null, false, null, null,
                    null, false, 0, 3, null, null, composer, 1573248, 805306368, 7864240);
            Modifier videoFill = SizeModifiers.fillWidth(modifier);
            // The video row repeats the all-day pattern: the whole row is clickable and the switch
            // inside has its own callback, both referencing videoMeetingState.
            boolean videoClickable = !StateReads.booleanOf(saving);
            MutableAttachmentFlow videoMeeting = this.videoMeetingState;
            boolean videoChanged = composer.changed(videoMeeting);
            Object onVideoClick = composer.rememberedValue();
            if (videoChanged || onVideoClick == empty) {
                onVideoClick = new StateActionLambda(videoMeeting, 12);
                composer.updateRememberedValue(onVideoClick);
            }
            Modifier videoRowModifier = Paddings.padding(ClickableModifiers.clickable(videoFill, videoClickable, null, (Action) onVideoClick, 14), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy videoPolicy = RowLayout.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            // Key hash and locals come through ComposerKeys.compoundKeyHash and currentLocalMap
            // here, where earlier containers read composer.compoundKeyHash and
            // currentCompositionLocalMap.
            int videoKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
            PersistentCompositionLocalMap videoLocals = composer.currentLocalMap();
            Modifier videoModifier = ComposedModifiers.materialize(composer, videoRowModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowSetMeasurePolicy, composer, videoPolicy);
            Updater.set(rowSetLocals, composer, videoLocals);
            NodeKeys.setCompositeKeyHash(videoKeyHash, composer, rowSetKeyHash, composer, rowInitNode);
            Updater.set(rowSetModifier, composer, videoModifier);
            // The switch value is unboxed from videoMeetingState, which must hold a non-null
            // Boolean.
            boolean videoOn = (Boolean) videoMeeting.getValue();
            boolean videoToggleChanged = composer.changed(videoMeeting);
            Object onVideoToggle = composer.rememberedValue();
            if (videoToggleChanged || onVideoToggle == empty) {
                onVideoToggle = new StateUpdateLambda(videoMeeting, 10);
                composer.updateRememberedValue(onVideoToggle);
            }
            Switches.toggle(videoOn, (ValueAction) onVideoToggle, null, !StateReads.booleanOf(saving), null, composer, 0, 52);
            // A nested column beside the switch stacks the title text and the hint.
            ColumnMeasurePolicy videoTextPolicy = ColumnLayout.columnMeasurePolicy(top, alignStart, composer, 0);
            int videoTextKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
            PersistentCompositionLocalMap videoTextLocals = composer.currentLocalMap();
            Modifier videoTextModifier = ComposedModifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowSetMeasurePolicy, composer, videoTextPolicy);
            Updater.set(rowSetLocals, composer, videoTextLocals);
            NodeKeys.setCompositeKeyHash(videoTextKeyHash, composer, rowSetKeyHash, composer, rowInitNode);
            Updater.set(rowSetModifier, composer, videoTextModifier);
            Texts.text("Add Lumora video meeting", null, 0L, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                    262078);
            // The hint follows the toggle: when videoMeetingState is true it says the room is
            // prepared after saving, otherwise it describes the toggle as optional.
            String videoHint = ((Boolean) videoMeeting.getValue()).booleanValue()
                    ? "Meeting room is prepared in the background after you save"
                    : "Optional \u2014 turn on only when you need a join link";
            TextStyleSpec hintStyle = ((TypeScale) composer.consume(TypeScaleLocals.localTypeScale)).captionStyle;
            Texts.text(videoHint, null, ColorTokens.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // The first endNode closes the nested text column, the second closes the video row.
            composer.endNode();
            composer.endNode();
            String errorMessageText = (String) errorMessage.getValue();
            // A null message still opens a group, keyed one less than the message branch, so both
            // outcomes are closed by the single endReplaceGroup below.
            if (errorMessageText == null) {
                composer.startReplaceGroup(-1511161114);
            } else {
                composer.startReplaceGroup(-1511161113);
                Texts.text(errorMessageText, null, ColorTokens.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
            composer.endReplaceGroup();
            // Closes the outer scrolling column opened at the top of the pass.
            composer.endNode();
        } else {
            // On a skipped pass none of the flows are read and no actions are created.
            composer.skipToGroupEnd();
        }
        // Function2 needs an Object result, and Unit.INSTANCE stands for no value.
        return Unit.INSTANCE;
    }
}
