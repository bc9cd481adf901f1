package unnamed;

/**
 * Stand-in for Jetpack Compose's clickable / toggleable / selectable modifiers: a tap in the
 * layer runs onClick (a toggleable gets the negated value).
 */
final class ClickElement extends ModifierElement implements PointerElement {
    final Object onClick;
    final boolean enabled;
    final Boolean toggleValue;
    final Object onLongClick;

    ClickElement(Object onClick, boolean enabled, Boolean toggleValue) {
        this(onClick, enabled, toggleValue, null);
    }

    ClickElement(Object onClick, boolean enabled, Boolean toggleValue, Object onLongClick) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.toggleValue = toggleValue;
        this.onLongClick = onLongClick;
    }

    /** A long press: runs onLongClick where one was given. */
    @Override
    public boolean onLongPress(LayoutNode node, float x, float y) {
        if (!enabled || onLongClick == null) {
            return false;
        }
        Lambdas.run(onLongClick);
        return true;
    }

    /**
     * Only taps and long presses reach this element; Compose's modifiers also answer key presses
     * and accessibility click actions.
     */
    @Override
    public boolean onTap(LayoutNode node, float x, float y) {
        if (!enabled || onClick == null) {
            return false;
        }
        if (toggleValue != null) {
            Lambdas.run(onClick, !toggleValue);
        } else {
            Lambdas.run(onClick);
        }
        return true;
    }

    @Override
    public Boolean toggled() {
        return toggleValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClickElement && ((ClickElement) o).onClick == onClick && ((ClickElement) o).enabled == enabled
                && ((ClickElement) o).onLongClick == onLongClick
                && java.util.Objects.equals(((ClickElement) o).toggleValue, toggleValue);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onClick);
    }
}
