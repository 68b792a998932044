/*
 * Tracks one device state from a broadcast. The first listener added registers the receiver, and
 * its sticky intent, or null, gives the first state; removing the last listener unregisters it.
 * Every delivery, to a new listener or from a broadcast, is queued on the background executor, so
 * listeners never run under the lock and get updates in order. One lock guards registration, the
 * listener set and the state.
 */
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import executor.BackgroundExecutor;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * One device state that a broadcast tells of, tracked from the first listener to the last.
 */
public final class StateTracker<T> extends BroadcastReceiver {
    public final Object lock = new Object();
    /**
     * A linked set holds no duplicate listeners and reaches them in the order they were added.
     */
    public final Set<Listener<T>> listeners = new LinkedHashSet<>();
    private final Context context;
    private final BackgroundExecutor executor;
    private final IntentFilter filter;
    private final Function<Intent, T> reader;
    private T state;

    // The reader makes the state from the latest broadcast, or from null.
    public StateTracker(Context context, BackgroundExecutor executor, IntentFilter filter, Function<Intent, T> reader) {
        this.context = context;
        this.executor = executor;
        this.filter = filter;
        this.reader = reader;
    }

    public void addListener(Listener<T> listener) {
        synchronized (this.lock) {
            // A listener that is already present gets nothing, not even a fresh copy of the state.
            if (this.listeners.add(listener)) {
                if (this.listeners.size() == 1) {
                    // A sticky broadcast gives the current state at once.
                    this.state = this.reader.apply(this.context.registerReceiver(this, this.filter));
                }
                // Taken under the lock, so the queued call delivers this value even if a broadcast
                // replaces the state before it runs.
                T current = this.state;
                this.executor.execute(() -> listener.onStateChanged(current));
            }
        }
    }

    public void removeListener(Listener<T> listener) {
        synchronized (this.lock) {
            // Unregisters only when the set goes from one listener to none, which pairs with the
            // register done on the first add.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * this needs a first add beforehand.
     */
    public void stopTracking() {
        this.context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        synchronized (this.lock) {
            // Each broadcast is read once, and the same value goes to every listener.
            T current = this.reader.apply(intent);
            this.state = current;
            for (Listener<T> listener : this.listeners) {
                this.executor.execute(() -> listener.onStateChanged(current));
            }
        }
    }

    public interface Listener<T> {
        void onStateChanged(T state);
    }
}
