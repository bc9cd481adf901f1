package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name: g is the element. */
public final class zf2 {
    public boolean g;
}
