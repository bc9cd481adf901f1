package unnamed;

/** Stand-in for Jetpack Compose's MutableState: the root of the mutable state aliases (StateHolder implements them all). */
public interface MutableState extends ReadableState, ReadableValue, ValueState, AttachmentFlow, wz2 {
    @Override
    Object getValue();

    void setValue(Object value);
}
