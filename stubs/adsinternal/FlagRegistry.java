// Ad stand-in: the flags that the settings load.
package adsinternal;

import android.content.Context;

import adsclient.ClientSettings;

public final class FlagRegistry {
    public static final Flag backgroundInit = new Flag(false);

    public static void load(Context context) {
        ClientSettings.instance.flags.put(backgroundInit, backgroundInit.defaultValue);
    }
}
