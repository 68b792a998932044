package adlisteners;

import android.util.Log;

import adsapi.AdEventListener;

/**
 * Logs why the about screen's banner did not load.
 */
public final class AboutAdListener extends AdEventListener {
    @Override
    public void onAdFailedToLoad(String reason) {
        Log.w("AboutAdListener", "Banner failed to load: " + reason);
    }
}
