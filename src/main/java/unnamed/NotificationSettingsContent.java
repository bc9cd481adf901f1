/*
 * Composable content lambdas for a notification settings screen, with one class choosing among
 * five bodies by index. Body 0 lays out a column of toggle rows bound to the NotificationSettings
 * value in state, each with a remembered ToggleLambda callback. When quiet hours is on, it adds
 * start and end text fields in a row, and it ends with a button that runs action. Body 1 draws a
 * button enabled by a flag read from state. Bodies 2, 3 and the default each draw a button whose
 * action is a remembered ActionLambda built from action and state. Every body checks shouldExecute
 * first and otherwise skips to the end of its group.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NotificationSettingsContent implements Function2 {

    /**
     * Fixed at construction; chooses which switch case invoke runs.
     */
    public final int index;
    public final Action action;
    /**
     * Observable holder; body 0 casts its getValue to NotificationSettings on every read, and the
     * other bodies pass it to CalendarViews.flagValue or into ActionLambda.
     */
    public final MutableAttachmentFlow state;

    /**
     * This form always selects body 0, the full settings column.
     */
    public NotificationSettingsContent(MutableAttachmentFlow state, Action action) {
        index = 0;
        this.state = state;
        this.action = action;
    }

    /**
     * Values 0 to 3 have their own cases; any other index, negative ones included, runs the
     * default button.
     */
    public NotificationSettingsContent(Action action, MutableAttachmentFlow state, int index) {
        this.index = index;
        this.action = action;
        this.state = state;
    }

    /**
     * Receives the composer and the changed bitmask as plain Objects, unboxes them in the chosen
     * case, and always returns Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.index;
        Action action = this.action;
        // Compared with rememberedValue to spot a slot where no callback has been stored yet.
        LayoutDefaults empty = EmptySlot.EMPTY;
        Unit unit = Unit.INSTANCE;
        MutableAttachmentFlow state = this.state;
        switch (index) {
            case 0: {
                Composer composer0 = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Bit 0 of changed is passed on, and the second argument is false only when the
                // low two bits equal 2. For example, changed = 2 gives (0, false) and lets the
                // body be skipped, while 0, 1 or 3 give true.
                if (composer0.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ScrollableLayoutState scrollState = ScrollableLayoutUtils.rememberLayoutState(composer0);
                    SpacingTokens spacer = SpacingTokens.INSTANCE;
                    // The column modifier combines the spacing tokens with the remembered layout
                    // state, and Restart.composed later resolves it against the composer.
                    Modifier modifier = ScrollableLayoutUtils.withOrientation(spacer, scrollState, true);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayoutFactory.create(IdBuilder.COLUMN_ARRANGEMENT,
                            LayoutDefaults.COLUMN_ALIGNMENT, composer0, 0);
                    // Long.hashCode folds the 64-bit composition id to an int by XORing its upper
                    // and lower 32 bits.
                    int compositeKeyHash = Long.hashCode(composer0.compositionId);
                    Group currentCompositeKeyHash = composer0.currentGroup();
                    Modifier composed = Restart.composed(composer0, modifier);
                    Lambda constructor = Appliers.bodyTextStyle;
                    // The node opened here stays open through every row and field until
                    // endGroup(true) after the final button.
                    composer0.startNode();
                    // While inserting, a new node is built from the constructor lambda; on later
                    // passes the existing node is reused.
                    if (composer0.inserting) {
                        composer0.createNode(constructor);
                    } else {
                        composer0.useNode();
                    }
                    // These four keys and keyHashUpdate are kept in locals so the nested
                    // quiet-hours row can set the same properties on its own node.
                    NodeKey measurePolicyKey = Appliers.tertiaryColors;
                    Updater.set(measurePolicyKey, composer0, columnMeasurePolicy);
                    NodeKey localMapKey = Appliers.secondaryColors;
                    Updater.set(localMapKey, composer0, currentCompositeKeyHash);
                    Integer keyHash = compositeKeyHash;
                    NodeKey keyHashKey = (NodeKey) Appliers.surfaceColors;
                    Updater.set(keyHashKey, composer0, keyHash);
                    Defaults2 keyHashUpdate = Appliers.iconSet;
                    Updater.setDirect(composer0, keyHashUpdate);
                    NodeKey modifierKey = (NodeKey) Appliers.primaryColors;
                    Updater.set(modifierKey, composer0, composed);

                    // The first row passes a literal false in the position where later rows pass
                    // the master enabled flag.
                    boolean enabled = ((NotificationSettings) state.getValue()).enabled;
                    boolean enabledStateChanged = composer0.changed(state);
                    Object enabledCallback = composer0.rememberedValue();
                    // A callback is created only when state changed or nothing is stored yet.
                    // Otherwise the remembered ToggleLambda is reused across recompositions, and
                    // each row repeats this pattern with its own slot.
                    if (enabledStateChanged || enabledCallback == empty) {
                        // The integer tells the callbacks apart: this row uses 7, the next five
                        // rows 8 to 12, quiet hours 4, and the start and end fields 5 and 6.
                        enabledCallback = new ToggleLambda(state, 7);
                        composer0.updateRememberedValue(enabledCallback);
                    }
                    ToggleRow.show("Allow notifications", "Messages and calls can alert this device", enabled, false,
                            (Function1) enabledCallback, composer0, 54, 8);
                    // Only the first row is followed by a spacer.
                    Spacers.spacer(ClickableKt.paddingVertical(spacer, 0.0F, 4.0F, 1), 0.0F, 0L, composer0, 6, 6);

                    boolean previews = ((NotificationSettings) state.getValue()).lockScreenPreviews;
                    // Each dependent row reads enabled from state again and passes it next to its
                    // own value, so these rows track the master toggle.
                    boolean previewsEnabled = ((NotificationSettings) state.getValue()).enabled;
                    boolean previewsStateChanged = composer0.changed(state);
                    Object previewsCallback = composer0.rememberedValue();
                    if (previewsStateChanged || previewsCallback == empty) {
                        previewsCallback = new ToggleLambda(state, 8);
                        composer0.updateRememberedValue(previewsCallback);
                    }
                    ToggleRow.show("Lock-screen previews", "Show sender and message text", previews, previewsEnabled,
                            (Function1) previewsCallback, composer0, 54, 0);

                    boolean sound = ((NotificationSettings) state.getValue()).soundAndVibration;
                    boolean soundEnabled = ((NotificationSettings) state.getValue()).enabled;
                    boolean soundStateChanged = composer0.changed(state);
                    Object soundCallback = composer0.rememberedValue();
                    if (soundStateChanged || soundCallback == empty) {
                        soundCallback = new ToggleLambda(state, 9);
                        composer0.updateRememberedValue(soundCallback);
                    }
                    ToggleRow.show("Sound and vibration", "Use the Android channel alert settings", sound, soundEnabled,
                            (Function1) soundCallback, composer0, 54, 0);

                    boolean grouping = ((NotificationSettings) state.getValue()).groupConversations;
                    boolean groupingEnabled = ((NotificationSettings) state.getValue()).enabled;
                    boolean groupingStateChanged = composer0.changed(state);
                    Object groupingCallback = composer0.rememberedValue();
                    if (groupingStateChanged || groupingCallback == empty) {
                        groupingCallback = new ToggleLambda(state, 10);
                        composer0.updateRememberedValue(groupingCallback);
                    }
                    ToggleRow.show("Group conversations", "Keep related alerts together", grouping, groupingEnabled,
                            (Function1) groupingCallback, composer0, 54, 0);

                    boolean badge = ((NotificationSettings) state.getValue()).unreadBadge;
                    boolean badgeEnabled = ((NotificationSettings) state.getValue()).enabled;
                    boolean badgeStateChanged = composer0.changed(state);
                    Object badgeCallback = composer0.rememberedValue();
                    if (badgeStateChanged || badgeCallback == empty) {
                        badgeCallback = new ToggleLambda(state, 11);
                        composer0.updateRememberedValue(badgeCallback);
                    }
                    ToggleRow.show("Unread badge", "Show the unread count on the launcher", badge, badgeEnabled,
                            (Function1) badgeCallback, composer0, 54, 0);

                    boolean persistent = ((NotificationSettings) state.getValue()).persistentAlerts;
                    boolean persistentEnabled = ((NotificationSettings) state.getValue()).enabled;
                    boolean persistentStateChanged = composer0.changed(state);
                    Object persistentCallback = composer0.rememberedValue();
                    if (persistentStateChanged || persistentCallback == empty) {
                        persistentCallback = new ToggleLambda(state, 12);
                        composer0.updateRememberedValue(persistentCallback);
                    }
                    ToggleRow.show("Persistent alerts", "Keep new-item alerts until they are opened", persistent,
                            persistentEnabled, (Function1) persistentCallback, composer0, 54, 0);
                    // Opens and closes an empty group with a fixed key at this point in the
                    // column.
                    composer0.startGroup(-1819928290);
                    composer0.endGroup(false);

                    boolean quietHours = ((NotificationSettings) state.getValue()).quietHours;
                    boolean quietHoursEnabled = ((NotificationSettings) state.getValue()).enabled;
                    boolean quietHoursStateChanged = composer0.changed(state);
                    Object quietHoursCallback = composer0.rememberedValue();
                    if (quietHoursStateChanged || quietHoursCallback == empty) {
                        quietHoursCallback = new ToggleLambda(state, 4);
                        composer0.updateRememberedValue(quietHoursCallback);
                    }
                    ToggleRow.show("Quiet hours", "Silence alerts during a daily window", quietHours, quietHoursEnabled,
                            (Function1) quietHoursCallback, composer0, 54, 0);
                    // Each outcome opens a group with its own fixed key, -1819690675 when quiet
                    // hours is on and -1818536514 when it is off, so the two shapes occupy
                    // distinct groups.
                    if (((NotificationSettings) state.getValue()).quietHours) {
                        composer0.startGroup(-1819690675);
                        Modifier rowModifier = ClickableKt.padding(PaddingKt.MODIFIER, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        RowMeasurePolicy rowMeasurePolicy = RowLayout.create(IdBuilder.ROW_ARRANGEMENT,
                                LayoutDefaults.ROW_ALIGNMENT, composer0, 0);
                        int rowKeyHash = Long.hashCode(composer0.compositionId);
                        // The row repeats the column's node setup with its own measure policy,
                        // current group and modifier, and reuses the same constructor and keys.
                        Group rowCompositeKeyHash = composer0.currentGroup();
                        Modifier rowComposed = Restart.composed(composer0, rowModifier);
                        composer0.startNode();
                        if (composer0.inserting) {
                            composer0.createNode(constructor);
                        } else {
                            composer0.useNode();
                        }
                        Updater.set(measurePolicyKey, composer0, rowMeasurePolicy);
                        Updater.set(localMapKey, composer0, rowCompositeKeyHash);
                        // The key hash goes through ComposerHelpers.updateKeyHash with the same
                        // key and update objects that the column set separately.
                        ComposerHelpers.updateKeyHash(rowKeyHash, composer0, keyHashKey, composer0, keyHashUpdate);
                        Updater.set(modifierKey, composer0, rowComposed);

                        String start = ((NotificationSettings) state.getValue()).quietHoursStart;
                        boolean startStateChanged = composer0.changed(state);
                        Object startCallback = composer0.rememberedValue();
                        if (startStateChanged || startCallback == empty) {
                            startCallback = new ToggleLambda(state, 5);
                            composer0.updateRememberedValue(startCallback);
                        }
                        Function1 onStartChange = (Function1) startCallback;
                        // Both fields start from new LocalSpacer(1.0F, true). The start field's
                        // padding puts 6 in the third position, and the end field's puts it in the
                        // first.
                        Modifier startModifier = ClickableKt.padding(new LocalSpacer(1.0F, true), 0.0F, 0.0F, 6.0F, 0.0F,
                                11);
                        TextValidator validator = ToggleRow.validator;
                        // The invalid flag is the negation of the shared validator's check on the
                        // current start text, recomputed on every pass.
                        boolean startInvalid = !validator.isValid(((NotificationSettings) state.getValue()).quietHoursStart);
                        SettingTextField.show(start, onStartChange, startModifier, false, false, null,
                                NotificationSettingsSingletons.startFieldLabel, null, null, null, null,
                                NotificationSettingsSingletons.startFieldSupport, startInvalid, null, null, null, true, 0,
                                0, null, null, composer0, 1572864, 12583296, 8245176);

                        String end = ((NotificationSettings) state.getValue()).quietHoursEnd;
                        boolean endStateChanged = composer0.changed(state);
                        Object endCallback = composer0.rememberedValue();
                        if (endStateChanged || endCallback == empty) {
                            endCallback = new ToggleLambda(state, 6);
                            composer0.updateRememberedValue(endCallback);
                        }
                        Function1 onEndChange = (Function1) endCallback;
                        Modifier endModifier = ClickableKt.padding(new LocalSpacer(1.0F, true), 6.0F, 0.0F, 0.0F, 0.0F,
                                14);
                        // The end field is checked against the same validator instance as the
                        // start field.
                        boolean endInvalid = !validator.isValid(((NotificationSettings) state.getValue()).quietHoursEnd);
                        SettingTextField.show(end, onEndChange, endModifier, false, false, null,
                                NotificationSettingsSingletons.endFieldLabel, null, null, null, null,
                                NotificationSettingsSingletons.endFieldSupport, endInvalid, null, null, null, true, 0, 0,
                                null, null, composer0, 1572864, 12583296, 8245176);
                        // The first call closes the row node opened by startNode, and the second
                        // closes the keyed quiet-hours group.
                        composer0.endGroup(true);
                        composer0.endGroup(false);
                    } else {
                        composer0.startGroup(-1818536514);
                        composer0.endGroup(false);
                    }
                    // The closing button uses action directly, unlike bodies 2 to 4, and is placed
                    // through a BiasHolder around LayoutDefaults.BIAS.
                    HorizontalBias bias = LayoutDefaults.BIAS;
                    BiasHolder justifyContent = new BiasHolder(bias);
                    NavDrawerItem.show(this.action, justifyContent, false, null, null, null,
                            NotificationSettingsSingletons.buttonContent, composer0, 805306368, 508);
                    // Closes the column node opened before the rows.
                    composer0.endGroup(true);
                } else {
                    // When shouldExecute is false, none of the rows run and the composer moves to
                    // the end of the group.
                    composer0.skipToGroupEnding();
                }
                return unit;
            }

            case 1: {
                Composer composer1 = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer1.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The button is enabled only while CalendarViews.flagValue reports false for
                    // state.
                    boolean enabled = !CalendarViews.flagValue(state);
                    NavDrawerItem.show(this.action, null, enabled, null, null, null, PrimaryButtonSingletons.content,
                            composer1, 805306368, 506);
                } else {
                    composer1.skipToGroupEnding();
                }
                return unit;
            }

            case 2: {
                Composer composer2 = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only action is checked for changes, so a different state object alone does
                    // not rebuild the remembered ActionLambda.
                    boolean actionChanged = composer2.changed(action);
                    Object callback2 = composer2.rememberedValue();
                    if (actionChanged || callback2 == empty) {
                        // ActionLambda takes action, state and a selector: 1 here, 12 in case 3
                        // and 3 in the default case.
                        callback2 = new ActionLambda(action, state, 1);
                        composer2.updateRememberedValue(callback2);
                    }
                    NavDrawerItem.show((Action) callback2, null, false, null, null, null,
                            ActionButtonSingletons.content, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnding();
                }
                return unit;
            }

            case 3: {
                Composer composer3 = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean actionChanged = composer3.changed(action);
                    Object callback3 = composer3.rememberedValue();
                    if (actionChanged || callback3 == empty) {
                        callback3 = new ActionLambda(action, state, 12);
                        composer3.updateRememberedValue(callback3);
                    }
                    NavDrawerItem.show((Action) callback3, null, false, null, null, null,
                            DialogButtonSingletons.buttonLabel, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnding();
                }
                return unit;
            }

            // Any index outside 0 to 3 lands here.
            default: {
                Composer composer4 = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean actionChanged = composer4.changed(action);
                    Object callback4 = composer4.rememberedValue();
                    if (actionChanged || callback4 == empty) {
                        callback4 = new ActionLambda(action, state, 3);
                        composer4.updateRememberedValue(callback4);
                    }
                    NavDrawerItem.show((Action) callback4, null, false, null, null, null,
                            DialogButtonSingletons.altButtonLabel, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnding();
                }
                return unit;
            }
        }
    }

}
