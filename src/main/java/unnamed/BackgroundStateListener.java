/*
 * Callback that receives one boolean each time the background state is reported as changed.
 */
package unnamed;

public interface BackgroundStateListener {
    void onBackgroundStateChanged(boolean z);
}
