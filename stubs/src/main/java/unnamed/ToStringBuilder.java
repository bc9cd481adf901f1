package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Jetpack Compose's Saver(save, restore) under the alias ToStringBuilder (one link of the chain, see Saver). */
public class ToStringBuilder extends Saver {
    public ToStringBuilder(int kind, Function2 save, Function1 restore) {
        super(kind, save, restore);
    }
}
