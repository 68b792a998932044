package adlisteners;

import android.util.Log;

import adsapi.AdEventListener;

/**
 * Logs why the main screen's banner did not load.
 */
public final class MainAdListener extends AdEventListener {
    @Override
    public void onAdFailedToLoad(String reason) {
        Log.w("MainAdListener", "Banner failed to load: " + reason);
    }
}
