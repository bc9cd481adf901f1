// Stand-in for Play services' com.google.android.gms.common.api.internal.BasePendingResult: the
// pending outcome of a Play services call, set once. e is the renamed code's name (R8) for
// setResult.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult {
    private Status result;

    public final synchronized void e(Status status) {
        if (result != null) throw new IllegalStateException("Result has already been set: " + result);
        // Only stored; Play services would also notify callbacks and waiters.
        result = status;
    }
}
