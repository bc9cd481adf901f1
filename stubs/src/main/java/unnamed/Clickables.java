package unnamed;

/** Stand-in for Jetpack Compose's clickable under the alias Clickables (hands on to the canonical stand-in). */
public final class Clickables {
    public static Modifier2 clickable(Object m, boolean enabled, Object label, Object onClick, int mask) {
        return Mods.clickable(m, Mods.arg(mask, 0, enabled, true), onClick);
    }

    public static Modifier2 clickableWith(Object m, Object interactions, Object indication, boolean enabled, Object label, Object onClick, int mask) {
        // Interaction source and indication are ignored, so no ripple shows.
        return Mods.clickable(m, Mods.arg(mask, 2, enabled, true), onClick);
    }

    /** combinedClickable(onLongClick, onClick): a tap runs onClick, a long press onLongClick. */
    public static Modifier2 combinedClickable(Object m, Object onLongClick, Object onClick) {
        return Mods.then(m, new ClickElement(onClick, true, null, onLongClick));
    }

    private Clickables() {
    }
}
