/*
 * A secondary screen with a banner ad, a contact action and a menu for rating, sharing and going
 * up. The banner is found and loaded in onCreate. It is then paused, resumed and destroyed with
 * the activity, each step guarded by a null check.
 */
package com.ralleria.android.tools.update.play.store.master;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import adlisteners.AboutAdListener;

import adsapi.AdRequestSpec;
import adsapi.BannerViewBase;

import com.google.android.gms.ads.AdView;

import compat.CompatActivity;

import helpers.ActivityHelper;

import utils.PlayStoreUtils;

public class AboutActivity extends CompatActivity {
    public AdView adView = null;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        ActivityHelper.onActivityCreated(this);
        // The layout must contain R.id.adView, because setAdListener and loadAd below use it
        // without a null check.
        this.adView = findViewById(R.id.adView);
        AdRequestSpec adRequest = new AdRequestSpec(new AdRequestSpec.Builder());
        this.adView.setAdListener(new AboutAdListener());
        this.adView.loadAd(adRequest);
    }

    public void onClickContactUs(View view) {
        PlayStoreUtils.contactUs(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sub_activity, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BannerViewBase adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_rating:
                // Rating passes this app's own package name.
                PlayStoreUtils.openAppInStore(this, getPackageName());
                return true;
            case R.id.menu_share:
                PlayStoreUtils.shareApp(this);
                return true;
            // Home goes up to the parent that the manifest names.
            case android.R.id.home:
                return navigateUp();
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner is paused after super.onPause here.
        BannerViewBase adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerViewBase adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
        // ActivityHelper hears of each resume after the banner has resumed.
        ActivityHelper.onActivityResumed(this);
    }
}
