package unnamed;

/** Stand-in for Jetpack Compose's Selectable: a selectable text block with its registrar id and layout coordinates. */
public class Selectable {
    public final long id;
    public final NodeCoordinator coordinates;

    public Selectable(long id, NodeCoordinator coordinates) {
        this.id = id;
        this.coordinates = coordinates;
    }
}
