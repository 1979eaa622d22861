package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events, delivered on the main thread to every listener registered under the name; a
 * listener is keyed by (event, tag), so registering the same pair again replaces it. An event fired
 * while nobody listens stays pending and goes to the first listener that registers for its name,
 * unless clearEvents(name) drops it first.
 */
public class EventBus {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Map<String, OnEventListener>> listeners = new LinkedHashMap<>();
    private final Map<String, List<Event>> pending = new LinkedHashMap<>();

    public synchronized void registerListener(String event, String tag, OnEventListener listener) {
        Map<String, OnEventListener> byTag = listeners.get(event);
        if (byTag == null) {
            byTag = new LinkedHashMap<>();
            listeners.put(event, byTag);
        }
        byTag.put(tag, listener);
        final List<Event> waiting = pending.remove(event);
        if (waiting != null) {
            for (final Event e : waiting) {
                post(event, listener, e);
            }
        }
    }

    public synchronized void unregisterListener(String event, String tag) {
        Map<String, OnEventListener> byTag = listeners.get(event);
        if (byTag != null) {
            byTag.remove(tag);
        }
    }

    public synchronized void fireEvent(String event, Object... params) {
        Event e = new Event(params);
        Map<String, OnEventListener> byTag = listeners.get(event);
        if (byTag == null || byTag.isEmpty()) {
            List<Event> waiting = pending.get(event);
            if (waiting == null) {
                waiting = new ArrayList<>();
                pending.put(event, waiting);
            }
            waiting.add(e);
            return;
        }
        for (OnEventListener l : new ArrayList<>(byTag.values())) {
            post(event, l, e);
        }
    }

    /** Drops the pending events of that name. */
    public synchronized void clearEvents(String event) {
        pending.remove(event);
    }

    /** Delivers on the main thread, unless the listener was unregistered meanwhile. */
    private void post(final String event, final OnEventListener listener, final Event e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                synchronized (EventBus.this) {
                    Map<String, OnEventListener> byTag = listeners.get(event);
                    if (byTag == null || !byTag.containsValue(listener)) {
                        return;
                    }
                }
                listener.doInUI(e);
            }
        });
    }
}
