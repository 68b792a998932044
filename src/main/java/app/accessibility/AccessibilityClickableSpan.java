/*
 * A clickable text span that forwards one fixed accessibility action to the node info it holds
 * when tapped. It adds its own span id to the action arguments so the receiver can tell which span
 * fired.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int spanId;

    public final AccessibilityNodeInfoHolder nodeInfo;

    public final int action;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoHolder nodeInfo, int action) {
        this.spanId = spanId;
        this.nodeInfo = nodeInfo;
        this.action = action;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The id goes under the ACCESSIBILITY_CLICKABLE_SPAN_ID key, and the tapped view is
        // ignored.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.nodeInfo.info.performAction(this.action, bundle);
    }
}
