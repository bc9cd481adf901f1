/*
 * One Function2 whose kind chooses which of four composable bodies invoke renders for a
 * CalendarEvent: 0 is an event row, 1 is a dialog title, 2 is the date badge and any other value
 * is a leading icon. Each body receives the composer and the change flags and skips itself when
 * Compose allows. The row in kind 0 builds the badge by nesting a new instance with kind 2 for the
 * same event, so kinds 0 and 2 work together. The row and badge bodies emit layout nodes directly
 * and close each one with end(true) in the order they were opened.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class EventDetailsContent implements Function2 {
    /**
     * Only 0, 1 and 2 have their own branches; every other value falls through to the icon body.
     */
    public final int kind;
    /**
     * Kind 1 checks this for null to choose between "New event" and "Edit event". Every other kind
     * reads its fields without a check, so those kinds need a non-null event.
     */
    public final CalendarEvent event;

    public EventDetailsContent(CalendarEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Shared fallback label shown instead of times when the event is all-day, used by both the
        // row and the badge.
        String allDayText = "All day";
        VerticalArrangement top = Arrangements.top;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        CalendarEvent calendarEvent = this.event;
        switch (kind) {
            case 0: {
                // row with the date badge, title, time text and an optional meeting icon
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                // The second argument is false only when the two low bits of changed equal 2. For
                // example, changed = 2 gives false, while 0, 1 or 3 gives true. When shouldExecute
                // returns false, the else branch skips to the end of the group and nothing is
                // re-emitted.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier rowModifier = PaddingModifiers.paddingAll(modifierCompanion, 14.0F);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = UiNodeSetters.nodeFactory;
                    // While inserting, a new node comes from the factory; otherwise the existing
                    // node at this position is reused. The setters below then push the measure
                    // policy, composition locals, key hash, initializer and modifier onto it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeAction nodeInitializer = UiNodeSetters.nodeInitializer;
                    NodeUpdater.init(composer, nodeInitializer);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    long badgeColor = EventColors.badgeBackground;
                    // The badge is a Surface with the theme's small shape and the badge color. Its
                    // content is the kind 2 body for the same event, wrapped in a composable
                    // lambda.
                    Surfaces.surface(null, ((Shapes) composer.consume(ShapesLocal.local)).small, badgeColor, 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.composableLambda(-1130926820, new EventDetailsContent(calendarEvent, 2), composer), composer, 12582912, 121);
                    // A weight of 1.0 with fill makes the text column take the row's leftover
                    // width, with 12 of horizontal padding, so the optional icon keeps its own
                    // size at the end.
                    Modifier columnModifier = PaddingModifiers.paddingSymmetricDefault(new WeightModifier(1.0F, true), 12.0F, 0.0F, 2);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                    ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeInitializer);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    TextKt.Text(calendarEvent.title, null, 0L, 0L, FontWeights.titleWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241598);
                    // With a blank timeText, the label is "All day" for all-day events. Otherwise
                    // it is the start and end times in DateFormat SHORT style, in the default
                    // locale and time zone, joined by " - ". In a US locale that gives, for
                    // example, "9:00 AM - 10:30 AM".
                    String timeText = calendarEvent.timeText;
                    // a custom time text wins over the computed start/end range
                    String timeLabel = StringsKt.isBlank(timeText)
                            ? !calendarEvent.allDay
                            ? DateFormat.getTimeInstance(3).format(new Date(calendarEvent.startMillis())) + " - "
                            + DateFormat.getTimeInstance(3).format(new Date(calendarEvent.endMillis())) : allDayText : timeText;
                    TextStyle bodySmall = ((Typography) composer.consume(TypographyLocal.local)).bodySmall;
                    TextKt.Text(timeLabel, null, EventColors.timeText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                    // Closes the text column before the icon is emitted, so the icon becomes a
                    // sibling of the column inside the row.
                    composer.end(true);
                    // The two branches open replace groups with different keys so Compose can tell
                    // the icon and no-icon shapes apart. The icon appears only when meetingLink is
                    // not blank.
                    if (!StringsKt.isBlank(calendarEvent.meetingLink)) {
                        composer.startReplaceGroup(1407638461);
                        IconKt.Icon(VideoIcon.get(), "Video meeting", null, EventColors.iconTint, composer, 48, 4);
                    } else {
                        composer.startReplaceGroup(687186603);
                    }
                    // The first end closes the replace group and the second closes the row node
                    // opened above.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposerImpl composer2 = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text(calendarEvent == null ? "New event" : "Edit event", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // date badge: the start date above the start time
                ComposerImpl composer3 = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Badge column with horizontally centered children: the start date on top,
                    // then the start time.
                    Modifier badgeModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 10.0F, 8.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.centerHorizontally, composer3, 48);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap localMap = composer3.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer3, badgeModifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = UiNodeSetters.nodeFactory;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer3, columnPolicy);
                    NodeUpdater.set(UiNodeSetters.setLocalMap, composer3, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(UiNodeSetters.setKeyHash, composer3, keyHashValue);
                    NodeUpdater.init(composer3, UiNodeSetters.nodeInitializer);
                    NodeUpdater.set(UiNodeSetters.setModifier, composer3, materialized);
                    // The start date in DateFormat SHORT style, using the default locale and time
                    // zone.
                    String dateText = DateFormat.getDateInstance(3).format(new Date(calendarEvent.startMillis()));
                    // getClass acts as a null check before the text is passed on.
                    dateText.getClass();
                    TextStyle labelSmall = ((Typography) composer3.consume(TypographyLocal.local)).labelSmall;
                    long dateColor = EventColors.dateText;
                    TextKt.Text(dateText, null, dateColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer3, 0, 0, 131066);
                    // All-day events show "All day" in place of a start time.
                    String startTime = !calendarEvent.allDay ? DateFormat.getTimeInstance(3).format(new Date(calendarEvent.startMillis())) : allDayText;
                    startTime.getClass();
                    TextKt.Text(startTime, null, dateColor, 0L, FontWeights.emphasisWeight, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572864, 0, 262074);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerImpl composer4 = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The plain event icon is used only when both meetingLink and meetingId are
                    // blank; if either is set, the video icon is shown.
                    IconKt.Icon(StringsKt.isBlank(calendarEvent.meetingLink) && StringsKt.isBlank(calendarEvent.meetingId) ? EventIcon.get() : VideoIcon.get(), null, null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
