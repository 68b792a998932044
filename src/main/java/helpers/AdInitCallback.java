package helpers;

import android.util.Log;

import adsclient.AdsInitManager;

/**
 * Logs the ad SDK's status once its initialisation is complete.
 */
public final class AdInitCallback implements AdsInitManager.Listener {
    @Override
    public void onInitializationComplete(String status) {
        Log.i("AdInitCallback", "Ads initialised: " + status);
    }
}
