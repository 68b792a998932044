/*
 * A secondary screen with a banner ad and two buttons for the store app: one opens its details
 * page through PlayStoreUtils, and the other launches it directly. Both check first that the store
 * is installed and show a long toast if it is not. Any exception is shown as a toast with its text
 * and printed. The menu offers rating and sharing, and the banner is paused, resumed and destroyed
 * with the activity.
 */
package com.ralleria.android.tools.update.play.store.master;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import adlisteners.FactoryAdListener;

import adsapi.AdRequestSpec;
import adsapi.BannerViewBase;

import com.google.android.gms.ads.AdView;

import compat.CompatActivity;

import helpers.ActivityHelper;

import utils.PlayStoreUtils;

public class FactoryActivity extends CompatActivity {
    public AdView adView = null;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_factory);
        ActivityHelper.onActivityCreated(this);
        // The banner must exist in activity_factory, since the next two calls use it directly.
        this.adView = findViewById(R.id.adView);
        AdRequestSpec adRequest = new AdRequestSpec(new AdRequestSpec.Builder());
        this.adView.setAdListener(new FactoryAdListener());
        this.adView.loadAd(adRequest);
    }

    public void onClickGoPlayStoreDetails(View view) {
        try {
            if (PlayStoreUtils.isPlayStoreInstalled(this)) {
                PlayStoreUtils.openPlayStoreDetails(this);
            } else {
                // The not-installed toast takes the string resource id, while the launch handler
                // below resolves the same string first.
                Toast.makeText(this, R.string.playstoredoesnotinstalled, Toast.LENGTH_LONG).show();
            }
        } catch (Exception exception) {
            Toast.makeText(this, exception.toString(), Toast.LENGTH_LONG).show();
            exception.printStackTrace();
        }
    }

    public void onClickLaunchPlayStore(View view) {
        try {
            if (PlayStoreUtils.isPlayStoreInstalled(this)) {
                // The launch intent for com.android.vending comes from the package manager. Any
                // failure while starting it lands in the catch below.
                startActivity(getPackageManager().getLaunchIntentForPackage("com.android.vending"));
            } else {
                Toast.makeText(this, getString(R.string.playstoredoesnotinstalled), Toast.LENGTH_LONG).show();
            }
        } catch (Exception exception) {
            Toast.makeText(this, exception.toString(), Toast.LENGTH_LONG).show();
            exception.printStackTrace();
        }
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
        // There is no home case, so home and every unknown item fall through to the superclass.
        switch (menuItem.getItemId()) {
            case R.id.menu_rating:
                PlayStoreUtils.openAppInStore(this, getPackageName());
                return true;
            case R.id.menu_share:
                PlayStoreUtils.shareApp(this);
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onPause() {
        // Unlike the other screens, the banner is paused before super.onPause, while onResume
        // still resumes it after super.onResume.
        BannerViewBase adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerViewBase adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
        ActivityHelper.onActivityResumed(this);
    }
}
