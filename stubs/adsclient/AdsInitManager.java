// Ad stand-in: the initialisation manager. Initialising only marks it ready and tells the listeners.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import adsinternal.AdapterFactory;

public final class AdsInitManager {
    private static final AdsInitManager instance = new AdsInitManager();
    public final Object lock = new Object();
    public final List<Listener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public Service service;

    public static AdsInitManager getInstance() {
        return instance;
    }

    public void ensureService(Context context) {
        if (this.service == null) {
            this.service = new Service();
        }
    }

    public String getStatus() {
        return this.initialized ? "ready" : "not ready";
    }

    public void runInitialization(Context context, Listener listener) {
        synchronized (this.lock) {
            this.initializing = false;
            this.initialized = true;
            for (Listener waiting : this.listeners) {
                waiting.onInitializationComplete(getStatus());
            }
            this.listeners.clear();
        }
    }

    public interface Listener {
        void onInitializationComplete(String status);
    }

    public static final class Service {
        public void registerInitObserver(InitStatusObserver observer) throws RemoteException {
        }

        public void setAdapterFactory(AdapterFactory factory) throws RemoteException {
        }
    }
}
