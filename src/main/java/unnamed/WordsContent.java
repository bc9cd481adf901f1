/*
 * Draws the current words string as one Text with the theme's bodyLarge style and medium weight,
 * padded by 14. When the composer can skip the group, neither words nor the theme is read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the six generated recovery words inside the entry screen's card. */
public final class WordsContent implements Function2 {
    public final MutableAttachmentFlow words;
    public final int kind;

    public WordsContent(MutableAttachmentFlow words, int kind) {
        this.words = words;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipped only when the low two bits of changed equal 2 and the composer agrees.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
            TextKt.Text((String) this.words.getValue(), Mods.padding(EmptyModifier.INSTANCE, 14f), 0L, 0L, FontWeight.medium, 0L, null, 0L, 0, false, 0, 0,
                    typography.bodyLarge, composer, 48, 0, 131004);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
