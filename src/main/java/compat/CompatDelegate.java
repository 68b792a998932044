/*
 * Ties one activity's window to a callback proxy installed at construction, an optional action bar
 * created by installDecor, and a menu inflater cache that CompatActivity fills. invalidateMenu
 * sends menu rebuilds to the action bar when there is one, and otherwise to the activity.
 */
package compat;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

import windowcompat.WindowCallbackProxy;

/**
 * An activity's window, callback wrapper, action bar and cached menu inflater.
 */
public final class CompatDelegate {
    public final Object host;
    public final Window window;
    public final WindowCallbackProxy windowCallback;
    public ActionBarBase actionBar;
    public MenuInflater cachedMenuInflater;

    public CompatDelegate(Object host, Window window) {
        this.host = host;
        this.window = window;
        // The proxy wraps whatever callback the window had and then replaces it, so every window
        // event passes through the proxy first.
        this.windowCallback = new WindowCallbackProxy(window.getCallback());
        window.setCallback(this.windowCallback);
    }

    public void installDecor() {
        // Makes the window's decor exist before the action bar feature is checked.
        this.window.getDecorView();
        // An action bar that is already set, such as a toolbar-backed one, is kept; host must be
        // an Activity, or the cast throws ClassCastException.
        if (this.actionBar == null && this.window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            this.actionBar = new DecorActionBar((Activity) this.host);
        }
    }

    public void invalidateMenu() {
        if (this.actionBar != null) {
            this.actionBar.invalidateMenu();
        } else {
            ((Activity) this.host).invalidateOptionsMenu();
        }
    }
}
