// Stand-in for the support library's DrawerLayout: a FrameLayout whose children with a horizontal
// layout_gravity are drawers, shown when open and gone when closed, with no sliding animation.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> mListeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Drawers start closed.
        if (child == findDrawerWithGravity(Gravity.START) || child == findDrawerWithGravity(Gravity.END)) {
            child.setVisibility(View.GONE);
        }
    }

    // Sides are resolved for the layout direction.
    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    public void openDrawer() {
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer != null && !isDrawerOpen(drawer)) {
            drawer.setVisibility(View.VISIBLE);
            if (this.mListeners != null) {
                for (DrawerListener listener : this.mListeners) {
                    listener.onDrawerOpened(drawer);
                }
            }
        }
    }

    public void closeDrawers() {
        for (int gravity : new int[] {Gravity.START, Gravity.END}) {
            View drawer = findDrawerWithGravity(gravity);
            if (drawer != null && isDrawerOpen(drawer)) {
                drawer.setVisibility(View.GONE);
                if (this.mListeners != null) {
                    for (DrawerListener listener : this.mListeners) {
                        listener.onDrawerClosed(drawer);
                    }
                }
            }
        }
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
