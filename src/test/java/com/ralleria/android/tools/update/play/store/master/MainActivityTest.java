package com.ralleria.android.tools.update.play.store.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import drawables.ToggleDrawable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = this.controller.get();

    /** Puts the store on the device, with an activity that launches it. */
    static void installStore(android.app.Activity activity) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.vending";
        info.versionName = "40.1.2";
        info.versionCode = 84;
        info.lastUpdateTime = 1700000000000L;
        info.firstInstallTime = 1600000000000L;
        shadowOf(activity.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName("com.android.vending", "com.android.vending.Store");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    /** Clicks the view that shows the text, as a user would. */
    static void click(android.app.Activity activity, int text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        views.removeIf(view -> !((TextView) view).getText().toString().equals(activity.getString(text)));
        assertEquals(1, views.size());
        views.get(0).performClick();
    }

    private Intent next() {
        return shadowOf(this.activity).getNextStartedActivity();
    }

    @Test
    public void storeStatusIsReadOnEveryResume() {
        assertEquals(this.activity.getString(R.string.playstoredoesnotinstalled), this.activity.mTVInstall.getText().toString());
        assertEquals(this.activity.getColor(R.color.color_Primary), this.activity.mTVInstall.getCurrentTextColor());
        assertEquals(View.GONE, this.activity.mViewVersionInfo.getVisibility());

        installStore(this.activity);
        this.controller.pause().resume();
        assertEquals(this.activity.getString(R.string.playstorehasinstalled), this.activity.mTVInstall.getText().toString());
        assertEquals(this.activity.getColor(R.color.text_title_color), this.activity.mTVInstall.getCurrentTextColor());
        assertEquals(View.VISIBLE, this.activity.mViewVersionInfo.getVisibility());
        assertEquals("Version name: 40.1.2", this.activity.mTVVersionName.getText().toString());
        assertEquals("Version code: 84", this.activity.mTVVersionCode.getText().toString());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        assertEquals("Last update: " + format.format(new Date(1700000000000L)), this.activity.mTextViewUpdateTime.getText().toString());
        assertEquals("First install: " + format.format(new Date(1600000000000L)), this.activity.mTextViewFirstInstallTime.getText().toString());
    }

    @Test
    public void toolbarIsTheActionBarWithRateAndShare() {
        Toolbar toolbar = this.activity.findViewById(R.id.toolbar);
        assertEquals(this.activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_rating, 0));
        assertEquals("market://details?id=" + this.activity.getPackageName(), next().getDataString());
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_share, 0));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + this.activity.getPackageName()));
    }

    @Test
    public void navigationButtonHomeAndBackWorkTheDrawer() {
        Toolbar toolbar = this.activity.findViewById(R.id.toolbar);
        View drawer = this.activity.findViewById(R.id.nav_view);
        ToggleDrawable icon = (ToggleDrawable) toolbar.getNavigationIcon();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        assertEquals(this.activity.getString(R.string.drawer_open), toolbar.getNavigationContentDescription());
        ArrayList<View> buttons = new ArrayList<>();
        toolbar.findViewsWithText(buttons, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        buttons.get(0).performClick();
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        assertEquals(1.0f, icon.progress, 0);
        assertEquals(this.activity.getString(R.string.drawer_close), toolbar.getNavigationContentDescription());
        buttons.get(0).performClick();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        assertEquals(0.0f, icon.progress, 0);

        assertTrue(this.activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        this.activity.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(this.activity.isFinishing());
    }

    @Test
    public void secondBackWithin1000MsFinishes() {
        this.activity.onBackPressed();
        assertEquals(this.activity.getString(R.string.app_press), ShadowToast.getTextOfLatestToast());
        // A press 1000 ms or more after the hint shows the hint again.
        this.activity.exitTime -= 1000;
        this.activity.onBackPressed();
        assertFalse(this.activity.isFinishing());
        this.activity.onBackPressed();
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void eachHandlerIsBoundToItsView() {
        click(this.activity, R.string.launch_play_store);
        click(this.activity, R.string.play_store_app_info);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(this.activity.getString(R.string.playstoredoesnotinstalled), ShadowToast.getTextOfLatestToast());
        assertNull(next());
        installStore(this.activity);
        click(this.activity, R.string.launch_play_store);
        assertEquals("com.android.vending", next().getComponent().getPackageName());
        click(this.activity, R.string.play_store_app_info);
        Intent details = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.android.vending", details.getDataString());

        int[] labels = {R.string.update_new, R.string.update_old, R.string.factory, R.string.help, R.string.about, R.string.privacy_policy};
        Class<?>[] screens = {UpdateNewActivity.class, UpdateOldActivity.class, FactoryActivity.class, HelpActivity.class, AboutActivity.class, PrivacyPolicyActivity.class};
        for (int i = 0; i < labels.length; i++) {
            if (i == 3) {
                // The rest are the drawer's rows.
                this.activity.mDrawerLayout.openDrawer();
            }
            click(this.activity, labels[i]);
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        click(this.activity, R.string.contact_us);
        Intent email = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
    }
}
