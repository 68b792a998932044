/*
 * The home screen shows whether the store app is installed and, if it is, its version name,
 * version code, and first-install and update times, refreshed on each resume. A navigation drawer
 * is tied to a toolbar that replaces the window's action bar, and buttons open the other screens
 * or the store. A banner ad follows the lifecycle. Back closes an open drawer, and otherwise two
 * presses within a second finish the screen. onCreate must run initViews before initViewsSeeting,
 * which uses the drawer, navigation and banner fields that initViews fills.
 */
package com.ralleria.android.tools.update.play.store.master;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import adlisteners.MainAdListener;

import adsapi.AdRequestSpec;
import adsapi.BannerViewBase;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import compat.ActionBarBase;
import compat.CompatActivity;
import compat.CompatDelegate;
import compat.DecorActionBar;
import compat.DrawerToggle;
import compat.ToolbarBackedActionBar;

import helpers.ActivityHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import utils.PlayStoreUtils;

import windowcompat.WindowCallbackProxy;

public class MainActivity extends CompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public AdView adView = null;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It stays zero until
     * the first such press.
     */
    public long exitTime = 0;
    public DrawerLayout mDrawerLayout = null;
    public NavigationView mNavigationView = null;
    public TextView mTVInstall = null;
    public TextView mTVVersionCode = null;
    public TextView mTVVersionName = null;
    public TextView mTextViewFirstInstallTime = null;
    public TextView mTextViewUpdateTime = null;
    /**
     * Container for the version texts. It is hidden when the store is missing or its package info
     * cannot be read.
     */
    public View mViewVersionInfo = null;

    /**
     * Looks up every view field from activity_main without null checks, so later code assumes the
     * layout has them all.
     */
    private void initViews() {
        this.mDrawerLayout = findViewById(R.id.drawer_layout);
        this.mNavigationView = findViewById(R.id.nav_view);
        this.mTVVersionName = findViewById(R.id.tv_versionname);
        this.mTVVersionCode = findViewById(R.id.tv_versioncode);
        this.mTextViewUpdateTime = findViewById(R.id.tv_updatetime);
        this.mTextViewFirstInstallTime = findViewById(R.id.tv_firstinstalltime);
        this.mTVInstall = findViewById(R.id.tv_install);
        this.mViewVersionInfo = findViewById(R.id.ll_version_info);
        this.adView = findViewById(R.id.adView);
    }

    private void initViewsSeeting(Bundle bundle) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        CompatDelegate delegate = getCompatDelegate();
        // Toolbar installation runs only when the delegate's host is an Activity. The drawer
        // toggle below is built against the toolbar either way.
        if (delegate.host instanceof Activity) {
            delegate.installDecor();
            ActionBarBase oldActionBar = delegate.actionBar;
            // An action bar supplied by the window decor cannot be replaced by the toolbar, so
            // this case fails at once with theme advice in the message.
            if (oldActionBar instanceof DecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The cached menu inflater is cleared and any previous action bar released before a
            // replacement goes in.
            delegate.cachedMenuInflater = null;
            if (oldActionBar != null) {
                oldActionBar.release();
            }
            WindowCallbackProxy windowCallback;
            // With a toolbar, window callbacks are routed through the toolbar bar's wrapper.
            // Without one, the action bar is cleared and the delegate's own callback is restored.
            // The menu is then invalidated either way.
            if (toolbar != null) {
                ToolbarBackedActionBar toolbarActionBar = new ToolbarBackedActionBar(toolbar, ((Activity) delegate.host).getTitle(), delegate.windowCallback);
                delegate.actionBar = toolbarActionBar;
                windowCallback = toolbarActionBar.windowCallback;
            } else {
                delegate.actionBar = null;
                windowCallback = delegate.windowCallback;
            }
            delegate.window.setCallback(windowCallback);
            delegate.invalidateMenu();
        }
        DrawerToggle toggle = new DrawerToggle(this, this.mDrawerLayout, toolbar);
        // The drawer's listener list may still be null, so it is created here before the toggle is
        // added.
        if (this.mDrawerLayout.mListeners == null) {
            this.mDrawerLayout.mListeners = new ArrayList<>();
        }
        this.mDrawerLayout.mListeners.add(toggle);
        View positionDrawer = toggle.drawerLayout.findDrawerWithGravity(Gravity.START);
        // Syncs the toggle with the start drawer: position 1.0 and the close description if it is
        // open, else 0.0 and the open description.
        toggle.setPosition(positionDrawer != null && DrawerLayout.isDrawerOpen(positionDrawer) ? 1.0f : 0.0f);
        View descriptionDrawer = toggle.drawerLayout.findDrawerWithGravity(Gravity.START);
        int descriptionId = descriptionDrawer != null && DrawerLayout.isDrawerOpen(descriptionDrawer) ? toggle.closeContentDescription : toggle.openContentDescription;
        // The hidden navigation icon warning is logged at most once per toggle, tracked by
        // warnedNoIcon.
        if (!toggle.warnedNoIcon && !toggle.toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNoIcon = true;
        }
        toggle.toggleDelegate.setActionBarUpIndicator(toggle.arrowDrawable, descriptionId);
        this.mNavigationView.setNavigationItemSelectedListener(this);
        // ActivityHelper is told of creation only after the drawer and navigation listener are
        // wired; the banner then gets its listener and a default request.
        ActivityHelper.onActivityCreated(this);
        AdRequestSpec adRequest = new AdRequestSpec(new AdRequestSpec.Builder());
        this.adView.setAdListener(new MainAdListener());
        this.adView.loadAd(adRequest);
    }

    @Override
    public final void onBackPressed() {
        // Example: a first press at 5000 ms stores 5000 and shows the toast. A second at 5600 ms
        // is under 1000 ms later and finishes. A second at 6200 ms instead stores 6200 and shows
        // the toast again. An open drawer is closed without touching exitTime.
        View drawer = this.mDrawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
            this.mDrawerLayout.closeDrawers();
        } else if (this.exitTime > 0 && System.currentTimeMillis() - this.exitTime < 1000) {
            finish();
        } else {
            this.exitTime = System.currentTimeMillis();
            Toast.makeText(this, getResources().getString(R.string.app_press), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        initViews();
        initViewsSeeting(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerViewBase adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
        ActivityHelper.onActivityResumed(this);
        // Installation is rechecked on every resume, so the screen updates after the store is
        // installed or removed elsewhere.
        if (PlayStoreUtils.isPlayStoreInstalled(this)) {
            this.mViewVersionInfo.setVisibility(View.VISIBLE);
            this.mTVInstall.setText(R.string.playstorehasinstalled);
            this.mTVInstall.setTextColor(getResources().getColor(R.color.text_title_color));
            try {
                // A missing package throws here, and the catch hides the version block instead of
                // failing the resume.
                PackageInfo packageInfo = getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_CONFIGURATIONS);
                if (packageInfo != null) {
                    this.mTVVersionName.setText(getString(R.string.versionname) + " " + packageInfo.versionName);
                    this.mTVVersionCode.setText(getString(R.string.versioncode) + " " + packageInfo.versionCode);
                    // Each SimpleDateFormat formats the millisecond timestamps in the default time
                    // zone and locale.
                    this.mTextViewUpdateTime.setText(getString(R.string.lastUpdatetime) + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(packageInfo.lastUpdateTime)));
                    this.mTextViewFirstInstallTime.setText(getString(R.string.firstInstallTime) + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(packageInfo.firstInstallTime)));
                }
            } catch (Exception unused) {
                this.mViewVersionInfo.setVisibility(View.GONE);
            }
        } else {
            this.mViewVersionInfo.setVisibility(View.GONE);
            this.mTVInstall.setText(R.string.playstoredoesnotinstalled);
            // A missing store is shown in the primary colour, and an installed one in the title
            // text colour.
            this.mTVInstall.setTextColor(getResources().getColor(R.color.color_Primary));
        }
    }

    @Override
    public final boolean navigateUp() {
        return super.navigateUp();
    }

    /**
     * Each screen button below builds an explicit intent for its activity class and starts it.
     */
    public void onClickAboutActivity(View view) {
        Intent intent = new Intent();
        intent.setClass(this, AboutActivity.class);
        startActivity(intent);
    }

    public void onClickContactUs(View view) {
        PlayStoreUtils.contactUs(this);
    }

    public void onClickFactoryActivity(View view) {
        Intent intent = new Intent();
        intent.setClass(this, FactoryActivity.class);
        startActivity(intent);
    }

    public void onClickHelpActivity(View view) {
        Intent intent = new Intent();
        intent.setClass(this, HelpActivity.class);
        startActivity(intent);
    }

    public void onClickPlayStoreAppInfo(View view) {
        // Returns early with a toast when the store is missing. This handler has no try/catch,
        // unlike onClicklaunchPlayStore.
        if (!PlayStoreUtils.isPlayStoreInstalled(this)) {
            Toast.makeText(this, R.string.playstoredoesnotinstalled, Toast.LENGTH_LONG).show();
            return;
        }
        PlayStoreUtils.openPlayStoreDetails(this);
    }

    public void onClickPrivacyPolicyActivity(View view) {
        Intent intent = new Intent();
        intent.setClass(this, PrivacyPolicyActivity.class);
        startActivity(intent);
    }

    public void onClickUpdateActivity(View view) {
        Intent intent = new Intent();
        intent.setClass(this, UpdateNewActivity.class);
        startActivity(intent);
    }

    public void onClickUpdateOldActivity(View view) {
        Intent intent = new Intent();
        intent.setClass(this, UpdateOldActivity.class);
        startActivity(intent);
    }

    public void onClicklaunchPlayStore(View view) {
        try {
            if (PlayStoreUtils.isPlayStoreInstalled(this)) {
                // Any exception, including one from starting the launch intent, is shown as a
                // toast and printed.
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
        // The main screen inflates menu_main, while the other screens use menu_sub_activity.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BannerViewBase adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        // Sets a static ActivityHelper flag after the banner is destroyed.
        ActivityHelper.mainDestroyed = true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_rating:
                PlayStoreUtils.openAppInStore(this, getPackageName());
                return true;
            case R.id.menu_share:
                PlayStoreUtils.shareApp(this);
                return true;
            case android.R.id.home:
                // Home opens the drawer here, whereas the About screen sends it to up navigation.
                this.mDrawerLayout.openDrawer();
                return true;
            default:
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
}
