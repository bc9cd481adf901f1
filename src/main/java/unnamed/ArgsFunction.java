/*
 * Packs up to three captured values, an int and a kind code into one two-argument function. On
 * invoke it routes the call to one rendering routine picked by kind. Each constructor fixes which
 * field holds which captured value. invoke reads the fields back, casts them to the types its
 * branch expects, and passes on the Composer given as first argument plus flags derived from the
 * stored int. Every branch returns Unit.INSTANCE, so the only effect of a call is the routine it
 * runs.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ArgsFunction implements Function2 {

    /**
     * Picks the branch in invoke: the first three constructors fix it to 2, 6 or 3, and the last
     * takes it from the caller.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    /**
     * Stored int. Most kinds OR it with 1 and pass it through updateChangedFlags, kind 6 passes it
     * as the item key, and kind 3 passes it as a separate last argument.
     */
    public final int flags;

    /**
     * Builds a kind 2 function: invoke calls owner with label and arrangement, and size becomes
     * the stored int.
     */
    public ArgsFunction(
            ContentLambda owner,
            Object label,
            Object arrangement,
            int size) {
        super();
        this.kind = 2;
        this.owner = owner;
        this.first = label;
        this.second = arrangement;
        this.flags = size;
    }

    /**
     * Builds a kind 6 function: keyProvider and consumed fill first and second, pressed becomes
     * the stored int that invoke passes as the key, and hoverColor fills owner.
     */
    public ArgsFunction(
            ItemKeyProvider keyProvider,
            Object consumed,
            int pressed,
            Object hoverColor,
            int flags) {
        super();
        this.kind = 6;
        this.first = keyProvider;
        this.second = consumed;
        this.flags = pressed;
        this.owner = hoverColor;
    }

    /**
     * Builds a kind 3 function whose owner is the Function1 handed to renderScaffold.
     */
    public ArgsFunction(
            Modifier background,
            Descriptor uiHeader,
            Function1 pillsScroller,
            int remaining,
            int flags) {
        super();
        this.kind = 3;
        this.first = background;
        this.second = uiHeader;
        this.owner = pillsScroller;
        this.flags = flags;
    }

    /**
     * The only constructor that can produce kinds 0, 1, 4, 5 and 7 to 10, or a value handled by
     * the default branch. The casts in invoke for that kind decide what first, second and owner
     * must hold.
     */
    public ArgsFunction(
            Object chipColor,
            Object textColor,
            Callback2 avatar,
            int flags,
            int kind) {
        super();
        this.kind = kind;
        this.first = chipColor;
        this.second = textColor;
        this.owner = avatar;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.flags;
        Object owner = this.owner;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                Painter painter = (Painter) first;
                Route icons = (Route) second;
                ContentLambda content = (ContentLambda) owner;
                ((Integer) obj2).intValue();
                // ORs bit 0 into the stored int before updateChangedFlags, so a stored 6 goes in
                // as 7; most branches below follow this pattern.
                int tmp = RandomIdSource.updateChangedFlags(changed | 1);
                ImageComposables.renderIcon(painter, icons, content, composer, tmp);
                return unit;
            }
            case 1: {
                Modifier header = (Modifier) first;
                SlotContent body = (SlotContent) second;
                ContentLambda footer = (ContentLambda) owner;
                ((Integer) obj2).intValue();
                int tmp = RandomIdSource.updateChangedFlags(changed | 1);
                SnoozeComposables.ContentSection(header, body, footer, composer, tmp);
                return unit;
            }
            case 2: {
                ContentLambda liveDataObserver = (ContentLambda) owner;
                ((Integer) obj2).intValue();
                // Here the stored int goes through updateChangedFlags unchanged, and bit 0 is set
                // on the result instead.
                int param = RandomIdSource.updateChangedFlags(changed);
                liveDataObserver.invoke(first, second, composer, param | 1);
                return unit;
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                Descriptor semantics = (Descriptor) second;
                Function1 pillsScroller = (Function1) owner;
                ((Integer) obj2).intValue();
                // updateChangedFlags sees only the constant 1, and the stored int travels as a
                // separate final argument.
                ModifierComposables.renderScaffold(modifier, semantics, pillsScroller, composer,
                        RandomIdSource.updateChangedFlags(1), this.flags);
                return unit;
            }
            case 4: {
                Descriptor semantics = (Descriptor) first;
                Modifier modifier = (Modifier) second;
                ContentLambda content = (ContentLambda) owner;
                ((Integer) obj2).intValue();
                int flags = RandomIdSource.updateChangedFlags(changed | 1);
                ModifierComposables.renderBox(semantics, modifier, content, composer, flags);
                return unit;
            }
            case 5: {
                Sheet sheet = (Sheet) first;
                SheetState sheetState = (SheetState) second;
                Action onDismiss = (Action) owner;
                ((Integer) obj2).intValue();
                int flags = RandomIdSource.updateChangedFlags(changed | 1);
                SheetComposables.renderSheet(sheet, sheetState, onDismiss, composer, flags);
                return unit;
            }
            case 6: {
                ItemKeyProvider lazyListScope = (ItemKeyProvider) first;
                Object item = second;
                int key = changed;
                Object contentPadding = owner;
                ((Integer) obj2).intValue();
                // The stored int already serves as the item key, so the flags come from the
                // constant 1 alone.
                int flags = RandomIdSource.updateChangedFlags(1);
                LazyComposables.renderLazyItem(lazyListScope, item, key, contentPadding, composer,
                        flags);
                return unit;
            }
            case 7: {
                MenuRenderer menuRenderer = (MenuRenderer) first;
                ContentLambda onNavigate = (ContentLambda) owner;
                ((Integer) obj2).intValue();
                int flags = RandomIdSource.updateChangedFlags(changed | 1);
                // second is passed on uncast, as an Object.
                menuRenderer.renderMenu(second, onNavigate, composer, flags);
                return unit;
            }
            case 8: {
                LifecycleOwner2 style = (LifecycleOwner2) first;
                LifecycleState state = (LifecycleState) second;
                Function1 editText = (Function1) owner;
                ((Integer) obj2).intValue();
                int flags = RandomIdSource.updateChangedFlags(changed | 1);
                ViewComposables.renderView(style, state, editText, composer, flags);
                return unit;
            }
            case 9: {
                List list = (List) first;
                Action action = (Action) second;
                Function1 action2 = (Function1) owner;
                ((Integer) obj2).intValue();
                int flags = RandomIdSource.updateChangedFlags(changed | 1);
                MailboxKt.renderMailbox(list, action, action2, composer, flags);
                return unit;
            }
            case 10: {
                BundleStateSaver stateBundle = (BundleStateSaver) first;
                ContentLambda content = (ContentLambda) owner;
                ((Integer) obj2).intValue();
                int flags = RandomIdSource.updateChangedFlags(changed | 1);
                stateBundle.render(second, content, composer, flags);
                return unit;
            }
            // Any kind other than 0 to 10 lands here, so first must then be an ArrayComposables,
            // second an Object[] and owner a Function1.
            default: {
                ArrayComposables binding = (ArrayComposables) first;
                Object[] items = (Object[]) second;
                Function1 onItemClick = (Function1) owner;
                ((Integer) obj2).intValue();
                int flags = RandomIdSource.updateChangedFlags(changed | 1);
                binding.render(items, onItemClick, composer, flags);
                return unit;
            }
        }
    }
}
