package unnamed;

/** Stands in for Compose's FocusInteraction.Unfocus(focus), emitted for an earlier Focus. */
public final class RemovalToken implements Item {
    public final SubscriptionToken focus;

    public RemovalToken(SubscriptionToken focus) {
        this.focus = focus;
    }
}
