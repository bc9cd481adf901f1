/*
 * Acts as a function reference to the ViewWrapper constructor that takes a View: invoking the
 * shared FACTORY with a View returns a new ViewWrapper around it.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory extends FunctionReferenceBase implements Function1 {
    public static final ViewHolderFactory FACTORY = new ViewHolderFactory(1, ViewWrapper.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a View; anything else fails the cast.
        View view = (View) p0;
        return new ViewWrapper(view);
    }
}
