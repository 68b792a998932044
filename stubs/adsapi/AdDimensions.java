// Ad stand-in: a banner size in dp.
package adsapi;

import android.content.Context;

public final class AdDimensions {
    public final int widthDp;
    public final int heightDp;

    public AdDimensions(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(this.widthDp * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(this.heightDp * context.getResources().getDisplayMetrics().density);
    }
}
