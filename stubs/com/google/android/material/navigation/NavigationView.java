// Stand-in for the material library's NavigationView: a plain FrameLayout holding the drawer's rows.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the listener, which Material's view calls on item selection.
     */
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    }

    public interface OnNavigationItemSelectedListener {
    }
}
