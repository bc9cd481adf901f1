/*
 * Compose helpers that remember a saveable scroll layout state and stack the size, scroll and
 * scroll-lock modifiers for one orientation; subclasses supply the scroll-lock and user-scroll
 * setters.
 */
package unnamed;

public abstract class ScrollableLayoutUtils {
    public static final ScrollableLayoutState rememberLayoutState(Composer composer) {
        Object[] objArr = new Object[0];
        boolean changed = composer.changed(0);
        Object rememberedValue = composer.nextSlot();
        // The initializer is created once and kept in the composer slot, and it is recreated only
        // when the slot is empty or the changed check reports a change.
        if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
            rememberedValue = new DefaultValueProvider(13);
            composer.updateValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        return (ScrollableLayoutState) Memoizer.remember(objArr, ScrollableLayoutState.SAVER, action, composer, 0);
    }

    public static Modifier withOrientation(Modifier modifier, ScrollableLayoutState scrollableLayoutState, boolean z) {
        AccountInfo accountInfo = AccountInfo.Vertical;
        if (!z) {
            accountInfo = AccountInfo.Horizontal;
        }
        // Vertical layouts get the FILL wrapper and horizontal ones get WRAP. The chain is applied
        // in a fixed order: the wrapper first, then ScrollModifier, then ScrollLockModifier.
        return modifier.then(accountInfo == AccountInfo.Vertical ? Wrapper.create(SpacingTokens.INSTANCE, Sizes.FILL) : Wrapper.create(SpacingTokens.INSTANCE, Sizes.WRAP)).then(new ScrollModifier(null, null, scrollableLayoutState.options, accountInfo, scrollableLayoutState, true, true)).then(new ScrollLockModifier(scrollableLayoutState, z));
    }

    public static Modifier withVertical(Modifier m, ScrollableLayoutState scrollableLayoutState) {
        return withOrientation(m, scrollableLayoutState, true);
    }

    public abstract void setScrollLocked(boolean z);

    public abstract void setUserScrollEnabled(boolean z);
}
