// Stand-in for AndroidX fragment's FragmentActivity as the biometric code names a fragment's host
// (renamed HostActivity); BaseActivity is the one implementation.
package unnamed;

/**
 * Only android.app.Activity's members are here, so unlike FragmentActivity there is no
 * getSupportFragmentManager.
 */
public abstract class HostActivity extends android.app.Activity {
}
