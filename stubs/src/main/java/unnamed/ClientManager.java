package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for Play services' GoogleApiManager under the name the renamed code uses: the
 * process-wide manager of API connections, guarded by instanceLock. Nothing starts it here, so
 * instance stays null and signing out has no connections to drop.
 */
public final class ClientManager {
    public static final Object instanceLock = new Object();
    public static ClientManager instance;

    public final AtomicInteger pendingCount = new AtomicInteger();
    public final Handler handler;

    public ClientManager(Handler handler) {
        this.handler = handler;
    }
}
