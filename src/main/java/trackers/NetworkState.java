/*
 * Immutable snapshot of the active network: connected, metered and roaming. As Trackers builds it,
 * roaming can only be true when connected.
 */
package trackers;

public final class NetworkState {
    public final boolean connected;
    public final boolean metered;
    public final boolean roaming;

    public NetworkState(boolean connected, boolean metered, boolean roaming) {
        this.connected = connected;
        this.metered = metered;
        this.roaming = roaming;
    }
}
