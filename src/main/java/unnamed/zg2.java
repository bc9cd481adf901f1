/*
 * Lifecycle observer with three behaviours. On the start event it passes a j9 task built from the
 * lock and block to kp4.a and keeps the result in jobRef.g. On the cancel event it calls c(null)
 * on any stored value and clears the slot. On ON_DESTROY it calls f(Unit) on k.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class zg2 implements LifecycleEventObserver {
    public final gd1 g;
    public final dg2 h;
    public final CoroutineScope i;
    public final gd1 j;
    public final av k;
    public final fx1 l;
    public final l m;

    public zg2(gd1 startEvent, dg2 jobRef, CoroutineScope scope, gd1 cancelEvent, av continuation, fx1 lock, l block) {
        this.g = startEvent;
        this.h = jobRef;
        this.i = scope;
        this.j = cancelEvent;
        this.k = continuation;
        this.l = lock;
        this.m = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, gd1 event) {
        gd1 startEvent = this.g;
        dg2 jobRef = this.h;
        // Returns right after starting, so if the start event were ON_DESTROY, k would not be
        // called.
        if(event == startEvent) {
            l block = this.m;
            fx1 lock = this.l;
            j9 task = new j9(lock, block, null, 14);
            jobRef.g = kp4.a(this.i, null, task, 3);
            return;
        }
        if(event == this.j) {
            g71 job = (g71)jobRef.g;
            if(job != null) {
                job.c(null);
            }
            jobRef.g = null;
        }
        if(event == gd1.ON_DESTROY) {
            this.k.f(Unit.INSTANCE);
        }
    }
}
