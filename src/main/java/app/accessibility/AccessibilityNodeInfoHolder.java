/*
 * Holds one AccessibilityNodeInfo in a final field, fixed at construction and possibly null.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeInfoHolder {

    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoHolder(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
