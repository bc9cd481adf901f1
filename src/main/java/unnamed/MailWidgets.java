/*
 * Draws two small Compose elements: an empty-state column with a title over a message, and a round
 * avatar showing the first letter of a name. Each public function opens a restart group, then
 * either draws or skips, depending on composer.shouldExecute. It then registers a block on the
 * returned scope that calls the same function again with the same arguments, so that element can
 * be redrawn alone. The nested Function2 classes are the content lambdas that the column and the
 * box invoke.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Small composables of the mailbox screens: the empty state and the sender avatar. */
public final class MailWidgets {
    private MailWidgets() {
    }

    /** A centred title and message; defaults bit 2 leaves the modifier at Modifier. */
    public static void emptyState(String title, String message, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1618474510);
        // A null modifier also falls back to the empty modifier, so callers may pass null instead
        // of setting the defaults bit.
        Modifier m = (defaults & 4) != 0 || modifier == null ? EmptyModifier.instance : modifier;
        if (composer.shouldExecute(changed & 1, true)) {
            Layouts.column(composer, m, new SpacedArrangement(6.0F, (Object) null), UiConstants.centerHorizontally, new EmptyStateBody(title, message));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun keeps the original modifier and defaults, not m, so the fallback is worked
            // out again on each rerun; changed has its low bit set before it is passed on.
            scope.block = (Function2) (c, flags) -> {
                emptyState(title, message, modifier, (Composer) c, y75.a(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A round avatar with the name's first letter. size is in dp (defaults bit 4 or 0 means 40);
     * defaults bit 2 leaves the image at none.
     */
    public static void avatar(String name, Object image, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1406813745);
        // Any size at or below zero also means 40 dp, so a size of 0f or -5f both draw a 40 dp
        // avatar.
        float dp = (defaults & 4) != 0 || size <= 0f ? 40.0F : size;
        if (composer.shouldExecute(changed & 1, true)) {
            String trimmed = name == null ? "" : name.trim();
            // Takes one code point rather than one char, so a name that starts with a surrogate
            // pair keeps both halves; a null or blank name shows "?". Example: " ada " trims to
            // "ada" and gives "A".
            String initial = trimmed.isEmpty() ? "?" : trimmed.substring(0, trimmed.offsetByCodePoints(0, 1)).toUpperCase(Locale.getDefault());
            // The circle background sits on a fixed-size modifier, so the avatar is always dp wide
            // and dp high, whatever layout the caller uses.
            Modifier m = Backgrounds.background(SizeModifiers.size(EmptyModifier.instance, dp), MailColors.accent, RoundedShapes.circle);
            Layouts.box(composer, m, BoxAlign.CENTER, false, new AvatarLetter(initial));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, flags) -> {
                avatar(name, image, size, (Composer) c, y75.a(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    static final class EmptyStateBody implements Function2 {
        final String title;
        final String message;

        EmptyStateBody(String title, String message) {
            this.title = title;
            this.message = message;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Typography comes from the enclosing composition, so the text follows the surrounding
            // theme. Both lines are centred, and only the message takes the secondary colour.
            Typography typography = (Typography) composer.consume(TypographyLocals.local);
            Texts.text(this.title, null, 0L, 0L, null, 0L, TextAligns.center, 0L, 0, false, 0, 0, typography.titleMedium, composer, 0, 0, 130046);
            Texts.text(this.message, null, MailColors.secondaryText, 0L, null, 0L, TextAligns.center, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0,
                    0, 130042);
            return Unit.INSTANCE;
        }
    }

    static final class AvatarLetter implements Function2 {
        final String letter;

        AvatarLetter(String letter) {
            this.letter = letter;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            TextStyle style = ((Typography) composer.consume(TypographyLocals.local)).titleMedium;
            // The letter is drawn in white at titleMedium over the accent-coloured circle.
            Texts.text(this.letter, null, Colors.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }
    }
}
