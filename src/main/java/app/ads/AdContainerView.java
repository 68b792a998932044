/*
 * A view group that lays out only its first child and centres it within its bounds. Measuring uses
 * that child's measured size when it exists and is not GONE. Otherwise it uses the stored ad
 * dimensions converted to pixels, or zero when no size is set. The listener, size and unit id are
 * plain stored values, and only the size feeds into measuring.
 */
package app.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import adsapi.AdDimensions;
import adsapi.AdEventListener;

import adsinternal.AdsLog;

public class AdContainerView extends ViewGroup {
    private AdEventListener adListener;
    private AdDimensions adSize;
    private String adUnitId;

    public AdEventListener getAdListener() {
        return this.adListener;
    }

    public AdDimensions getAdSize() {
        return this.adSize;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View childAt = getChildAt(0);
        // A missing or GONE child is not placed.
        if (childAt == null || childAt.getVisibility() == View.GONE) return;
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centring example: bounds 0 to 320 wide and a 300-pixel child give left = (320 - 0 - 300)
        // / 2 = 10. A child wider than the bounds gets a negative offset and overhangs both sides.
        int left = (r - l - measuredWidth) / 2;
        int top = (b - t - measuredHeight) / 2;
        childAt.layout(left, top, measuredWidth + left, measuredHeight + top);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = 0;
        int measuredHeight;
        AdDimensions adSize;
        View childAt = getChildAt(0);
        if (childAt == null || childAt.getVisibility() == View.GONE) {
            // A NullPointerException here is logged and treated like an unset size, which measures
            // as zero by zero before the minimums below.
            try {
                adSize = this.getAdSize();
            }
            catch (NullPointerException ex) {
                AdsLog.error("Unable to retrieve ad size.", ex);
                adSize = null;
            }
            if (adSize != null) {
                final Context context = this.getContext();
                measuredWidth = adSize.getWidthInPixels(context);
                measuredHeight = adSize.getHeightInPixels(context);
            }
            else {
                measuredHeight = 0;
            }
        }
        else {
            this.measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            measuredWidth = childAt.getMeasuredWidth();
            measuredHeight = childAt.getMeasuredHeight();
        }
        // Each dimension is first raised to the suggested minimum and then resolved against the
        // parent's spec. An exact spec therefore wins, and an at-most spec caps the value.
        this.setMeasuredDimension(View.resolveSize(Math.max(measuredWidth, this.getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(measuredHeight, this.getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    public void setAdListener(final AdEventListener listener) {
        this.adListener = listener;
    }

    public void setAdSize(final AdDimensions size) {
        this.adSize = size;
    }

    public void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
