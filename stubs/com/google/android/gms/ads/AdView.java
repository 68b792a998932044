// Ad service stand-in for the SDK's banner view: no ad service is reached, so every request is
// answered with "no ad" and the banner stays empty.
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
            listener.onAdFailedToLoad("No fill: the ad stand-in serves no ads");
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
