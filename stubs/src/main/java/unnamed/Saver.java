package unnamed;

/** Stand-in for Jetpack Compose's Saver(save, restore): how a value is turned into savable form and back. Root of the chain Saver > ToStringBuilder. */
public class Saver {
    public final int kind;
    public final kotlin.jvm.functions.Function2 save;
    public final kotlin.jvm.functions.Function1 restore;

    public Saver(int kind, kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}
