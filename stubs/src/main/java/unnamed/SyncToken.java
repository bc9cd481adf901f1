package unnamed;

/** Stand-in for a Kotlin/Compose internal lock object (the one ImageVector counts its instances under). */
public final class SyncToken {
    public final int id;

    public SyncToken(int id) {
        this.id = id;
    }
}
