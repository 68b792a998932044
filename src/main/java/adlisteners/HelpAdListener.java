/*
 * Logs a warning carrying the reason each time an ad fails to load.
 */
package adlisteners;

import android.util.Log;

import adsapi.AdEventListener;

public final class HelpAdListener extends AdEventListener {
    @Override
    public void onAdFailedToLoad(String reason) {
        Log.w("HelpAdListener", "Banner failed to load: " + reason);
    }
}
