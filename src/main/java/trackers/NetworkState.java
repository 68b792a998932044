package trackers;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkState {
    public final boolean connected;
    public final boolean metered;
    public final boolean roaming;

    public NetworkState(boolean connected, boolean metered, boolean roaming) {
        this.connected = connected;
        this.metered = metered;
        this.roaming = roaming;
    }

    public static NetworkState read(ConnectivityManager connectivityManager) {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        return new NetworkState(connected, connectivityManager.isActiveNetworkMetered(), connected && info.isRoaming());
    }
}
