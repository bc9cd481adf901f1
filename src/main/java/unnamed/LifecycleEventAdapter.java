/*
 * Lifecycle observer that switches among four behaviours on kind, with first and second holding
 * behaviour-specific objects that are cast on each event. Kind 0 forwards selected events to a
 * full observer and then to an optional plain observer. Kind 1 runs a one-shot flush on start.
 * Kind 2 drives a ResumeTracker and unregisters on destroy. Any other kind, as built by the
 * component constructor, dispatches to handlers looked up for the component's class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Looks up the component's class in the shared cache and builds callback info only on a miss,
     * because the handler dispatch needs this info before any event arrives.
     */
    public LifecycleEventAdapter(LifecycleComponent lifecycleComponent) {
        this.kind = 3;
        this.first = lifecycleComponent;
        ClassInfoCache instance = ClassInfoCache.INSTANCE;
        Class cls = lifecycleComponent.getClass();
        CallbackInfo callbackInfo = (CallbackInfo) instance.cache.get(cls);
        this.second = callbackInfo == null ? instance.createInfo(cls, null) : callbackInfo;
    }

    @Override
    public final void onStateChanged(LifecycleOwner2 lifecycleOwner2, LifecycleEvent event) {
        int i = this.kind;
        Object obj2 = this.first;
        Object obj = this.second;
        switch (i) {
            case 0:
                {
                    FullLifecycleObserver fullLifecycleObserver = (FullLifecycleObserver) obj2;
                    switch (event) {
                        // These events get no callback on the full observer but still fall through
                        // to the optional plain observer below.
                        case ON_CREATE:
                        case ON_PAUSE:
                        case ON_DESTROY:
                            break;
                        case ON_START:
                            fullLifecycleObserver.onStart(lifecycleOwner2);
                            break;
                        case ON_RESUME:
                            fullLifecycleObserver.onResume(lifecycleOwner2);
                            break;
                        case ON_STOP:
                            fullLifecycleObserver.onStop(lifecycleOwner2);
                            break;
                        // An ON_ANY delivered as a concrete event is rejected through the helper,
                        // and the plain observer is not called.
                        case ON_ANY:
                            DispatchHelper.throwIllegalArgumentWithMessage("ON_ANY must not been send by anybody");
                            return;
                        default:
                            ExceptionThrower.throwUnsupported();
                            return;
                    }
                    LifecycleObserver lifecycleObserver = (LifecycleObserver) obj;
                    if (lifecycleObserver != null) {
                        lifecycleObserver.onStateChanged(lifecycleOwner2, event);
                    }
                    return;
                }
            case 1:
                if (event == LifecycleEvent.ON_START) {
                    ((LifecycleRegistry) obj2).removeObserver(this);
                    ((ToStringBuilder) obj).flush();
                }
                return;
            case 2:
                {
                    ResumeTracker resumeTracker = (ResumeTracker) obj2;
                    switch (event) {
                        case ON_START:
                            resumeTracker.setActive(true);
                            break;
                        case ON_STOP:
                            resumeTracker.setActive(false);
                            break;
                        case ON_DESTROY:
                            // On destroy the tracker is released and the adapter unregisters from
                            // the registry held in second, so it receives no further events.
                            resumeTracker.release();
                            ((LifecycleRegistry) obj).removeObserver(this);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            default:
                {
                    CallbackInfo callbackInfo = (CallbackInfo) obj;
                    LifecycleComponent lifecycleComponent = (LifecycleComponent) obj2;
                    HashMap handlers = callbackInfo.handlers;
                    // Handlers registered for the exact event run first, then those registered for
                    // ON_ANY, and both receive the actual event.
                    CallbackInfo.invokeHandlers((List) handlers.get(event), lifecycleOwner2, event, lifecycleComponent);
                    CallbackInfo.invokeHandlers((List) handlers.get(LifecycleEvent.ON_ANY), lifecycleOwner2, event, lifecycleComponent);
                    return;
                }
        }
    }

    public LifecycleEventAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The marker argument is not stored; second holds the registry that is used to unregister on
     * destroy.
     */
    public LifecycleEventAdapter(ResumeTracker resumeTracker, Marker marker, LifecycleRegistry lifecycleRegistry) {
        this.kind = 2;
        this.first = resumeTracker;
        this.second = lifecycleRegistry;
    }
}
