/*
 * Holds every argument of one TextComposables.renderText call so it can be replayed. invoke takes
 * a UiComposer and an Integer, adjusts the two change-flag words, and reruns renderText with the
 * stored values and that composer.
 */
package unnamed;

import java.util.Map;

public final class WorkRequestTask implements TwoArgFunction {
    public final UiModifier modifier;
    public final TextValue text;
    public final SingleArgFunction callback;
    public final boolean flag;
    public final Map extras;
    public final TextDefaults style;
    public final int mode;
    public final boolean secondFlag;
    public final int firstLimit;
    public final int secondLimit;
    public final ColorSource colorSource;
    public final LayoutHint layoutHint;
    public final SingleArgFunction secondCallback;
    /**
     * Low and high change-flag words, each passed through ChangedFlags.update before renderText
     * receives them.
     */
    public final int changed;
    public final int changedHigh;

    public WorkRequestTask(UiModifier modifier, TextValue text, SingleArgFunction callback, boolean flag, Map extras, TextDefaults style, int mode, boolean secondFlag, int firstLimit, int secondLimit, ColorSource colorSource, LayoutHint layoutHint, SingleArgFunction secondCallback, int changed, int changedHigh) {
        this.modifier = modifier;
        this.text = text;
        this.callback = callback;
        this.flag = flag;
        this.extras = extras;
        this.style = style;
        this.mode = mode;
        this.secondFlag = secondFlag;
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
        this.colorSource = colorSource;
        this.layoutHint = layoutHint;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before update, so a stored changed of 0 goes in as 1 and one of 6 as
        // 7, while changedHigh goes in unmodified.
        int a = ChangedFlags.update(this.changed | 1);
        int a2 = ChangedFlags.update(this.changedHigh);
        TextComposables.renderText(this.modifier, this.text, this.callback, this.flag, this.extras, this.style, this.mode, this.secondFlag, this.firstLimit, this.secondLimit, this.colorSource, this.layoutHint, this.secondCallback, composer, a, a2);
        // Always returns UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
