package unnamed;

/** Stands in for a Compose MutableState holding a draggable's settled or current value. */
public final class MutableFlag {
    private Object value;

    public MutableFlag(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
