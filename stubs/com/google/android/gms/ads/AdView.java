// Ad stand-in for the SDK's banner: it reaches no ad service, so each request gets "no ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import adsapi.AdEventListener;
import adsapi.AdRequestSpec;
import adsapi.BannerViewBase;

import app.ads.AdContainerView;

public final class AdView extends AdContainerView implements BannerViewBase {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequestSpec request) {
        AdEventListener listener = getAdListener();
        if (listener != null) {
            // Every request fails at once here, whereas the SDK loads ads asynchronously.
            listener.onAdFailedToLoad("no ad");
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }
}
