package unnamed;

/** Stands in for Compose's FocusInteraction.Focus, emitted to an interaction source. */
public final class SubscriptionToken implements Item {
}
