// Stand-in for media3's ListenerSet: listeners of one type and the events queued for them. Events go out in the
// order they were queued, also when a listener queues more while one is being sent, and each reaches only the
// listeners that were there when it was queued and have not been removed since.
package androidx.media3.common.util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet<T> {
    /** An event sent to one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    private final CopyOnWriteArrayList<Holder<T>> holders = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    private final ArrayDeque<Runnable> flushingEvents = new ArrayDeque<>();

    public void add(T listener) {
        holders.add(new Holder<>(listener));
    }

    public void remove(T listener) {
        for (Holder<T> holder : holders) {
            if (holder.listener.equals(listener)) {
                holder.released = true;
                holders.remove(holder);
            }
        }
    }

    /** Queues an event for the listeners there now; flushEvents sends it. */
    public void queueEvent(Event<T> event) {
        List<Holder<T>> targets = new ArrayList<>(holders);
        queuedEvents.add(() -> {
            for (Holder<T> holder : targets) {
                if (!holder.released) {
                    event.invoke(holder.listener);
                }
            }
        });
    }

    /** Sends the queued events. Called from inside a listener, it leaves them to the flush already running. */
    public void flushEvents() {
        boolean flushing = !flushingEvents.isEmpty();
        flushingEvents.addAll(queuedEvents);
        queuedEvents.clear();
        if (flushing) {
            return;
        }
        while (!flushingEvents.isEmpty()) {
            flushingEvents.peekFirst().run();
            flushingEvents.removeFirst();
        }
    }

    /** Removes every listener; queued events reach none. */
    public void release() {
        for (Holder<T> holder : holders) {
            holder.released = true;
        }
        holders.clear();
    }

    private static final class Holder<T> {
        final T listener;
        boolean released;

        Holder(T listener) {
            this.listener = listener;
        }
    }
}
