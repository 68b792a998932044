// Ad stand-in: initialisation on the background executor.
package adsclient;

import android.content.Context;

public class BackgroundInitTask implements Runnable {
    private final AdsInitManager manager;
    private final Context context;
    private final AdsInitManager.Listener listener;

    public BackgroundInitTask(AdsInitManager manager, Context context, AdsInitManager.Listener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.manager.runInitialization(this.context, this.listener);
    }
}
