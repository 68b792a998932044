/*
 * Adds to Activity a lazily created CompatDelegate, a menu inflater cached inside that delegate,
 * and handling of the home button through up navigation. Building the delegate installs its window
 * callback proxy, so the first call to getCompatDelegate needs the window to exist.
 */
package compat;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Activity with a CompatDelegate, and up navigation to the parent that the manifest names.
 */
public class CompatActivity extends Activity {
    private CompatDelegate delegate;

    /**
     * The first call creates the delegate and wraps the window's callback; later calls return that
     * same instance.
     */
    public CompatDelegate getCompatDelegate() {
        if (this.delegate == null) {
            this.delegate = new CompatDelegate(this, getWindow());
        }
        return this.delegate;
    }

    public boolean navigateUp() {
        return onNavigateUp();
    }

    @Override
    public MenuInflater getMenuInflater() {
        CompatDelegate delegate = getCompatDelegate();
        // Made from the toolbar's context where there is one.
        if (delegate.cachedMenuInflater == null) {
            // The inflater is cached on first use, so an action bar set afterwards does not change
            // which context inflates menus.
            delegate.cachedMenuInflater = new MenuInflater(delegate.actionBar instanceof ToolbarBackedActionBar ? ((ToolbarBackedActionBar) delegate.actionBar).toolbar.getContext() : this);
        }
        return delegate.cachedMenuInflater;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the id the home/up button reports; any other item goes to the
        // default handling.
        if (menuItem.getItemId() == android.R.id.home) {
            return navigateUp();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
