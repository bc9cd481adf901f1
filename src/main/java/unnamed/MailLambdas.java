/*
 * Holds the screens' fixed ComposableLambda instances, all built once when the class loads. Each
 * one pairs a small Function2 body with its own key. The icon and text factories wrap a Glyph or a
 * TextLabel, so each slot only states its content and key. Slots with the same content, such as
 * archiveIcon and archiveSelectionIcon, are still separate lambdas with different keys.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The mailbox screens' fixed composable slots (their ComposableSingletons): toolbar and dialog
 * icons, dialog titles and texts, button labels and the rows' swipe backgrounds.
 */
public final class MailLambdas {
    /**
     * The regular and compact swipe backgrounds use the same body class and differ only in key.
     */
    public static final ComposableLambda swipeBackground = new ComposableLambda(new SwipeBackground(), false, 1205713164);
    public static final ComposableLambda swipeBackgroundCompact = new ComposableLambda(new SwipeBackground(), false, -1330212683);
    public static final ComposableLambda backIcon = icon(Glyphs.back(), "Back", 1632217812);
    public static final ComposableLambda archiveIcon = icon(Glyphs.archive(), "Archive", -1523930183);
    public static final ComposableLambda deleteIcon = icon(Glyphs.delete(), "Delete", 1004519608);
    public static final ComposableLambda moreIcon = icon(Glyphs.more(), "More options", -762001003);
    /**
     * A null description, here and in labelPickerIcon, snoozeIcon and searchLeadingIcon, is passed
     * to Glyph unchanged.
     */
    public static final ComposableLambda discardIcon = icon(Glyphs.delete(), null, -1910399140);
    public static final ComposableLambda discardTitle = text("Discard draft?", 271623517);
    public static final ComposableLambda discardText = text("The draft will be deleted.", -1081526626);
    public static final ComposableLambda primaryLabel = text("Compose", 2101883209);
    public static final ComposableLambda secondaryLabel = text("Clear search", -1509210008);
    public static final ComposableLambda labelsTitle = text("Labels", 1306018443);
    public static final ComposableLambda renameLabelTitle = text("Rename label", -1016012268);
    public static final ComposableLambda deleteLabelText = text("The label is removed from all conversations.", 1478390317);
    public static final ComposableLambda labelPickerIcon = icon(Glyphs.label(), null, -196402966);
    public static final ComposableLambda labelPickerTitle = text("Labels", 1588223975);
    public static final ComposableLambda composeIcon = icon(Glyphs.edit(), "Compose", -1046498216);
    public static final ComposableLambda closeSelectionIcon = icon(Glyphs.close(), "Exit selection", 412301487);
    public static final ComposableLambda selectAllLabel = text("Select all", -1891036994);
    public static final ComposableLambda deleteDraftsIcon = icon(Glyphs.delete(), "Delete drafts", 1842715837);
    public static final ComposableLambda archiveSelectionIcon = icon(Glyphs.archive(), "Archive", 694213450);
    public static final ComposableLambda deleteSelectionIcon = icon(Glyphs.delete(), "Delete", -1247519239);
    public static final ComposableLambda selectionMoreIcon = icon(Glyphs.more(), "More options", -1024663116);
    public static final ComposableLambda emptyTrashTitle = text("Empty trash?", 1964330675);
    public static final ComposableLambda searchPlaceholder = text("Search mail", -155393250);
    public static final ComposableLambda searchLeadingIcon = icon(Glyphs.search(), null, 1549012177);
    public static final ComposableLambda newLabelTitle = text("New label", -1350405960);
    public static final ComposableLambda outboxTitle = text("Outbox", 1700839663);
    /**
     * Built on Empty0, so this slot composes nothing at all.
     */
    public static final ComposableLambda snoozeConfirmButton = new ComposableLambda(new Empty0(), false, -2039117070);
    public static final ComposableLambda snoozeIcon = icon(Glyphs.calendar(), null, 1079426401);
    public static final ComposableLambda snoozeTitle = text("Snooze until", -1593414096);
    public static final ComposableLambda itemMenuTitle = text("Conversation", 849275403);

    private MailLambdas() {
    }

    /**
     * Every call creates a new Glyph and ComposableLambda, so each field holds its own instance
     * even when its image and text match another field's.
     */
    private static ComposableLambda icon(Object image, String description, int key) {
        return new ComposableLambda(new Glyph(image, description), false, key);
    }

    private static ComposableLambda text(String text, int key) {
        return new ComposableLambda(new TextLabel(text), false, key);
    }

    /** What a swiped row reveals: the row's space in the selected background colour. */
    static final class SwipeBackground implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // The changed flags are ignored and the box is always emitted. It fills whatever space
            // the parent gives and paints it with MailColors.selectedBackground in a plain
            // rectangle, whichever way the row was swiped.
            BoxLayout.box(Backgrounds.background(SizeModifiers.fillMaxSize(EmptyModifier.instance), MailColors.selectedBackground, Shapes.rectangle),
                    composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** A slot left empty (the snooze dialog picks by its rows, so it has no confirm button). */
    static final class Empty0 implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            // Returns at once without emitting anything into the composer.
            return Unit.INSTANCE;
        }
    }
}
