package unnamed;

/**
 * Stand-in for Jetpack Compose's Android pointer icon type (renamed SystemPointerIcon): a platform
 * system pointer icon, given by its android.view.PointerIcon type constant.
 */
public final class SystemPointerIcon implements PointerIconSpec {
    public final int type;

    public SystemPointerIcon(int type) {
        this.type = type;
    }
}
