/*
 * Makes a Toolbar act as the action bar. It sets the title once, passes menu item clicks to the
 * wrapped window callback as options-panel selections, and rebuilds the toolbar's menu through
 * that callback's create and prepare steps.
 */
package compat;

import android.view.Menu;
import android.view.Window;
import android.widget.Toolbar;

import windowcompat.WindowCallbackProxy;

/**
 * A toolbar as the action bar: its title, and an options menu that goes through the window callback.
 */
public final class ToolbarBackedActionBar extends ActionBarBase {
    public final Toolbar toolbar;
    public final WindowCallbackProxy windowCallback;

    public ToolbarBackedActionBar(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.toolbar = toolbar;
        // This proxy is separate from the delegate's and wraps whichever callback is passed in.
        this.windowCallback = new WindowCallbackProxy(callback);
        toolbar.setTitle(title);
        // The listener returns the callback's result, which tells the toolbar whether the click
        // was handled.
        toolbar.setOnMenuItemClickListener(item -> this.windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    @Override
    public void invalidateMenu() {
        Menu menu = this.toolbar.getMenu();
        // Cleared first so items are not duplicated when the create step adds them again.
        menu.clear();
        // Prepare runs only if create returned true; the view argument is null because there is no
        // panel view.
        if (this.windowCallback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)) {
            this.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        }
    }
}
