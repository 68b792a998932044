package compat;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Activity with a CompatDelegate, up navigation to the manifest's parent, and a menu inflater
 * themed for the action bar.
 */
public class CompatActivity extends Activity {
    private CompatDelegate delegate;

    public CompatDelegate getCompatDelegate() {
        if (this.delegate == null) {
            this.delegate = new CompatDelegate(this, getWindow());
        }
        return this.delegate;
    }

    /**
     * Goes up to the parent activity that the manifest names.
     */
    public boolean navigateUp() {
        return onNavigateUp();
    }

    @Override
    public MenuInflater getMenuInflater() {
        CompatDelegate delegate = getCompatDelegate();
        // Made again after the action bar changes, from the toolbar's context when there is one.
        if (delegate.cachedMenuInflater == null) {
            delegate.cachedMenuInflater = new MenuInflater(delegate.actionBar instanceof ToolbarBackedActionBar ? ((ToolbarBackedActionBar) delegate.actionBar).toolbar.getContext() : this);
        }
        return delegate.cachedMenuInflater;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            return navigateUp();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
