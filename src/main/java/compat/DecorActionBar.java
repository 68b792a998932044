/*
 * Action bar that rebuilds its menu by asking the activity to invalidate its options menu; release
 * stays a no-op.
 */
package compat;

import android.app.Activity;

public final class DecorActionBar extends ActionBarBase {
    private final Activity activity;

    public DecorActionBar(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void invalidateMenu() {
        this.activity.invalidateOptionsMenu();
    }
}
