// Stand-in for the support library's DrawerLayout: its child with a start layout_gravity is a
// drawer, shown when open and gone when closed.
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
        if (child == findDrawerWithGravity(Gravity.START)) {
            child.setVisibility(View.GONE);
        }
    }

    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            int childGravity = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    public void openDrawer() {
        setOpen(findDrawerWithGravity(Gravity.START), true);
    }

    /**
     * Only the start drawer closes here, whereas the support library's closeDrawers closes every
     * drawer.
     */
    public void closeDrawers() {
        setOpen(findDrawerWithGravity(Gravity.START), false);
    }

    private void setOpen(View drawer, boolean open) {
        if (drawer == null || isDrawerOpen(drawer) == open) {
            return;
        }
        // The drawer only flips visibility at once here, unlike the support library, which slides
        // it in and out.
        drawer.setVisibility(open ? View.VISIBLE : View.GONE);
        for (int i = 0; this.mListeners != null && i < this.mListeners.size(); i++) {
            if (open) {
                this.mListeners.get(i).onDrawerOpened(drawer);
            } else {
                this.mListeners.get(i).onDrawerClosed(drawer);
            }
        }
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
