/*
 * Wraps an accessibility node provider in a final field typed as Object, so readers must cast it
 * back.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

public final class AccessibilityNodeProviderHolder {

    public final Object provider;

    public AccessibilityNodeProviderHolder(AccessibilityNodeProvider accessibilityNodeProvider) {
        this.provider = accessibilityNodeProvider;
    }
}
