package unnamed;

/** Stands in for Compose's MutableFloatState (a draggable's offset). */
public final class ScrollValue {
    /**
     * Plain field; Compose's state is snapshot-observed.
     */
    private float value;

    public ScrollValue(float value) {
        this.value = value;
    }

    public float floatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }
}
