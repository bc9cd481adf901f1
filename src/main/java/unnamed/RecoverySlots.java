/*
 * Creates the entry screen's fixed content lambdas once, when the class loads, and every
 * composition reuses the same instances. Each slot pairs its own fixed key with one of the shared
 * text renderers. The renderer's case number decides the text or content shown, so changing a
 * number changes what that slot displays.
 */
package unnamed;

/**
 * The entry screen's fixed content lambdas (its ComposableSingletons): field labels and hints, and
 * the button labels, each one case of the shared text lambdas.
 */
public final class RecoverySlots {
    /**
     * The back icon and the primary button take cases 16 and 18 of ActionContent.
     */
    public static final ComposableSlot backIconContent = new ComposableSlot(-1466271310, false, new ActionContent(16));
    public static final ComposableSlot primaryButtonContent = new ComposableSlot(-829146695, false, new ActionContent(18));
    /**
     * The first word label is the only slot that uses ContactEditorLabels, case 27.
     */
    public static final ComposableSlot wordOneLabel = new ComposableSlot(1846104356, false, new ContactEditorLabels(27));
    /**
     * SettingsTextRenderer covers most labels and hints, each slot with its own case number.
     */
    public static final ComposableSlot wordTwoLabel = new ComposableSlot(-1606437756, false, new SettingsTextRenderer(16));
    public static final ComposableSlot wordTwoHint = new ComposableSlot(-942118683, false, new SettingsTextRenderer(6));
    public static final ComposableSlot wordThreeLabel = new ComposableSlot(281398310, false, new SettingsTextRenderer(11));
    /**
     * The buttons and the mode switch use ActionBarContent cases 22, 23, 28 and 29.
     */
    public static final ComposableSlot createButtonContent = new ComposableSlot(-1993380113, false, new ActionBarContent(22));
    public static final ComposableSlot secondaryActionContent = new ComposableSlot(-1312005202, false, new ActionBarContent(28));
    public static final ComposableSlot domainLabel = new ComposableSlot(-1071245911, false, new SettingsTextRenderer(22));
    public static final ComposableSlot domainButtonContent = new ComposableSlot(1703466582, false, new ActionBarContent(29));
    public static final ComposableSlot hostedLabel = new ComposableSlot(-498817287, false, new SettingsTextRenderer(2));
    public static final ComposableSlot hostedPlaceholder = new ComposableSlot(1419302968, false, new SettingsTextRenderer(0));
    public static final ComposableSlot primaryLabel = new ComposableSlot(-376119001, false, new SettingsTextRenderer(3));
    public static final ComposableSlot secondaryLabel = new ComposableSlot(710562855, false, new SettingsTextRenderer(9));
    public static final ComposableSlot secondaryPlaceholder = new ComposableSlot(-1839751418, false, new SettingsTextRenderer(13));
    public static final ComposableSlot switchModeContent = new ComposableSlot(-2057414717, false, new ActionBarContent(23));

    private RecoverySlots() {
    }
}
