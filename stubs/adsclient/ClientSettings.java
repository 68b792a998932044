// Ad stand-in: the loaded flag values.
package adsclient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adsinternal.Flag;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Map<Flag, Object> flags = new ConcurrentHashMap<>();
}
