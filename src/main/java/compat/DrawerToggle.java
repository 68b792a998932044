/*
 * Links a DrawerLayout and a Toolbar. A click on the toolbar's navigation button closes the start
 * drawer if it is open and otherwise opens one. Drawer open and close events set the rotation of
 * the toggle drawable and the button's accessibility description. The drawable is made once and
 * reused, and ToolbarDelegate only writes to the toolbar. The navigation icon is first set by the
 * first open or close event, not by the constructor.
 */
package compat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralleria.android.tools.update.play.store.master.R;

import drawables.ToggleDrawable;

/**
 * The toolbar's navigation button opens and closes the start drawer, and shows its state.
 */
public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final ToggleDrawable arrowDrawable;
    /**
     * These are string resource ids, not text; the closed state shows the open description,
     * because the next click would open the drawer.
     */
    public final int openContentDescription = R.string.drawer_open;
    public final int closeContentDescription = R.string.drawer_close;
    public final ToolbarDelegate toggleDelegate;
    public boolean warnedNoIcon;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.arrowDrawable = new ToggleDrawable(toolbar.getContext());
        this.toggleDelegate = new ToolbarDelegate(toolbar);
        // Decides on each click: a start drawer that exists and is open is closed (closeDrawers
        // closes every drawer); if there is none, or it is closed, openDrawer runs.
        toolbar.setNavigationOnClickListener(view -> {
            View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.openDrawer();
            }
        });
    }

    /**
     * 0 draws the bars unrotated and 1 turns them 180 degrees; values in between give partial
     * turns, e.g. 0.5 turns them 90.
     */
    public void setPosition(float position) {
        this.arrowDrawable.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Fully open: rotation 180, and the description switches to the close string, since a
        // click now closes the drawer.
        setPosition(1.0f);
        this.toggleDelegate.setActionBarUpIndicator(this.arrowDrawable, this.closeContentDescription);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Fully closed: rotation 0, and the description goes back to the open string.
        setPosition(0.0f);
        this.toggleDelegate.setActionBarUpIndicator(this.arrowDrawable, this.openContentDescription);
    }

    /**
     * Wraps the toolbar so the toggle touches only its navigation icon, description and
     * visibility.
     */
    public static final class ToolbarDelegate {
        private final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isNavigationVisible() {
            return this.toolbar.getVisibility() == View.VISIBLE;
        }

        /**
         * Sets icon and description together, so the description always matches the state the icon
         * shows.
         */
        public void setActionBarUpIndicator(Drawable drawable, int contentDescription) {
            this.toolbar.setNavigationIcon(drawable);
            this.toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
