package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Holds the node whose action a clickable span performs.
 */
public final class AccessibilityNodeInfoHolder {

    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoHolder(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
