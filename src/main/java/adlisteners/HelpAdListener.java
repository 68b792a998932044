package adlisteners;

import android.util.Log;

import adsapi.AdEventListener;

/**
 * Logs why the help screen's banner did not load.
 */
public final class HelpAdListener extends AdEventListener {
    @Override
    public void onAdFailedToLoad(String reason) {
        Log.w("HelpAdListener", "Banner failed to load: " + reason);
    }
}
