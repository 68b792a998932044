/*
 * Builds and caches one set of four trackers per application context. Charging and battery-not-low
 * share the battery filter, storage-not-low listens for the low and OK storage broadcasts, and
 * network asks the connectivity service on each connectivity broadcast. Controllers get their
 * tracker through get, so the monitors of one application share one receiver per state.
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import executor.BackgroundExecutor;

/**
 * The one tracker of each kind that an application's controllers share.
 */
public final class Trackers {
    private static Trackers shared;
    public final Context context;
    public final StateTracker<Boolean> charging;
    public final StateTracker<Boolean> batteryNotLow;
    public final StateTracker<Boolean> storageNotLow;
    public final StateTracker<NetworkState> network;

    private Trackers(Context context, BackgroundExecutor executor) {
        this.context = context;
        IntentFilter battery = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Any nonzero plugged value counts as charging, and a null intent gives null, meaning
        // unknown. The batteryNotLow reader below compares the level with 0.15 of the scale: level
        // 16 of 100 gives 16 > 15, so not low; level 15 reads low; a missing level (-1) always
        // reads low.
        this.charging = new StateTracker<>(context, executor, battery, intent -> intent == null ? null : intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
        // Low is 15 percent or less.
        this.batteryNotLow = new StateTracker<>(context, executor, battery, intent -> intent == null ? null : intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) > 0.15f * intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100));
        // Both actions share one filter, so either broadcast updates the same tracker.
        IntentFilter storage = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
        storage.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        // Newer systems keep no sticky storage broadcast: none means not low.
        this.storageNotLow = new StateTracker<>(context, executor, storage, intent -> intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction()));
        // Fetched once and held by the reader, which ignores the intent and asks the manager
        // afresh each time.
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        this.network = new StateTracker<>(context, executor, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), intent -> {
            NetworkInfo info = manager.getActiveNetworkInfo();
            // A null info short-circuits to not connected, which also keeps isRoaming from being
            // called on it.
            boolean connected = info != null && info.isConnected();
            // Metered comes from the manager whether or not there is a connection.
            return new NetworkState(connected, manager.isActiveNetworkMetered(), connected && info.isRoaming());
        });
    }

    public static synchronized Trackers get(Context context, BackgroundExecutor executor) {
        // Turned into the application context, so all components of one app share the same
        // trackers.
        Context applicationContext = context.getApplicationContext();
        // A different application context replaces the cache. For the same context, the executor
        // of the call that built the set stays, and executors passed later are ignored.
        if (shared == null || shared.context != applicationContext) {
            shared = new Trackers(applicationContext, executor);
        }
        return shared;
    }
}
