/*
 * Logs the status string at info level when ad initialisation completes.
 */
package helpers;

import android.util.Log;

import adsclient.AdsInitManager;

public final class AdInitCallback implements AdsInitManager.Listener {
    @Override
    public void onInitializationComplete(String status) {
        Log.i("AdInitCallback", "Ads initialised: " + status);
    }
}
