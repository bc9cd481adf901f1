// Stand-in for AndroidX activity's OnContextAvailableListener: runs when the activity has its
// context, at the start of onCreate.
package unnamed;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
