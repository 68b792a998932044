/*
 * FrameLayout that registers with AccessibilityManager when attached and unregisters when
 * detached, each time passing a new TouchExplorationListener built around its single Listener.
 * onTouchExplorationChanged switches the host between focusable and clickable.
 */
package widget;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import app.accessibility.TouchExplorationCallback;
import app.accessibility.TouchExplorationListener;

/**
 * Layout that, while attached, takes focus instead of clicks whenever touch exploration is on.
 */
public class TouchExplorationHost extends FrameLayout {
    /**
     * Made once for the life of the view, so the wrapper built on detach holds the same object as
     * the one built on attach.
     */
    private final Listener listener = new Listener(this);

    public TouchExplorationHost(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().getSystemService(AccessibilityManager.class).addTouchExplorationStateChangeListener(new TouchExplorationListener(this.listener));
    }

    @Override
    protected void onDetachedFromWindow() {
        // A new wrapper equals the registered one, since both wrap the same listener.
        getContext().getSystemService(AccessibilityManager.class).removeTouchExplorationStateChangeListener(new TouchExplorationListener(this.listener));
        super.onDetachedFromWindow();
    }

    /**
     * Exactly one of the two is set: true gives focusable and not clickable, false gives clickable
     * and not focusable.
     */
    public static void onTouchExplorationChanged(TouchExplorationHost host, boolean enabled) {
        host.setFocusable(enabled);
        host.setClickable(!enabled);
    }

    /**
     * Holds only a reference to its host; the interface it implements declares no methods.
     */
    public static final class Listener implements TouchExplorationCallback {
        public final TouchExplorationHost host;

        Listener(TouchExplorationHost host) {
            this.host = host;
        }
    }
}
