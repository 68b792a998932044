/*
 * Window.Callback that passes every call unchanged to the wrapped callback and returns its result,
 * adding no behaviour of its own. CompatDelegate installs one as a window's callback, and
 * ToolbarBackedActionBar sends its menu calls through another. The class is not final, so a
 * subclass can override single methods and leave the rest to the wrapped callback.
 */
package windowcompat;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * Window callback whose every method hands the call on to the callback it wraps.
 */
public class WindowCallbackProxy implements Window.Callback {
    /**
     * Every method dereferences it, so a null wrapped callback makes each call throw
     * NullPointerException.
     */
    public final Window.Callback wrapped;

    public WindowCallbackProxy(Window.Callback wrapped) {
        this.wrapped = wrapped;
    }
    /**
     * Input dispatch: the boolean is the wrapped callback's answer to whether the event was
     * consumed.
     */
    public boolean dispatchKeyEvent(KeyEvent event) { return this.wrapped.dispatchKeyEvent(event); }
    public boolean dispatchKeyShortcutEvent(KeyEvent event) { return this.wrapped.dispatchKeyShortcutEvent(event); }
    public boolean dispatchTouchEvent(MotionEvent event) { return this.wrapped.dispatchTouchEvent(event); }
    public boolean dispatchTrackballEvent(MotionEvent event) { return this.wrapped.dispatchTrackballEvent(event); }
    public boolean dispatchGenericMotionEvent(MotionEvent event) { return this.wrapped.dispatchGenericMotionEvent(event); }
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) { return this.wrapped.dispatchPopulateAccessibilityEvent(event); }
    /**
     * Panel and menu calls keep featureId as given; ToolbarBackedActionBar always passes
     * FEATURE_OPTIONS_PANEL for its toolbar menu.
     */
    public View onCreatePanelView(int featureId) { return this.wrapped.onCreatePanelView(featureId); }
    /**
     * Only a true result here lets ToolbarBackedActionBar go on to the prepare step.
     */
    public boolean onCreatePanelMenu(int featureId, Menu menu) { return this.wrapped.onCreatePanelMenu(featureId, menu); }
    public boolean onPreparePanel(int featureId, View view, Menu menu) { return this.wrapped.onPreparePanel(featureId, view, menu); }
    public boolean onMenuOpened(int featureId, Menu menu) { return this.wrapped.onMenuOpened(featureId, menu); }
    /**
     * Toolbar item clicks arrive here, and their handled flag comes straight back.
     */
    public boolean onMenuItemSelected(int featureId, MenuItem item) { return this.wrapped.onMenuItemSelected(featureId, item); }
    /**
     * Window state and lifecycle notifications return nothing and are only passed on.
     */
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) { this.wrapped.onWindowAttributesChanged(attrs); }
    public void onContentChanged() { this.wrapped.onContentChanged(); }
    public void onWindowFocusChanged(boolean hasFocus) { this.wrapped.onWindowFocusChanged(hasFocus); }
    public void onAttachedToWindow() { this.wrapped.onAttachedToWindow(); }
    public void onDetachedFromWindow() { this.wrapped.onDetachedFromWindow(); }
    public void onPanelClosed(int featureId, Menu menu) { this.wrapped.onPanelClosed(featureId, menu); }
    public boolean onSearchRequested() { return this.wrapped.onSearchRequested(); }
    public boolean onSearchRequested(SearchEvent searchEvent) { return this.wrapped.onSearchRequested(searchEvent); }
    /**
     * Whatever the wrapped callback returns, null included, is passed back unchanged.
     */
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) { return this.wrapped.onWindowStartingActionMode(callback); }
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) { return this.wrapped.onWindowStartingActionMode(callback, type); }
    public void onActionModeStarted(ActionMode mode) { this.wrapped.onActionModeStarted(mode); }
    public void onActionModeFinished(ActionMode mode) { this.wrapped.onActionModeFinished(mode); }
    /**
     * Keyboard shortcut and pointer capture calls are passed on like the rest, with no change to
     * their arguments.
     */
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) { this.wrapped.onProvideKeyboardShortcuts(data, menu, deviceId); }
    public void onPointerCaptureChanged(boolean hasCapture) { this.wrapped.onPointerCaptureChanged(hasCapture); }
}
