// Ad stand-in: initialisation on the secondary executor.
package adsclient;

import android.content.Context;

public final class SecondaryInitTask extends BackgroundInitTask {
    public SecondaryInitTask(AdsInitManager manager, Context context, AdsInitManager.Listener listener) {
        super(manager, context, listener);
    }
}
