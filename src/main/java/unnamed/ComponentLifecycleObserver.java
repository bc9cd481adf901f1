/*
 * Reacts to lifecycle events by driving a shared PausableController and a saved-state gate. On
 * create it launches one coroutine in the task scope with the callback holder, controller, source
 * and this observer. On start it opens the gate and resumes the callbacks queued on it, then
 * unpauses the controller. On stop it pauses the controller, and on destroy it cancels it; pause,
 * resume and any-events are ignored.
 */
package unnamed;

import java.util.ArrayList;

public final class ComponentLifecycleObserver implements LifecycleListener {
    public final TaskScope scope;
    public final SavedStateHolder savedStateHolder;
    public final PausableController controller;
    public final CallbackHolder callbackHolder;

    public ComponentLifecycleObserver(TaskScope taskScope, SavedStateHolder savedStateHolder, PausableController pausableController, CallbackHolder callbackHolder) {
        this.scope = taskScope;
        this.savedStateHolder = savedStateHolder;
        this.controller = pausableController;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void onStateChanged(LifecycleSource lifecycleSource, LifecycleEvent lifecycleEvent) {
        // Set only when start finds the controller paused; otherwise it stays null.
        ResumeHandle resumeHandle = null;
        switch (lifecycleEvent) {
            case ON_CREATE:
                Coroutines.launch(this.scope, null, new SuspendBlock(this.callbackHolder, this.controller, lifecycleSource, this, null, 19), 1);
                return;
            case ON_START:
                if (this.savedStateHolder != null) {
                    LiveDataHolder liveDataHolder = (LiveDataHolder) this.savedStateHolder.holder;
                    synchronized (liveDataHolder.lock) {
                        boolean open;
                        // Locks the same monitor a second time, which Java allows because monitors
                        // are reentrant.
                        synchronized (liveDataHolder.lock) {
                            open = liveDataHolder.isOpen;
                        }
                        // Drains only while the gate is closed; once isOpen is set, later starts
                        // skip the drain.
                        if (!open) {
                            // Swaps the two lists so the queued callbacks are drained from a
                            // detached list while pending points at the other one; the drained
                            // list is cleared and becomes the spare for the next swap.
                            ArrayList arrayList = (ArrayList) liveDataHolder.pending;
                            liveDataHolder.pending = (ArrayList) liveDataHolder.spare;
                            liveDataHolder.spare = arrayList;
                            liveDataHolder.isOpen = true;
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((ResumeCallback) arrayList.get(i)).resume(UnitValue.INSTANCE);
                            }
                            arrayList.clear();
                        }
                    }
                }
                PausableController pausableController = this.controller;
                synchronized (pausableController.lock) {
                    if (pausableController.paused) {
                        pausableController.paused = false;
                        // The handle is taken under the lock but resumed after the lock is
                        // released, so resumed code never runs while holding the controller lock.
                        resumeHandle = pausableController.takeResumeHandle();
                    }
                }
                if (resumeHandle != null) {
                    ((ResumeHandleImpl) resumeHandle).resume(UnitValue.INSTANCE);
                    return;
                }
                return;
            case ON_STOP:
                PausableController pausableController2 = this.controller;
                synchronized (pausableController2.lock) {
                    pausableController2.paused = true;
                }
                return;
            case ON_DESTROY:
                this.controller.cancel();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                return;
            default:
                ExceptionThrower.throwUnsupported();
                return;
        }
    }
}
