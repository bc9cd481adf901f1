/*
 * Base type whose subclasses supply start and stop callbacks.
 */
package unnamed;

public abstract class LifecycleHooks {

	public abstract void onStart();
	public abstract void onStop();
}
