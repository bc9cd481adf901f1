/*
 * Renders a snooze chooser body as a column containing a help text, a spacer, and four labelled
 * options: later today, tomorrow morning, this weekend and next week. Each option shows its time
 * formatted with dateFormat, and a custom item comes last. Each option's click action is
 * remembered and rebuilt only when onSelect or its time changes; the custom item's action is
 * rebuilt when the context or onSelect changes. Remembered slots are read in a fixed order, so the
 * five remember blocks must keep this order.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SnoozeOptionsFunction implements Function2 {
    public final DateFormat dateFormat;
    public final long nextWeekMillis;
    public final long nowMillis;
    public final Function1 onSelect;
    public final long tomorrowMillis;
    public final long weekendMillis;
    public final Context context;

    public SnoozeOptionsFunction(DateFormat dateFormat, long nowMillis, Function1 onSelect, long tomorrowMillis, long weekendMillis, long nextWeekMillis, Context context) {
        this.dateFormat = dateFormat;
        this.nowMillis = nowMillis;
        this.onSelect = onSelect;
        this.tomorrowMillis = tomorrowMillis;
        this.weekendMillis = weekendMillis;
        this.nextWeekMillis = nextWeekMillis;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        // When the low flag bit is clear and bits 0-1 equal 2, nothing has changed and the whole
        // group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(SafeParcelWriter.verticalTop, SharedValue.start, composer, 0);
            // The composer's long compound key hash is folded to an int and stored on the node
            // below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifier = ComposedModifierKt.materialize(composer, modifierCompanion);
            NodeFactory factory = ComposeUiNode.constructor;
            // Emits the column's layout node: a new node is created while inserting, otherwise the
            // existing one is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Node properties are applied in this order, with Updater.init running its callback
            // between the key hash and the modifier.
            Updater.set(ComposeUiNode.setMeasurePolicy, composer, measurePolicy);
            Updater.set(ComposeUiNode.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Updater.set(ComposeUiNode.setKeyHash, composer, boxedKeyHash);
            Updater.init(composer, ComposeUiNode.initNode);
            Updater.set(ComposeUiNode.setModifier, composer, modifier);
            // Help text in the secondary color, using the body text style read from the typography
            // composition local.
            TextKt.Text("Choose when this conversation should return to Inbox.", null, Dimens.textSecondary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, ((Typography) composer.consume(LocalTypography.key)).bodyText, composer, 6, 0, 131066);
            SpacerKt.Spacer(composer, PaddingKt.height(modifierCompanion, 8.0F));
            DateFormat dateFormat = this.dateFormat;
            Function1 onSelect = this.onSelect;
            SharedValue empty = Empty.INSTANCE;

            // The later-today option uses nowMillis as its time.
            long laterToday = this.nowMillis;
            String laterTodayText = dateFormat.format(new Date(laterToday));
            // The non-short-circuit | runs both change checks every time, so the composer reads
            // the same sequence of slots on every pass.
            boolean laterTodayChanged = composer.changed(onSelect) | composer.changedLong(laterToday);
            Object laterTodayAction = composer.rememberedValue();
            if (laterTodayChanged || laterTodayAction == empty) {
                // Each option passes onSelect, its own time and its index, 0 here and then 1, 2
                // and 3 below.
                laterTodayAction = new ScheduleOptionAction(onSelect, laterToday, 0);
                composer.updateRememberedValue(laterTodayAction);
            }
            MailListKt.LabeledValue("Later today", laterTodayText, (Action) laterTodayAction, composer, 6);

            long tomorrow = this.tomorrowMillis;
            String tomorrowText = dateFormat.format(new Date(tomorrow));
            boolean tomorrowChanged = composer.changed(onSelect) | composer.changedLong(tomorrow);
            Object tomorrowAction = composer.rememberedValue();
            if (tomorrowChanged || tomorrowAction == empty) {
                tomorrowAction = new ScheduleOptionAction(onSelect, tomorrow, 1);
                composer.updateRememberedValue(tomorrowAction);
            }
            MailListKt.LabeledValue("Tomorrow morning", tomorrowText, (Action) tomorrowAction, composer, 6);

            long weekend = this.weekendMillis;
            String weekendText = dateFormat.format(new Date(weekend));
            boolean weekendChanged = composer.changed(onSelect) | composer.changedLong(weekend);
            Object weekendAction = composer.rememberedValue();
            if (weekendChanged || weekendAction == empty) {
                weekendAction = new ScheduleOptionAction(onSelect, weekend, 2);
                composer.updateRememberedValue(weekendAction);
            }
            MailListKt.LabeledValue("This weekend", weekendText, (Action) weekendAction, composer, 6);

            long nextWeek = this.nextWeekMillis;
            String nextWeekText = dateFormat.format(new Date(nextWeek));
            boolean nextWeekChanged = composer.changed(onSelect) | composer.changedLong(nextWeek);
            Object nextWeekAction = composer.rememberedValue();
            if (nextWeekChanged || nextWeekAction == empty) {
                nextWeekAction = new ScheduleOptionAction(onSelect, nextWeek, 3);
                composer.updateRememberedValue(nextWeekAction);
            }
            MailListKt.LabeledValue("Next week", nextWeekText, (Action) nextWeekAction, composer, 6);

            Context context = this.context;
            boolean customChanged = composer.changedInstance(context) | composer.changed(onSelect);
            Object customAction = composer.rememberedValue();
            if (customChanged || customAction == empty) {
                // The custom option gets a TaskRunner holding the context and onSelect instead of
                // a fixed time.
                customAction = new TaskRunner(27, context, onSelect);
                composer.updateRememberedValue(customAction);
            }
            // The custom item is laid out to fill the width and uses the default theme settings.
            MenuComposables.Item((Action) customAction, PaddingKt.fillWidth, false, null, null, null, ThemeDefaults.Default, composer, 805306416, 508);
            // Closes the node opened by startReusableNode, after all the children have been
            // emitted.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
