package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name: g is the element. */
public final class dg2 {
    public Object g;
}
