/*
 * Abstract Android service base defining a zero default-state constant.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int STATE_DEFAULT;

    static {
        STATE_DEFAULT = 0;
    }
}
