/*
 * A single one-argument function whose selector picks one of many small conversions. Several
 * branches restore saved lists into style, paragraph, motion and scroll objects, where
 * Boolean.FALSE or null marks an absent entry. Others wrap integers or longs, pack and unpack
 * float pairs, set properties on a PropertyReceiver, test night mode, or compute how many
 * characters to delete around a text cursor. The default branch splits an annotated range so its
 * primary style gets a range of its own.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ValueConverter implements Function1 {

    /**
     * Fixed at construction; 0 to 28 have their own cases and any other value reaches the default
     * range split.
     */
    public final int selector;

    public ValueConverter(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Returned by the branches that only act on their argument or only check its type; an
        // argument of the wrong type fails with ClassCastException at the cast.
        final Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0: {
                obj.getClass();
                final List list = (List) obj;
                // For the color, FALSE maps to ColorValue.UNSPECIFIED and an Integer goes through
                // ColorMath.fromArgb. A null entry leaves color null, which the getClass check
                // below turns into NullPointerException.
                final Object rawColor = list.get(0);
                ColorValue color;
                if (rawColor != null) {
                    if (Intrinsics.areEqual(rawColor, Boolean.FALSE)) {
                        color = new ColorValue(ColorValue.UNSPECIFIED);
                    } else {
                        color = new ColorValue(ColorMath.fromArgb((Integer) rawColor));
                    }
                } else {
                    color = null;
                }
                color.getClass();
                final long colorValue = color.value;
                final Object rawSize = list.get(1);
                // The same restore function serves entry 1 (size) and entry 7 (spacing); a null
                // entry fails at the getClass check that follows it.
                final Function1 sizeRestore = StyleSavers.sizeUnitSaver.restore;
                SizeUnit size;
                if (rawSize != null) {
                    size = (SizeUnit) sizeRestore.invoke(rawSize);
                } else {
                    size = null;
                }
                size.getClass();
                final long sizeValue = size.packed;
                final Object rawWeight = list.get(2);
                // For the optional entries, both FALSE and null restore as null and are passed to
                // StyleSpec that way.
                final WeightValue weight = Intrinsics.areEqual(rawWeight, Boolean.FALSE) || rawWeight == null ? null : (WeightValue) ((Function1) StyleSavers.weightSaver.restore).invoke(rawWeight);
                final Object rawSlant = list.get(3);
                final SlantValue slant = Intrinsics.areEqual(rawSlant, Boolean.FALSE) || rawSlant == null ? null : (SlantValue) ((Function1) StyleSavers.slantSaver.restore).invoke(rawSlant);
                final Object rawSynthesis = list.get(4);
                final SynthesisValue synthesis = Intrinsics.areEqual(rawSynthesis, Boolean.FALSE) || rawSynthesis == null ? null : (SynthesisValue) ((Function1) StyleSavers.synthesisSaver.restore).invoke(rawSynthesis);
                // Entry 6 is taken as a string, with null allowed.
                final Object rawSettings = list.get(6);
                final String settings = rawSettings != null ? (String) rawSettings : null;
                final Object rawSpacing = list.get(7);
                SizeUnit spacing;
                if (rawSpacing != null) {
                    spacing = (SizeUnit) sizeRestore.invoke(rawSpacing);
                } else {
                    spacing = null;
                }
                spacing.getClass();
                final long spacingValue = spacing.packed;
                final Object rawShift = list.get(8);
                final ShiftValue shift = Intrinsics.areEqual(rawShift, Boolean.FALSE) || rawShift == null ? null : (ShiftValue) ((Function1) StyleSavers.shiftSaver.restore).invoke(rawShift);
                final Object rawTransform = list.get(9);
                final TransformValue transform = Intrinsics.areEqual(rawTransform, Boolean.FALSE) || rawTransform == null ? null : (TransformValue) ((Function1) StyleSavers.transformSaver.restore).invoke(rawTransform);
                final Object rawLocales = list.get(10);
                final LocaleValues locales = Intrinsics.areEqual(rawLocales, Boolean.FALSE) || rawLocales == null ? null : (LocaleValues) ((Function1) StyleSavers.localeSaver.restore).invoke(rawLocales);
                // The background follows the same rules as entry 0: FALSE gives UNSPECIFIED and
                // null fails at the getClass check.
                final Object rawBackground = list.get(11);
                ColorValue background;
                if (rawBackground != null) {
                    if (Intrinsics.areEqual(rawBackground, Boolean.FALSE)) {
                        background = new ColorValue(ColorValue.UNSPECIFIED);
                    } else {
                        background = new ColorValue(ColorMath.fromArgb((Integer) rawBackground));
                    }
                } else {
                    background = null;
                }
                background.getClass();
                final long backgroundValue = background.value;
                final Object rawDecoration = list.get(12);
                final DecorationValue decoration = Intrinsics.areEqual(rawDecoration, Boolean.FALSE) || rawDecoration == null ? null : (DecorationValue) ((Function1) StyleSavers.decorationSaver.restore).invoke(rawDecoration);
                final Object rawShadow = list.get(13);
                ShadowValue shadow = null;
                if (!Intrinsics.areEqual(rawShadow, Boolean.FALSE) && rawShadow != null) {
                    shadow = (ShadowValue) ((Function1) StyleSavers.shadowSaver.restore).invoke(rawShadow);
                }
                // entry 5 of the saved list is not restored
                return new StyleSpec(colorValue, sizeValue, weight, slant, synthesis, null, settings, spacingValue, shift, transform, locales, backgroundValue, decoration, shadow, 49184);
            }
            case 1: {
                obj.getClass();
                final List list = (List) obj;
                // Entry 0 is a required Boolean and entry 1 the match mode. A null flag, or a mode
                // given as FALSE or null, ends in NullPointerException at the getClass checks.
                final Object rawFlag = list.get(0);
                Boolean flag;
                if (rawFlag != null) {
                    flag = (Boolean) rawFlag;
                } else {
                    flag = null;
                }
                flag.getClass();
                final boolean flagValue = flag;
                final Object rawMode = list.get(1);
                MatchMode mode = null;
                if (!Intrinsics.areEqual(rawMode, Boolean.FALSE) && rawMode != null) {
                    mode = (MatchMode) ((Function1) ParagraphSavers.matchSaver.restore).invoke(rawMode);
                }
                mode.getClass();
                final int modeValue = mode.value;
                return new ParagraphOptions(modeValue, flagValue);
            }
            case 2: {
                obj.getClass();
                final int intValue = (Integer) obj;
                // Cases 2, 3 and 5 wrap an Integer in their value type; a null argument fails at
                // getClass.
                return new MatchMode(intValue);
            }
            case 3: {
                obj.getClass();
                final int intValue = (Integer) obj;
                return new ModeCode(intValue);
            }
            case 4: {
                obj.getClass();
                final List list = (List) obj;
                // Same shape as case 1 with the order swapped: mode first and flag second, both
                // required.
                final Object rawMode = list.get(0);
                LinearityMode mode;
                if (Intrinsics.areEqual(rawMode, Boolean.FALSE) || rawMode == null) {
                    mode = null;
                } else {
                    mode = (LinearityMode) ((Function1) ParagraphSavers.linearitySaver.restore).invoke(rawMode);
                }
                mode.getClass();
                final int modeValue = mode.value;
                final Object rawFlag = list.get(1);
                Boolean flag = null;
                if (rawFlag != null) {
                    flag = (Boolean) rawFlag;
                }
                flag.getClass();
                final boolean flagValue = flag;
                return new MotionOptions(modeValue, flagValue);
            }
            case 5: {
                obj.getClass();
                final int intValue = (Integer) obj;
                return new LinearityMode(intValue);
            }
            case 6: {
                // There is no explicit null check, but unboxing null still throws
                // NullPointerException.
                final int intValue = (Integer) obj;
                return new ItemIndex(intValue);
            }
            case 7: {
                final ToggleState state = (ToggleState) obj;
                // True for null and for every state other than 2.
                return !(state != null && state.state == 2);
            }
            case 8: {
                final PropertyReceiver receiver = (PropertyReceiver) obj;
                // Marks the receiver under markedKey, with Unit as the value.
                receiver.set(PropertyKeys.markedKey, unit);
                return unit;
            }
            case 9: {
                final PackedOffset offset = (PackedOffset) obj;
                final long packed = offset.packed;
                FloatPair pair;
                // both halves holding the NaN pattern marks an unspecified offset
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    final float x = Float.intBitsToFloat((int) (packed >> 32));
                    final float y = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL));
                    pair = new FloatPair(x, y);
                } else {
                    pair = FloatPairs.UNSPECIFIED;
                }
                return pair;
            }
            case 10: {
                final FloatPair pair = (FloatPair) obj;
                final float x = pair.x;
                final float y = pair.y;
                // The low half is masked to 32 bits before the OR so that a negative y, whose int
                // sign-extends, cannot overwrite x. Without the mask, y = -1.0 would turn the
                // whole upper word to ones. Raw bits keep NaN patterns as they are.
                final long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new PackedOffset(packed);
            }
            case 11: {
                // Unboxing a null Long throws NullPointerException.
                final long longValue = (Long) obj;
                return new LongValue(longValue);
            }
            case 12:
                // True only for null.
                return obj == null;
            // In cases 13, 14, 16, 17, 27 and 28 only the cast runs, so null passes and a value of
            // another type throws ClassCastException.
            case 13: {
                final LayoutInfo info = (LayoutInfo) obj;
                return unit;
            }
            case 14: {
                final MeasureInfo info = (MeasureInfo) obj;
                return unit;
            }
            case 15: {
                final PropertyReceiver receiver = (PropertyReceiver) obj;
                final PropertyKey key = PropertyKeys.enabledKey;
                // Sets enabledKey to TRUE on the receiver.
                receiver.set(key, Boolean.TRUE);
                return unit;
            }
            case 16: {
                final DrawInfo info = (DrawInfo) obj;
                return unit;
            }
            case 17: {
                final RowInfo info = (RowInfo) obj;
                return unit;
            }
            case 18: {
                final Resources resources = (Resources) obj;
                resources.getClass();
                // Masks uiMode with UI_MODE_NIGHT_MASK (48) and compares it with UI_MODE_NIGHT_YES
                // (32), so the result is true only when night mode is on.
                return (resources.getConfiguration().uiMode & 48) == 32;
            }
            // Only the unboxing checks the argument: null throws NullPointerException, and any
            // Float returns Unit.
            case 19:
                ((Float) obj).getClass();
                return unit;
            case 20: {
                final TextState state = (TextState) obj;
                final String text = state.buffer.content;
                final long selection = state.selection;
                // the low 32 bits of the selection hold the cursor offset
                final int cursor = (int) (selection & 0xffffffffL);
                int offsetByCodePoints;
                // Finds where the character before the cursor starts. When a BoundaryFinder is
                // present it is asked for the boundary preceding cursor - 1; a missing finder or a
                // negative answer falls back to stepping back one code point. A cursor of 0 gives
                // -1 and no range.
                if (cursor > 0) {
                    final BoundaryFinder finder = CodePoints.finder();
                    if (finder == null) {
                        if (cursor > 0) {
                            offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            offsetByCodePoints = -1;
                        }
                    } else {
                        offsetByCodePoints = finder.preceding(cursor - 1, text);
                        if (offsetByCodePoints < 0) {
                            if (cursor > 0) {
                                offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                offsetByCodePoints = -1;
                            }
                        }
                    }
                } else {
                    offsetByCodePoints = -1;
                }
                Object result = null;
                if (offsetByCodePoints != -1) {
                    // The distance back to that boundary is the count to delete before the cursor.
                    // For "ab" plus one surrogate-pair emoji with the cursor at 4, the fallback
                    // gives 2 and DeleteRange(2, 0) removes the whole emoji.
                    final int before = (int) (state.selection & 0xffffffffL) - offsetByCodePoints;
                    result = new DeleteRange(before, 0);
                }
                return result;
            }
            case 21: {
                final TextState state = (TextState) obj;
                final String text = state.buffer.content;
                final long selection = state.selection;
                // A result of -1 yields null; otherwise the gap after the cursor is deleted, so
                // cursor 2 and next 4 give DeleteRange(0, 2).
                final int next = CodePoints.followingOffset((int) (selection & 0xffffffffL), text);
                Object result = null;
                if (next != -1) {
                    final int after = next - (int) (state.selection & 0xffffffffL);
                    result = new DeleteRange(0, after);
                }
                return result;
            }
            case 22: {
                final TextState state = (TextState) obj;
                // Cases 22 to 25 share one pattern: a null boundary gives no range, a boundary
                // before the cursor deletes backwards, and one after it deletes forwards.
                final Number number = state.previousBoundary();
                Object result = null;
                if (number != null) {
                    final int intValue = number.intValue();
                    final long selection = state.selection;
                    result = new DeleteRange((int) (selection & 0xffffffffL) - intValue, 0);
                }
                return result;
            }
            case 23: {
                final TextState state = (TextState) obj;
                final Number number = state.nextBoundary();
                Object result = null;
                if (number != null) {
                    final int intValue = number.intValue();
                    final long selection = state.selection;
                    result = new DeleteRange(0, intValue - (int) (selection & 0xffffffffL));
                }
                return result;
            }
            case 24: {
                final TextState state = (TextState) obj;
                final Number number = state.lineStart();
                Object result = null;
                if (number != null) {
                    final int intValue = number.intValue();
                    final long selection = state.selection;
                    // For example, cursor 10 and line start 4 give DeleteRange(6, 0).
                    result = new DeleteRange((int) (selection & 0xffffffffL) - intValue, 0);
                }
                return result;
            }
            case 25: {
                final TextState state = (TextState) obj;
                final Number number = state.lineEnd();
                Object result = null;
                if (number != null) {
                    final int intValue = number.intValue();
                    final long selection = state.selection;
                    // For example, cursor 3 and line end 9 give DeleteRange(0, 6).
                    result = new DeleteRange(0, intValue - (int) (selection & 0xffffffffL));
                }
                return result;
            }
            case 26: {
                final List list = (List) obj;
                // Entry 1 is a Boolean that picks Vertical when true and Horizontal when false,
                // and entry 0 is the Float position; a null in either throws NullPointerException.
                final Object vertical = list.get(1);
                vertical.getClass();
                final Axis axis = ((Boolean) vertical).booleanValue() ? Axis.Vertical : Axis.Horizontal;
                final Object position = list.get(0);
                position.getClass();
                final float floatValue = (Float) position;
                return new ScrollPosition(axis, floatValue);
            }
            case 27: {
                final TextInfo info = (TextInfo) obj;
                return unit;
            }
            case 28: {
                final NodeInfo info = (NodeInfo) obj;
                return unit;
            }
            default: {
                // If the item is a StyledAnnotation with at least one of its four styles set, the
                // range gets a second range over the same start and end carrying the primary
                // style. Any other range comes back alone in a one-element list.
                final PinnedDialogsDef range = (PinnedDialogsDef) obj;
                final Object item = range.item;
                if (item instanceof StyledAnnotation) {
                    final Holder2 holder2 = ((StyledAnnotation) item).styles();
                    if (holder2 != null && (holder2.primary != null || holder2.secondary != null || holder2.tertiary != null || holder2.quaternary != null)) {
                        final Object obj2 = range.item;
                        obj2.getClass();
                        final Holder2 holder3 = ((StyledAnnotation) obj2).styles();
                        StyleSpec style;
                        // styles() is called again here. If it then gives null or no primary
                        // style, a newly built StyleSpec with zero and null arguments is used
                        // instead.
                        if (holder3 == null || (style = holder3.primary) == null) {
                            style = new StyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        final PinnedDialogsDef[] array = new PinnedDialogsDef[2];
                        final int start = range.start;
                        final int end = range.end;
                        // The original range stays first in the returned list, followed by the
                        // styled copy.
                        array[0] = range;
                        array[1] = new PinnedDialogsDef(start, end, style);
                        return CollectionsKt.listOf(array);
                    }
                }
                return CollectionsKt.listOf(new PinnedDialogsDef[]{range});
            }
        }
    }
}
