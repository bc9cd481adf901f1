/*
 * Supplies a value by kind. Kind 0 builds a new ViewRef from the Context held by another
 * SingletonFactory; any other kind returns the stored target as is.
 */
package unnamed;

import android.content.Context;

public final class SingletonFactory implements Supplier {

    public final int kind;
    public final Object target;

    public SingletonFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default:
                return this.target;
            case 0: {
                // For kind 0, target must itself be a SingletonFactory whose target is a Context,
                // and each get call builds a new ViewRef.
                SingletonFactory outer = (SingletonFactory) this.target;
                Context context = (Context) outer.target;
                ViewRef ref = new ViewRef(context,
                        new Lists(17),
                        new ViewRefCallbacks(14),
                        10);
                return ref;
            }
        }
    }
}
