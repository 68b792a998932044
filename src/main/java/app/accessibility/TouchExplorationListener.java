/*
 * Adapts the platform touch-exploration state listener to a TouchExplorationHost.Listener by
 * passing each state change to the static TouchExplorationHost.onTouchExplorationChanged with that
 * listener's host. Equality and hashing delegate to the wrapped callback, so two wrappers around
 * equal callbacks compare equal and hash alike in collections.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import widget.TouchExplorationHost;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback callback;

    public TouchExplorationListener(TouchExplorationHost.Listener listener) {
        this.callback = listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.callback.equals(((TouchExplorationListener) obj).callback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The cast cannot fail: the final callback is set only by the constructor, which takes a
        // TouchExplorationHost.Listener.
        TouchExplorationHost.onTouchExplorationChanged(((TouchExplorationHost.Listener) this.callback).host, enabled);
    }
}
