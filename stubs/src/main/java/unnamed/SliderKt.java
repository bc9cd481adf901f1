package unnamed;

/** Stand-in for Jetpack Compose's FlowRow under the alias SliderKt (hands on to the canonical stand-in). */
public final class SliderKt {
    public static void chipRow(Object modifier, Object horizontal, Object vertical, Object a3, int a4, int a5, Object content, bw0 c, int changed, int mask) {
        Material.flowRow(c, modifier, horizontal, vertical, content);
    }

    private SliderKt() {
    }
}
