package unnamed;

// Lambda that writes the "enabled" state to its receiver.
public final class SemanticsEnabledSetter extends z81 implements ru0 {
    /**
     * Despite its name, true forces the written value to false.
     */
    public final boolean enabled;
    public final pu0 valueProvider;

    public SemanticsEnabledSetter(pu0 valueProvider, boolean enabled) {
        super(1);
        this.enabled = enabled;
        this.valueProvider = valueProvider;
    }

    @Override
    public Object invoke(Object receiver) {
        gi2 receiver2 = (gi2) receiver;
        // Negated boolean: the node is enabled only when the injected `enabled`
        // flag is false AND the value provider returns true. If enabled == true
        // this short-circuits to false; otherwise it consults the provider.
        receiver2.f(!enabled && ((Boolean) valueProvider.a()));
        return xc3.a;
    }
}
