/*
 * A secondary help screen with a banner ad and one action that hands the com.google.android.gms
 * package name to PlayStoreUtils.openAppInStore. Its menu offers rating and sharing of this app.
 * The banner is paused, resumed and destroyed along with the activity.
 */
package com.ralleria.android.tools.update.play.store.master;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import adlisteners.HelpAdListener;

import adsapi.AdRequestSpec;
import adsapi.BannerViewBase;

import com.google.android.gms.ads.AdView;

import compat.CompatActivity;

import helpers.ActivityHelper;

import utils.PlayStoreUtils;

public class HelpActivity extends CompatActivity {
    public AdView adView = null;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_help);
        ActivityHelper.onActivityCreated(this);
        // findViewById must find the banner, since the listener and load calls use it directly.
        // Only the lifecycle methods allow null.
        this.adView = findViewById(R.id.adView);
        AdRequestSpec adRequest = new AdRequestSpec(new AdRequestSpec.Builder());
        this.adView.setAdListener(new HelpAdListener());
        this.adView.loadAd(adRequest);
    }

    public void onClickUpdatePlayService(View view) {
        PlayStoreUtils.openAppInStore(this, "com.google.android.gms");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sub_activity, menu);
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
                // Rating passes this app's own package, while the help button passes the services
                // package.
                PlayStoreUtils.openAppInStore(this, getPackageName());
                return true;
            case R.id.menu_share:
                PlayStoreUtils.shareApp(this);
                return true;
            default:
                // Home and any other item go to the superclass.
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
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
        // Runs after the banner resumes, on every return to the screen.
        ActivityHelper.onActivityResumed(this);
    }
}
