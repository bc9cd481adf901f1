/*
 * Supplies thirty small UI blocks through one three-argument function object, and the kind given
 * to the constructor picks which branch invoke runs. Most kinds are content slots that take the
 * composer as the second argument and a flags integer as the third, use those flags to decide
 * whether to emit or skip, and return Unit. Kinds 1 and 2 emit their own row node holding an icon
 * and a label, and kind 0 draws a colored box from a box scope. Kinds 3 to 5 are measure blocks:
 * they take a measure scope, an object whose measure method they call, and a constraints holder,
 * and they return what the scope's layout call builds. The kind is final, so an instance runs the
 * same branch on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EventActionContent implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, runs the default Cancel label.
     */
    public final int kind;

    public EventActionContent(int kind) {
        this.kind = kind;
    }

    // Each kind is a separate composable lambda or measure block sharing this class.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch casts the arguments to the types it needs. An instance must only be called
        // with the argument shapes of its kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                ComposerImpl composer0 = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                // When values 2 and 4 of the flags are both clear, the caller has not said whether
                // the box scope changed. The composer is asked, and 4 (changed) or 2 (unchanged)
                // is merged in; for example, flags 0 with an unchanged scope become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer0.changed(boxScope) ? 4 : 2;
                }
                // The second argument is false only when the masked value is exactly 18, meaning
                // 16 and 2 are set and 1 and 4 are clear. For flags 2 it is 2 != 18, so the box is
                // emitted.
                if (composer0.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier chain is built inside out: padding on an empty modifier, then
                    // full width, then the fixed item height, then a rectangle background in the
                    // scope's color.
                    BoxLayout.box(BackgroundModifiers.background(SizeModifiers.height(PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, ItemDimens.padding, 1).then(SizeModifiers.fillWidth), ItemDimens.height), boxScope.color, BackgroundShapes.rectangle), composer0, 0);
                } else {
                    // Skipping moves the composer past this group without running the body, so
                    // nothing new is emitted.
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Slot lambdas without a receiver test the value masked with 17 against 16. The
                // body is skipped only when 16 is set and 1 is clear.
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The row fills its parent and gets a rectangle background in the danger
                    // color. It also gets 20 units through the padding helper's first size
                    // argument.
                    Modifier d = PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.fillRow, ColorTokens.danger, BackgroundShapes.rectangle), 20.0f, 0.0f, 2);
                    Arrangement arrangement = Alignments.centerVertically;
                    MeasurePolicy measurePolicy = ChildLayout.rowPolicy(ParcelWriter.end, arrangement, composer3, 54);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR of its two
                    // halves, so 0x0000000100000002 gives 1 ^ 2 = 3. The result is written to the
                    // node below as its key hash.
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    Group group = composer3.currentLocals();
                    Modifier c = Restart.materialize(composer3, d);
                    Lambda lambda = Appliers.constructor;
                    // Order matters here. The reusable node is started first, then created when
                    // the composer is inserting or reused otherwise, and only then can the setters
                    // below reach it.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(lambda);
                    } else {
                        composer3.useNode();
                    }
                    // The measure policy, locals and key hash are set before initNode runs, and
                    // the modifier is set after it.
                    Updater.set(Appliers.setMeasurePolicy, composer3, measurePolicy);
                    Updater.set(Appliers.setLocals, composer3, group);
                    Updater.set(Appliers.setKeyHash, composer3, Integer.valueOf(hashCode));
                    Updater.apply(composer3, Appliers.initNode);
                    Updater.set(Appliers.setModifier, composer3, c);
                    ImageVector deleteIcon = DeleteIcons.getDeleteIcon();
                    long contentColor = BaseColors.onAccent;
                    // The icon carries the content description Delete draft. It uses
                    // BaseColors.onAccent, which the label below reuses so that icon and text
                    // match.
                    IconKt.icon(deleteIcon, "Delete draft", null, contentColor, composer3, 3120, 4);
                    TextStyles textStyles = TextStyles.Default;
                    // The label gets 8 units through the padding helper, and its styling comes
                    // from TextStyles.Default.
                    TextKt.text("Delete", PaddingModifiers.padding(EmptyModifier.INSTANCE, 8.0f, 0.0f, 2), contentColor, 0L, textStyles, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1573302, 0, 262072);
                    // end(true) closes the node opened by startReusableNode after its icon and
                    // label children have been emitted.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Mirrors kind 1, but with the archive color, the archive icon and the Archive
                    // label. A change to the node-emitting steps has to be made in both branches.
                    Modifier d2 = PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.fillRow, ColorTokens.archive, BackgroundShapes.rectangle), 20.0f, 0.0f, 2);
                    Arrangement arrangement2 = Alignments.centerVertically;
                    // Kind 1 passes ParcelWriter.end here and kind 2 passes ParcelWriter.start.
                    // The vertical arrangement and the 54 are the same in both.
                    MeasurePolicy measurePolicy2 = ChildLayout.rowPolicy(ParcelWriter.start, arrangement2, composer4, 54);
                    int hashCode2 = Long.hashCode(composer4.compoundKeyHash);
                    Group group2 = composer4.currentLocals();
                    Modifier c2 = Restart.materialize(composer4, d2);
                    Lambda lambda2 = Appliers.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(lambda2);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(Appliers.setMeasurePolicy, composer4, measurePolicy2);
                    Updater.set(Appliers.setLocals, composer4, group2);
                    Updater.set(Appliers.setKeyHash, composer4, Integer.valueOf(hashCode2));
                    Updater.apply(composer4, Appliers.initNode);
                    Updater.set(Appliers.setModifier, composer4, c2);
                    ImageVector archiveIcon = ArchiveIcons.getArchiveIcon();
                    long contentColor2 = BaseColors.onAccent;
                    IconKt.icon(archiveIcon, "Archive", null, contentColor2, composer4, 3120, 4);
                    TextStyles textStyles2 = TextStyles.Default;
                    TextKt.text("Archive", PaddingModifiers.padding(EmptyModifier.INSTANCE, 8.0f, 0.0f, 2), contentColor2, 0L, textStyles2, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1573302, 0, 262072);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                MeasureScope measureScope = (MeasureScope) obj;
                Constraints2 constraints2 = (Constraints2) obj2;
                ConstraintsHolder constraintsHolder = (ConstraintsHolder) obj3;
                // Measure blocks convert a fixed 10-unit inset to pixels. If roundToPx returns 25,
                // the doubled inset is 50.
                int inset = measureScope.roundToPx(10.0f);
                long constraints = constraintsHolder.value;
                int doubleInset = inset * 2;
                // The doubled inset goes into the first adjustment argument of offset and is then
                // taken off the measured width. A child measured 300 wide is therefore reported
                // 250 wide, while its height passes through unchanged.
                Placeable w = constraints2.measure(ConstraintsFactory.offset(constraints, doubleInset, 0));
                int i6 = w.height;
                // RowPlacer receives the single inset, a 1 that kind 4 replaces with 0, and the
                // measured placeable.
                return measureScope.layout(w.width - doubleInset, i6, Alignment.NONE, new RowPlacer(inset, 1, w));
            case 4:
                MeasureScope measureScope2 = (MeasureScope) obj;
                Constraints2 constraints22 = (Constraints2) obj2;
                ConstraintsHolder constraintsHolder2 = (ConstraintsHolder) obj3;
                int inset2 = measureScope2.roundToPx(10.0f);
                long constraintsValue2 = constraintsHolder2.value;
                int doubleInset2 = inset2 * 2;
                // Works like kind 3 on the other axis. The doubled inset goes into the second
                // adjustment argument and comes off the height, so with an inset of 25 a child 120
                // high is reported 70 high and its width is kept.
                Placeable w2 = constraints22.measure(ConstraintsFactory.offset(constraintsValue2, 0, doubleInset2));
                int i7 = w2.height - doubleInset2;
                return measureScope2.layout(w2.width, i7, Alignment.NONE, new RowPlacer(inset2, 0, w2));
            case 5:
                MeasureScope measureScope3 = (MeasureScope) obj;
                // Measures with the incoming constraints as they are and reports exactly the
                // child's size, so this block changes no size. Its work lies in the
                // BackgroundFactory and ScopeAction handed to layoutWithRules.
                Placeable w3 = ((Constraints2) obj2).measure(((ConstraintsHolder) obj3).value);
                int i8 = w3.width;
                int i9 = w3.height;
                BackgroundFactory backgroundFactory = new BackgroundFactory(8);
                ScopeAction scopeAction = new ScopeAction(w3, 0);
                return measureScope3.layoutWithRules(i8, i9, Alignment.NONE, backgroundFactory, scopeAction);
            case 6:
                ComposerImpl composer5 = (ComposerImpl) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Label-only slots pass just the text, the composer and fixed flags, and leave
                    // every other text parameter at its default.
                    TextKt.text("Today", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ComposerImpl composer6 = (ComposerImpl) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextKt.text("Add", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ComposerImpl composer7 = (ComposerImpl) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Icon-and-label slots emit the icon first and then the text, which carries
                    // its own leading space. The icon is given no content description.
                    IconKt.icon(ClipboardIcons.getCopyIcon(), null, null, 0L, composer7, 48, 12);
                    TextKt.text(" Copy", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ComposerImpl composer8 = (ComposerImpl) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Kinds 9 and 13 emit identical Done labels. They are separate kinds, so
                    // editing one leaves the other unchanged.
                    TextKt.text("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ComposerImpl composer9 = (ComposerImpl) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Kinds 10, 19, 20 and 27 and the default branch all emit the same Cancel
                    // label.
                    TextKt.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ComposerImpl composer10 = (ComposerImpl) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Same shape as kind 8, but with the calendar icon.
                    IconKt.icon(CalendarIcons.getCalendarIcon(), null, null, 0L, composer10, 48, 12);
                    TextKt.text(" Add to device calendar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ComposerImpl composer11 = (ComposerImpl) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if (composer11.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextKt.text("New event", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ComposerImpl composer12 = (ComposerImpl) obj2;
                int intValue11 = ((Number) obj3).intValue();
                if (composer12.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TextKt.text("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ComposerImpl composer13 = (ComposerImpl) obj2;
                int intValue12 = ((Number) obj3).intValue();
                if (composer13.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Same shape as kind 8, but with the edit icon.
                    IconKt.icon(EditIcons.getEditIcon(), null, null, 0L, composer13, 48, 12);
                    TextKt.text(" Edit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ComposerImpl composer14 = (ComposerImpl) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if (composer14.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    ImageVector deleteIcon2 = DeleteIcons.getDeleteIcon();
                    // The danger color is read once and given to both the icon and the label, so
                    // they stay matched.
                    long dangerColor = ColorTokens.danger;
                    IconKt.icon(deleteIcon2, null, null, dangerColor, composer14, 48, 4);
                    TextKt.text(" Delete", null, dangerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262138);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ComposerImpl composer15 = (ComposerImpl) obj2;
                int intValue14 = ((Number) obj3).intValue();
                if (composer15.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // The open-in-new icon is built once and cached.
                    ImageVector imageVector = OpenInNewIconHolder.icon;
                    // The shared static field is the only guard. Once the built vector is stored,
                    // every later kind-16 call from any instance skips the builder.
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Rounded.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = VectorKt.defaultFillType;
                        SolidColor solidColor = new SolidColor(BaseColors.defaultFill);
                        // The path commands form two closed subpaths, each begun by moveTo and
                        // ended by close. Each relative command is measured from where the
                        // previous one ended.
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(18.0f, 19.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineToRelative(-6.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.0f, 4.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(2.59f);
                        pathBuilder.lineToRelative(-9.13f, 9.13f);
                        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.lineTo(19.0f, 6.41f);
                        pathBuilder.verticalLineTo(9.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(-5.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.close();
                        // addPath runs only after both subpaths are closed, and build runs after
                        // it, so any new path command must come before this call.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        imageVector = imageVectorBuilder.build();
                        OpenInNewIconHolder.icon = imageVector;
                    }
                    // The icon uses the vector whether it was just built or read from the field.
                    IconKt.icon(imageVector, null, null, 0L, composer15, 48, 12);
                    TextKt.text(" Join Vantoro meeting", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ComposerImpl composer16 = (ComposerImpl) obj2;
                int intValue15 = ((Number) obj3).intValue();
                if (composer16.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    IconKt.icon(ClipboardIcons.getCopyIcon(), null, null, 0L, composer16, 48, 12);
                    TextKt.text(" Copy meeting link", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ComposerImpl composer17 = (ComposerImpl) obj2;
                int intValue16 = ((Number) obj3).intValue();
                if (composer17.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Kinds 18 and 28 emit the same Delete label in the danger color.
                    TextKt.text("Delete", null, ColorTokens.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262138);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ComposerImpl composer18 = (ComposerImpl) obj2;
                int intValue17 = ((Number) obj3).intValue();
                if (composer18.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    TextKt.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ComposerImpl composer19 = (ComposerImpl) obj2;
                int intValue18 = ((Number) obj3).intValue();
                if (composer19.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    TextKt.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ComposerImpl composer20 = (ComposerImpl) obj2;
                int intValue19 = ((Number) obj3).intValue();
                if (composer20.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // This slot emits only an icon, with Send as its content description and no
                    // visible label.
                    IconKt.icon(SendIcons.getSendIcon(), "Send", null, 0L, composer20, 48, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ComposerImpl composer21 = (ComposerImpl) obj2;
                int intValue20 = ((Number) obj3).intValue();
                if (composer21.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    TextKt.text("Copy", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ComposerImpl composer22 = (ComposerImpl) obj2;
                int intValue21 = ((Number) obj3).intValue();
                if (composer22.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    TextKt.text("Reply", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                ComposerImpl composer23 = (ComposerImpl) obj2;
                int intValue22 = ((Number) obj3).intValue();
                if (composer23.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Kinds 24 and 26 differ only in their label text, and both use the danger
                    // color.
                    TextKt.text("Delete for me", null, ColorTokens.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262138);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ComposerImpl composer24 = (ComposerImpl) obj2;
                int intValue23 = ((Number) obj3).intValue();
                if (composer24.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Emits a spacer 32 units high and nothing else.
                    Spacers.spacer(composer24, SizeModifiers.height(EmptyModifier.INSTANCE, 32.0f));
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                ComposerImpl composer25 = (ComposerImpl) obj2;
                int intValue24 = ((Number) obj3).intValue();
                if (composer25.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    TextKt.text("Delete for everyone", null, ColorTokens.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262138);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                ComposerImpl composer26 = (ComposerImpl) obj2;
                int intValue25 = ((Number) obj3).intValue();
                if (composer26.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextKt.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                ComposerImpl composer27 = (ComposerImpl) obj2;
                int intValue26 = ((Number) obj3).intValue();
                if (composer27.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    TextKt.text("Delete", null, ColorTokens.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262138);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached by kind 29 and by every kind outside 0 to 28.
                ComposerImpl composer28 = (ComposerImpl) obj2;
                int intValue27 = ((Number) obj3).intValue();
                if (composer28.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    TextKt.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
