package unnamed;

/** Stand-in for Jetpack Compose's FlowRow under the alias FlowRows (hands on to the canonical stand-in). */
public final class FlowRows {
    public static void flowRow(Object modifier, Object horizontal, Object vertical, Object a3, int a4, int a5, Object content, bw0 c, int changed, int mask) {
        Material.flowRow(c, modifier, horizontal, vertical, content);
    }

    private FlowRows() {
    }
}
