/*
 * Renders a rule editor in Compose. Kind 0 draws a scrolling column with a match-field text input,
 * match option rows, a then-action input and action option rows. It adds a label picker only when
 * the chosen action is "folder", and ends with an enable switch. Kind 1 draws a button whose click
 * action is built from a callback and every flow. Both bodies read the same MutableAttachmentFlow
 * fields, so the form and the button share one state. Each handler is cached in the composer's
 * remembered slots and rebuilt only when its inputs report a change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

// One class serves two composable lambdas; kind picks which body runs.
public final class RuleEditorContent implements Function2 {
    /**
     * 0 selects the form body and 1 the button body; each constructor fixes it.
     */
    public final int kind;
    public final MutableAttachmentFlow matchField;
    public final MutableAttachmentFlow thenAction;
    /**
     * Holds a String shown after "Selected: " for kind 0, but the Function1 callback for kind 1;
     * invoke casts it according to kind.
     */
    public final Object selectedName;
    /**
     * Holds the key of the chosen match option, compared against each option pair's first element.
     */
    public final MutableAttachmentFlow matchFieldSelection;
    public final MutableAttachmentFlow actionSelection;
    /**
     * Holds the id of the chosen label for the "folder" action.
     */
    public final MutableAttachmentFlow folderSelection;
    public final MutableAttachmentFlow enabledState;
    /**
     * For kind 0 these three hold an ArrayList of CustomLabel and two Lists of Pair; for kind 1
     * they hold flows handed on to RuleEditorAction.
     */
    public final Object labels;
    public final Object matchOptions;
    public final Object actionOptions;

    /**
     * Builds the button variant: the callback goes into selectedName, and the label and option
     * flows go into the Object-typed fields.
     */
    public RuleEditorContent(Function1 callback, MutableAttachmentFlow matchField, MutableAttachmentFlow thenAction,
            MutableAttachmentFlow matchFieldSelection, MutableAttachmentFlow actionSelection,
            MutableAttachmentFlow folderSelection, MutableAttachmentFlow enabledState, MutableAttachmentFlow labels,
            MutableAttachmentFlow matchOptions, MutableAttachmentFlow actionOptions) {
        // kind 1 selects the default branch of invoke; any value other than 0 would do the same.
        kind = 1;
        this.matchField = matchField;
        this.thenAction = thenAction;
        this.selectedName = callback;
        this.matchFieldSelection = matchFieldSelection;
        this.actionSelection = actionSelection;
        this.folderSelection = folderSelection;
        this.enabledState = enabledState;
        this.labels = labels;
        this.matchOptions = matchOptions;
        this.actionOptions = actionOptions;
    }

    /**
     * Runs the body picked by kind and always returns Unit. composerArg must be a Composer and
     * changedArg a boxed Integer of change flags, or the casts throw.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot with nothing stored yet, and each
        // cached handler is built when it appears.
        Alignment empty = ComposerConstants.EMPTY;
        // Supplies the false result of the button body's skip test when the low flag bits equal 2.
        boolean fallback = false;
        Object actionOptions = this.actionOptions;
        Object matchOptions = this.matchOptions;
        Object labels = this.labels;
        Object selectedName = this.selectedName;
        switch (kind) {
            case 0:
                {
                    // These casts follow the kind 0 constructor's parameter types; the button
                    // variant's fields would fail them.
                    String name = (String) selectedName;
                    ArrayList labelList = (ArrayList) labels;
                    Iterable matchOptionList = (List) matchOptions;
                    Iterable actionOptionList = (List) actionOptions;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    HorizontalAlignment horizontal = Alignment.COLUMN_DEFAULT;
                    // The second argument is false only when changed & 3 equals 2: changed = 2
                    // gives false, while 0 or 3 give true. When shouldExecute returns false the
                    // whole form is skipped at the end.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The scroll state is remembered in the composer so the position survives
                        // recomposition, and the column scrolls vertically.
                        ScrollState scrollState = Scrolling.rememberScrollState(composer);
                        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                        Modifier scrollModifier = Scrolling.verticalScroll(baseModifier, scrollState, true);
                        ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.COLUMN_DEFAULT, horizontal,
                                composer, 0);
                        // compoundKeyHash is a long, folded to an int with Long.hashCode before it
                        // is stored on the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifiers.materialize(composer, scrollModifier);
                        NodeFactory constructor = UiNodeFields.CONSTRUCTOR;
                        // Opens the outer column node: a new node is created only while the
                        // composer is inserting, otherwise the node already at this position is
                        // reused. The final end(true) of this body closes it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Node properties are applied in a fixed order: measure policy,
                        // composition locals, key hash, attach check, then modifier. Every nested
                        // node below repeats this order.
                        NodeSetter setMeasurePolicy = UiNodeFields.SET_MEASURE_POLICY;
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeFields.SET_LOCALS;
                        Updater.set(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeFields.SET_KEY_HASH;
                        Updater.set(setKeyHash, composer, keyHashValue);
                        NodeAction attachCheck = UiNodeFields.ATTACH_CHECK;
                        Updater.run(composer, attachCheck);
                        NodeSetter setModifier = UiNodeFields.SET_MODIFIER;
                        Updater.set(setModifier, composer, columnModifier);
                        MutableAttachmentFlow matchField = this.matchField;
                        String matchFieldValue = (String) matchField.getValue();
                        FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        // The change handler is cached and rebuilt only when matchField reports a
                        // change or the slot is empty; otherwise recompositions pass the same
                        // instance to the text field.
                        boolean matchFieldChanged = composer.changed(matchField);
                        Object onMatchFieldChange = composer.rememberedValue();
                        if (matchFieldChanged || onMatchFieldChange == empty) {
                            onMatchFieldChange = new InputFilterHandler(matchField, 16);
                            composer.updateRememberedValue(onMatchFieldChange);
                        }
                        // Full-width text field editing matchField's current value, labelled by
                        // ComposableLambdas.matchFieldLabel.
                        TextFields.textField(matchFieldValue, (Function1) onMatchFieldChange, fillWidth, false, false,
                                null, ComposableLambdas.matchFieldLabel, null, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                        Modifier matchTitlePadding = Padding.padding(baseModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        // Section titles read Typography from the composition local on each pass,
                        // so a provided Typography restyles them.
                        TextStyle matchTitleStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY))
                                .sectionStyle;
                        Texts.text("Match field", matchTitlePadding, 0L, 0L, FontWeights.EMPHASIS, 0L, null, 0L, 0,
                                false, 0, 0, matchTitleStyle, composer, 1572918, 0, 131004);
                        Modifier matchOptionsPadding = Padding.padding(baseModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                        // Option rows are stacked in a nested column with 6.0F spacing between
                        // them.
                        ColumnMeasurePolicy matchOptionsPolicy = Columns.measurePolicy(
                                new SpacedArrangement(6.0F, new ArrangementAlignment(1)), horizontal, composer, 6);
                        int matchOptionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap matchOptionsLocals = composer.currentCompositionLocalMap();
                        Modifier matchOptionsModifier = ComposedModifiers.materialize(composer, matchOptionsPadding);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, matchOptionsPolicy);
                        Updater.set(setLocals, composer, matchOptionsLocals);
                        // setKeyHashAndRun performs the key-hash set and the attach check that the
                        // outer column did as two separate calls.
                        ComposeHelpers.setKeyHashAndRun(matchOptionsKeyHash, composer, setKeyHash, composer,
                                attachCheck);
                        Updater.set(setModifier, composer, matchOptionsModifier);
                        // A replace group wraps the loop so the row count may differ between
                        // compositions; end(false) below closes it before end(true) closes the
                        // nested column.
                        composer.startReplaceGroup(964335072);
                        // Each Pair holds the key written to the selection (first) and the shown
                        // title (second). With pairs ("a","A") and ("b","B") and selection "b",
                        // only row B is drawn as selected.
                        for (Pair option : (Iterable<Pair>) matchOptionList) {
                            String optionKey = (String) option.getFirst();
                            String optionTitle = (String) option.getSecond();
                            MutableAttachmentFlow matchFieldSelection = this.matchFieldSelection;
                            // areEqual handles nulls, so a null selection marks no row whose key
                            // is non-null.
                            boolean selected = Intrinsics.areEqual((String) matchFieldSelection.getValue(), optionKey);
                            // Both changed calls are joined with |, so each one runs on every
                            // pass; a new ValueSetter over this key and matchFieldSelection is
                            // remembered when either differs.
                            boolean invalid = composer.changed(matchFieldSelection) | composer.changed(optionKey);
                            Object onSelect = composer.rememberedValue();
                            if (invalid || onSelect == empty) {
                                onSelect = new ValueSetter(optionKey, matchFieldSelection, 4);
                                composer.updateRememberedValue(onSelect);
                            }
                            OptionRows.optionRow(optionTitle, selected, (Action) onSelect, null, composer, 0, 8);
                        }
                        composer.end(false);
                        composer.end(true);
                        // The then-action input uses the same caching as matchField, with its own
                        // handler tag, a label and a placeholder lambda.
                        MutableAttachmentFlow thenAction = this.thenAction;
                        String thenActionValue = (String) thenAction.getValue();
                        // The padding is applied on top of the full-width modifier, so this field
                        // also spans the full width.
                        Modifier thenActionPadding = Padding.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 12.0F, 0.0F,
                                0.0F, 13);
                        boolean thenActionChanged = composer.changed(thenAction);
                        Object onThenActionChange = composer.rememberedValue();
                        if (thenActionChanged || onThenActionChange == empty) {
                            onThenActionChange = new InputFilterHandler(thenAction, 17);
                            composer.updateRememberedValue(onThenActionChange);
                        }
                        TextFields.textField(thenActionValue, (Function1) onThenActionChange, thenActionPadding, false,
                                false, null, ComposableLambdas.thenActionLabel, ComposableLambdas.thenActionPlaceholder,
                                null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                                14156160, 12582912, 8257336);
                        Modifier actionTitlePadding = Padding.padding(baseModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        TextStyle actionTitleStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY))
                                .sectionStyle;
                        Texts.text("Then do this", actionTitlePadding, 0L, 0L, FontWeights.EMPHASIS, 0L, null, 0L, 0,
                                false, 0, 0, actionTitleStyle, composer, 1572918, 0, 131004);
                        Modifier actionOptionsPadding = Padding.padding(baseModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                        ColumnMeasurePolicy actionOptionsPolicy = Columns.measurePolicy(
                                new SpacedArrangement(6.0F, new ArrangementAlignment(1)), horizontal, composer, 6);
                        int actionOptionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap actionOptionsLocals = composer.currentCompositionLocalMap();
                        Modifier actionOptionsModifier = ComposedModifiers.materialize(composer, actionOptionsPadding);
                        NodeFactory actionOptionsConstructor = UiNodeFields.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(actionOptionsConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(UiNodeFields.SET_MEASURE_POLICY, composer, actionOptionsPolicy);
                        Updater.set(UiNodeFields.SET_LOCALS, composer, actionOptionsLocals);
                        Integer actionOptionsKeyHashValue = actionOptionsKeyHash;
                        Updater.set(UiNodeFields.SET_KEY_HASH, composer, actionOptionsKeyHashValue);
                        Updater.run(composer, UiNodeFields.ATTACH_CHECK);
                        Updater.set(UiNodeFields.SET_MODIFIER, composer, actionOptionsModifier);
                        composer.startReplaceGroup(1928189739);
                        // The loop reads this.actionSelection before testing hasNext, so the
                        // variable is set even for an empty option list; the folder check after
                        // the loop depends on it.
                        Iterator iterator = actionOptionList.iterator();
                        MutableAttachmentFlow actionSelection;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            actionSelection = this.actionSelection;
                            if (!hasNext) {
                                break;
                            }
                            Pair option = (Pair) iterator.next();
                            String optionKey = (String) option.getFirst();
                            String optionTitle = (String) option.getSecond();
                            // Same selection test and cache rule as the match options, but bound
                            // to actionSelection with a ValueSetter tagged 5.
                            boolean selected = Intrinsics.areEqual((String) actionSelection.getValue(), optionKey);
                            boolean invalid = composer.changed(actionSelection) | composer.changed(optionKey);
                            Object onSelect = composer.rememberedValue();
                            if (invalid || onSelect == empty) {
                                onSelect = new ValueSetter(optionKey, actionSelection, 5);
                                composer.updateRememberedValue(onSelect);
                            }
                            OptionRows.optionRow(optionTitle, selected, (Action) onSelect, null, composer, 0, 8);
                        }
                        composer.end(false);
                        composer.end(true);
                        // The label picker appears only when the chosen action key is exactly
                        // "folder". Each branch has its own replace-group key, and the else branch
                        // opens and closes an empty group so the slot layout stays consistent.
                        if (Intrinsics.areEqual((String) actionSelection.getValue(), "folder")) {
                            composer.startReplaceGroup(-924257789);
                            Modifier folderTitlePadding = Padding.padding(baseModifier, 0.0F, 14.0F, 0.0F, 0.0F, 13);
                            CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                            TextStyle folderTitleStyle = ((Typography) composer.consume(typographyLocal)).sectionStyle;
                            Texts.text("Move to folder", folderTitlePadding, 0L, 0L, FontWeights.EMPHASIS, 0L, null, 0L,
                                    0, false, 0, 0, folderTitleStyle, composer, 1572918, 0, 131004);
                            // Caption naming the current selection from the selectedName string,
                            // drawn in the secondary text color.
                            String selectedText = ComposeHelpers.concat("Selected: ", name);
                            long secondaryColor = Colors.SECONDARY_TEXT;
                            TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).captionStyle;
                            Texts.text(selectedText, Padding.padding(baseModifier, 0.0F, 2.0F, 0.0F, 6.0F, 5),
                                    secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48,
                                    0, 131064);
                            // With no labels, a single hint text replaces the label column.
                            if (labelList.isEmpty()) {
                                composer.startReplaceGroup(-923665224);
                                Texts.text("No labels yet. Create a label in Settings first.", null, secondaryColor,
                                        0L, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((Typography) composer.consume(typographyLocal)).captionStyle, composer, 6, 0,
                                        131066);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-923365578);
                                ColumnMeasurePolicy labelsPolicy = Columns.measurePolicy(
                                        new SpacedArrangement(6.0F, new ArrangementAlignment(1)), horizontal, composer,
                                        6);
                                // The labels column repeats the node setup, using the unpadded
                                // base modifier.
                                int labelsKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap labelsLocals = composer.currentCompositionLocalMap();
                                Modifier labelsModifier = ComposedModifiers.materialize(composer, baseModifier);
                                NodeFactory labelsConstructor = UiNodeFields.CONSTRUCTOR;
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(labelsConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(UiNodeFields.SET_MEASURE_POLICY, composer, labelsPolicy);
                                Updater.set(UiNodeFields.SET_LOCALS, composer, labelsLocals);
                                Integer labelsKeyHashValue = labelsKeyHash;
                                Updater.set(UiNodeFields.SET_KEY_HASH, composer, labelsKeyHashValue);
                                Updater.run(composer, UiNodeFields.ATTACH_CHECK);
                                Updater.set(UiNodeFields.SET_MODIFIER, composer, labelsModifier);
                                composer.startReplaceGroup(1075439050);
                                // Indexes over the ArrayList with its size read once, drawing one
                                // row per CustomLabel in list order.
                                int size = labelList.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = labelList.get(index);
                                    // The index advances right after the fetch, so the loop ends
                                    // after the element at size - 1.
                                    index++;
                                    CustomLabel label = (CustomLabel) item;
                                    String labelName = label.name;
                                    // Secondary row text is "Label" when userLabel is true and
                                    // "System folder" otherwise.
                                    String labelKind = label.userLabel ? "Label" : "System folder";
                                    MutableAttachmentFlow folderSelection = this.folderSelection;
                                    // Selection is matched by label.id, while the row shows
                                    // label.name.
                                    boolean selected = Intrinsics.areEqual((String) folderSelection.getValue(),
                                            label.id);
                                    // The handler is rebuilt when folderSelection or the label
                                    // object reports a change.
                                    boolean invalid = composer.changed(folderSelection) | composer.changed(label);
                                    Object onSelect = composer.rememberedValue();
                                    if (invalid || onSelect == empty) {
                                        onSelect = new LabelSelectLambda(19, label, folderSelection);
                                        composer.updateRememberedValue(onSelect);
                                    }
                                    OptionRows.optionRow(labelName, selected, (Action) onSelect, labelKind, composer, 0,
                                            0);
                                }
                                // These close, in order, the loop's replace group, the labels
                                // column node and the non-empty branch group.
                                composer.end(false);
                                composer.end(true);
                                composer.end(false);
                            }
                            // Closes the folder section's replace group.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-922763434);
                            composer.end(false);
                        }
                        // A bottom row with the default row arrangement and vertical alignment
                        // holds the switch and its caption.
                        Modifier rowPadding = Padding.padding(baseModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        VerticalAlignment vertical = Alignment.ROW_DEFAULT;
                        RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangement.ROW_DEFAULT, vertical, composer,
                                48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifiers.materialize(composer, rowPadding);
                        NodeFactory rowConstructor = UiNodeFields.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(UiNodeFields.SET_MEASURE_POLICY, composer, rowPolicy);
                        Updater.set(UiNodeFields.SET_LOCALS, composer, rowLocals);
                        Integer rowKeyHashValue = rowKeyHash;
                        Updater.set(UiNodeFields.SET_KEY_HASH, composer, rowKeyHashValue);
                        Updater.run(composer, UiNodeFields.ATTACH_CHECK);
                        Updater.set(UiNodeFields.SET_MODIFIER, composer, rowModifier);
                        MutableAttachmentFlow enabledState = this.enabledState;
                        // The flow must hold a non-null Boolean; unboxing null throws
                        // NullPointerException.
                        boolean enabled = (Boolean) enabledState.getValue();
                        boolean enabledChanged = composer.changed(enabledState);
                        Object onToggle = composer.rememberedValue();
                        // The toggle handler follows the same cache rule, keyed on enabledState.
                        if (enabledChanged || onToggle == empty) {
                            onToggle = new InputFilterHandler(enabledState, 18);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The switch reflects enabled and is wired to the cached Function1
                        // handler.
                        Switches.toggle(enabled, (Function1) onToggle, null, false, null, composer, 0, 60);
                        Texts.text("Rule enabled", Padding.padding(baseModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                        // The first end closes the row node, and the second closes the scrolling
                        // column opened at the top.
                        composer.end(true);
                        composer.end(true);
                        return unit;
                    }
                    // On a skipped pass the composer moves past this group's stored content
                    // without rebuilding it.
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    // These casts follow the kind 1 constructor: selectedName is the callback and
                    // the three Object fields are flows.
                    Function1 callback = (Function1) selectedName;
                    MutableAttachmentFlow labelsState = (MutableAttachmentFlow) labels;
                    MutableAttachmentFlow matchOptionsState = (MutableAttachmentFlow) matchOptions;
                    MutableAttachmentFlow actionOptionsState = (MutableAttachmentFlow) actionOptions;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip test as the form body; fallback provides the false case when
                    // changed & 3 is 2.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        MutableAttachmentFlow matchField = this.matchField;
                        // Every input is checked with changed and joined by |, not ||, so all ten
                        // calls run on each pass; any reported change rebuilds the click action.
                        boolean matchFieldChanged = composer.changed(matchField);
                        MutableAttachmentFlow thenAction = this.thenAction;
                        boolean invalid1 = matchFieldChanged | composer.changed(thenAction) | composer.changed(callback);
                        MutableAttachmentFlow matchFieldSelection = this.matchFieldSelection;
                        boolean invalid2 = invalid1 | composer.changed(matchFieldSelection);
                        MutableAttachmentFlow actionSelection = this.actionSelection;
                        boolean invalid3 = invalid2 | composer.changed(actionSelection);
                        MutableAttachmentFlow folderSelection = this.folderSelection;
                        boolean invalid4 = invalid3 | composer.changed(folderSelection);
                        MutableAttachmentFlow enabledState = this.enabledState;
                        boolean invalid5 = invalid4 | composer.changed(enabledState) | composer.changed(labelsState)
                                | composer.changed(matchOptionsState) | composer.changed(actionOptionsState);
                        Object onClick = composer.rememberedValue();
                        if (invalid5 || onClick == empty) {
                            // The click action receives the callback and all nine flows in
                            // constructor order.
                            RuleEditorAction action = new RuleEditorAction(callback, matchField, thenAction,
                                    matchFieldSelection, actionSelection, folderSelection, enabledState, labelsState,
                                    matchOptionsState, actionOptionsState);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        // Button wired to the cached action and labelled by
                        // ButtonContents.buttonLabel.
                        Buttons.button((Action) onClick, null, false, null, null, null, ButtonContents.buttonLabel,
                                composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the form variant from concrete label and option lists plus the selected name to
     * display; no callback is stored.
     */
    public RuleEditorContent(MutableAttachmentFlow matchField, MutableAttachmentFlow thenAction, String selectedName,
            ArrayList labels, List matchOptions, MutableAttachmentFlow matchFieldSelection, List actionOptions,
            MutableAttachmentFlow actionSelection, MutableAttachmentFlow folderSelection,
            MutableAttachmentFlow enabledState) {
        // kind 0 selects the form branch of invoke.
        kind = 0;
        this.matchField = matchField;
        this.thenAction = thenAction;
        this.selectedName = selectedName;
        this.labels = labels;
        this.matchOptions = matchOptions;
        this.matchFieldSelection = matchFieldSelection;
        this.actionOptions = actionOptions;
        this.actionSelection = actionSelection;
        this.folderSelection = folderSelection;
        this.enabledState = enabledState;
    }
}
