/*
 * Adapts three kinds of listener to the single onStateChanged callback, choosing the path by kind.
 * Kind 0 forwards each event to the matching DefaultLifecycleObserver method and then to an
 * optional second observer. Kind 1 ignores events until ON_START, then unregisters itself from the
 * registry and runs a start action. Kind 2 looks up reflective callback info for the observer's
 * class and invokes the handlers registered for the event, followed by those registered for
 * ON_ANY.
 */
package app.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
    // Selects which of the three constructors built this adapter.
    public final int kind;
    public final Object observer;
    public final Object delegate;

    /**
     * The default observer must be non-null. The delegate may be null, and then only the default
     * observer hears events.
     */
    public LifecycleEventAdapter(DefaultLifecycleObserver observer, LifecycleEventObserver delegate) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(observer, "defaultLifecycleObserver");
        this.observer = observer;
        this.delegate = delegate;
    }

    /**
     * Reuses the CallbackInfo cached for the observer's class, and on a miss createInfo builds
     * one. A null observer throws NullPointerException at getClass before any field but kind is
     * set.
     */
    public LifecycleEventAdapter(Object observer) {
        this.kind = 2;
        this.observer = observer;
        ClassInfoCache classInfoCache = ClassInfoCache.instance;
        Class cls = observer.getClass();
        CallbackInfo callbackInfo = (CallbackInfo) classInfoCache.cache.get(cls);
        this.delegate = callbackInfo == null ? classInfoCache.createInfo(cls, null) : callbackInfo;
    }

    /**
     * The registry goes in observer and the action in delegate, so kind 1 can remove this adapter
     * and then start the action.
     */
    public LifecycleEventAdapter(StartAction action, LifecycleRegistry lifecycle) {
        this.kind = 1;
        this.observer = lifecycle;
        this.delegate = action;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) this.observer;
                switch (event) {
                    case ON_CREATE:
                        observer.onCreate(owner);
                        break;
                    case ON_START:
                        observer.onStart(owner);
                        break;
                    case ON_RESUME:
                        observer.onResume(owner);
                        break;
                    case ON_PAUSE:
                        observer.onPause(owner);
                        break;
                    case ON_STOP:
                        observer.onStop(owner);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(owner);
                        break;
                    // ON_ANY is only a wildcard for matching handlers, so receiving it as a real
                    // event throws before the delegate is reached.
                    case ON_ANY:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The delegate runs after the default observer's callback for the same event.
                LifecycleEventObserver lifecycleEventObserver = (LifecycleEventObserver) this.delegate;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.onStateChanged(owner, event);
                    return;
                }
                return;
            case 1:
                // Every event other than ON_START is ignored. On ON_START the adapter removes
                // itself from the registry before calling start(), so later ON_START events from
                // that registry do not reach it.
                if (event == Lifecycle.Event.ON_START) {
                    ((LifecycleRegistry) this.observer).removeObserver(this);
                    ((StartAction) this.delegate).start();
                    return;
                }
                return;
            default:
                CallbackInfo callbackInfo = (CallbackInfo) this.delegate;
                HashMap hashMap = callbackInfo.handlers;
                // hashMap.get returns null when no handler is registered for an event, and that
                // null is passed on. Handlers for the specific event run before ON_ANY handlers,
                // and both receive the actual event.
                List list = (List) hashMap.get(event);
                CallbackInfo.invokeCallbacks(list, owner, event, this.observer);
                CallbackInfo.invokeCallbacks((List) hashMap.get(Lifecycle.Event.ON_ANY), owner, event, this.observer);
                return;
        }
    }
}
