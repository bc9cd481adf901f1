/*
 * Starts a drawable's animation only when it is an AnimatedVectorDrawable; any other drawable, or
 * null, is left alone.
 */
package unnamed;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public abstract class AnimationStarter {
	public static void startIfAnimated(Drawable drawable) {
		if (drawable instanceof AnimatedVectorDrawable) {
			((AnimatedVectorDrawable)drawable).start();
		}
	}
}
