/*
 * Robolectric tests that drive MainActivity and the screens its drawer opens, checking what each
 * click starts, shows or toasts. Every test begins with a set-up main screen. Until installStore
 * fakes a Play Store package with a launcher activity, the store rows only toast. click finds one
 * exact, visible label, clicks it and returns the next started intent. open goes through the
 * drawer to build a screen from that intent. The rate, share and Up checks are shared by all
 * screens. The last two tests follow the ads start-up and each screen's banner through the log.
 */
package com.ralleria.android.tools.update.play.store.master;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.view.*;
import android.widget.*;

import adsclient.AdsInitManager;

import androidx.drawerlayout.widget.DrawerLayout;

import drawables.ToggleDrawable;

import helpers.ActivityHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.function.IntPredicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup takes the activity through create, start and resume, so each test starts on a visible
     * main screen.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = this.controller.get();

    private void installStore() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.vending";
        info.lastUpdateTime = 1700000000000L;
        shadowOf(this.main.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(info.packageName, "Launcher");
        // The launcher activity with a MAIN and LAUNCHER filter lets a launch query for the
        // package resolve; tests check its class name, Launcher.
        shadowOf(this.main.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(this.main.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    // Clicks the one visible view that shows the text, and returns what that started.
    private static Intent click(Activity activity, int text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches labels that contain the text, ignoring case, and visits only
        // visible children, so the next line keeps only exact matches.
        activity.getWindow().getDecorView().findViewsWithText(views, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        views.removeIf(view -> !((TextView) view).getText().toString().equals(activity.getString(text)));
        assertEquals(1, views.size());
        views.get(0).performClick();
        // This is null when the click started nothing, as when a toast shows instead.
        return shadowOf(activity).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> screen, int label) {
        // The drawer rows are gone while the drawer is closed, and click only finds visible views.
        this.main.mDrawerLayout.openDrawer();
        return Robolectric.buildActivity(screen, click(this.main, label)).setup().get();
    }

    /**
     * menu performs an item by its id, so one check serves both the toolbar's menu and the
     * window's options panel.
     */
    private static void rateAndShare(Activity activity, IntPredicate menu) {
        assertTrue(menu.test(R.id.menu_rating));
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(menu.test(R.id.menu_share));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private static void rateShareAndHome(Activity activity) {
        rateAndShare(activity, id -> activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id, 0));
        // Up finishes a screen with no task affinity.
        ReflectionHelpers.<ActivityInfo>getField(activity, "mActivityInfo").taskAffinity = null;
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeStatusIsReadOnEveryResume() {
        // Before the store is installed, the label keeps the primary colour and the version block
        // stays gone.
        assertEquals(this.main.getColor(R.color.color_Primary), this.main.mTVInstall.getCurrentTextColor());
        assertEquals(View.GONE, this.main.mViewVersionInfo.getVisibility());
        installStore();
        // Pausing and resuming alone makes the screen pick up the new package.
        this.controller.pause().resume();
        assertEquals(this.main.getString(R.string.playstorehasinstalled), this.main.mTVInstall.getText().toString());
        assertEquals(this.main.getColor(R.color.text_title_color), this.main.mTVInstall.getCurrentTextColor());
        // The expected text uses the same pattern and the default time zone, so it matches on any
        // machine.
        assertEquals("Last update: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(1700000000000L), this.main.mTextViewUpdateTime.getText().toString());
    }

    @Test
    public void toolbarIsTheActionBarWithRateAndShare() {
        Toolbar toolbar = this.main.findViewById(R.id.toolbar);
        assertEquals(this.main.getString(R.string.app_name), toolbar.getTitle().toString());
        rateAndShare(this.main, id -> toolbar.getMenu().performIdentifierAction(id, 0));
    }

    @Test
    public void navigationButtonHomeAndBackWorkTheDrawer() {
        Toolbar toolbar = this.main.findViewById(R.id.toolbar);
        View drawer = this.main.findViewById(R.id.nav_view);
        ArrayList<View> button = new ArrayList<>();
        // The navigation button is found by its content description, which reads drawer_open while
        // the drawer is closed.
        toolbar.findViewsWithText(button, this.main.getString(R.string.drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        // The toggle icon's progress is 1 when the drawer is open; a delta of 0 requires exactly
        // 1.
        assertEquals(1, ((ToggleDrawable) toolbar.getNavigationIcon()).progress, 0);
        assertEquals(this.main.getString(R.string.drawer_close), toolbar.getNavigationContentDescription());
        button.get(0).performClick();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        // Home from the options menu also opens the drawer, and back then closes it instead of
        // leaving.
        this.main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        this.main.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
    }

    @Test
    public void secondBackWithin1000MsFinishes() {
        this.main.onBackPressed();
        assertEquals(this.main.getString(R.string.app_press), ShadowToast.getTextOfLatestToast());
        // Moving the first press 1000 ms into the past makes the next press count as a new first
        // press, so it doesn't finish; the immediate third press then does.
        this.main.exitTime -= 1000;
        this.main.onBackPressed();
        assertFalse(this.main.isFinishing());
        this.main.onBackPressed();
        assertTrue(this.main.isFinishing());
    }

    @Test
    public void eachHandlerIsBoundToItsViewAndTextScreensShowTheirText() {
        // Without the store, both rows toast and start nothing, hence two toasts.
        assertNull(click(this.main, R.string.launch_play_store));
        assertNull(click(this.main, R.string.play_store_app_info));
        assertEquals(2, ShadowToast.shownToastCount());
        installStore();
        assertEquals("Launcher", click(this.main, R.string.launch_play_store).getComponent().getClassName());
        assertEquals("package:com.android.vending", click(this.main, R.string.play_store_app_info).getDataString());
        // The three arrays run in parallel: the drawer label, the screen it starts, and that
        // screen's text, with 0 where no text is checked.
        int[] labels = {R.string.update_new, R.string.update_old, R.string.factory, R.string.help, R.string.about, R.string.privacy_policy};
        Class<?>[] screens = {UpdateNewActivity.class, UpdateOldActivity.class, FactoryActivity.class, HelpActivity.class, AboutActivity.class, PrivacyPolicyActivity.class};
        int[] texts = {R.string.update_new_text, R.string.update_old_text, 0, 0, 0, R.string.privacy_policy_text};
        this.main.mDrawerLayout.openDrawer();
        for (int i = 0; i < labels.length; i++) {
            Intent intent = click(this.main, labels[i]);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (texts[i] != 0) {
                // click finds the screen's text in one visible view.
                assertNull(click(Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get(), texts[i]));
            }
        }
        // Contact us starts a chooser whose wrapped intent is a mailto with no address.
        assertEquals("mailto:", ((Intent) click(this.main, R.string.contact_us).getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void aboutShowsContactsAndGoesUp() {
        AboutActivity about = open(AboutActivity.class, R.string.about);
        assertNull(click(about, R.string.about_text));
        assertNotNull(click(about, R.string.contact_us));
        rateShareAndHome(about);
        // Up finished the screen without starting anything else.
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void factoryOpensTheStoreOnlyWhenInstalled() {
        FactoryActivity factory = open(FactoryActivity.class, R.string.factory);
        assertNull(click(factory, R.string.go_play_store_details));
        assertNull(click(factory, R.string.launch_play_store));
        assertEquals(2, ShadowToast.shownToastCount());
        installStore();
        assertEquals("package:com.android.vending", click(factory, R.string.go_play_store_details).getDataString());
        assertEquals("Launcher", click(factory, R.string.launch_play_store).getComponent().getClassName());
        rateShareAndHome(factory);
    }

    @Test
    public void helpOpensPlayServicesPage() {
        HelpActivity help = open(HelpActivity.class, R.string.help);
        assertEquals("market://details?id=com.google.android.gms", click(help, R.string.update_play_service).getDataString());
        rateShareAndHome(help);
    }

    private static boolean logged(String tag, String message) {
        // True when any log line under the tag has exactly this message.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void appStartInitialisesAdsOnceOnTheCallingThread() {
        ShadowLog.clear();
        // The manager is a static singleton, so an earlier start may have set this flag; clearing
        // it makes this onCreate the first initialisation.
        AdsInitManager.getInstance().initialized = false;
        ActivityHelper.mainDestroyed = true;
        RuntimeEnvironment.getApplication().onCreate();
        // The calling-thread path runs, the init callback logs the ready status, and start-up
        // clears mainDestroyed.
        assertTrue(logged("Ads", "Initializing on calling thread"));
        assertTrue(logged("AdInitCallback", "Ads initialised: ready"));
        assertFalse(ActivityHelper.mainDestroyed);
        ShadowLog.clear();
        RuntimeEnvironment.getApplication().onCreate();
        // A second start logs nothing, so initialisation happens once.
        assertTrue(ShadowLog.getLogs().isEmpty());
    }

    @Test
    public void everyBannerIsToldNoAdAndFollowsItsScreen() {
        for (Class<?> screen : new Class<?>[] {MainActivity.class, AboutActivity.class, FactoryActivity.class, HelpActivity.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            // Each screen's listener logs under its own tag, for example MainAdListener for
            // MainActivity, and the banner always fails with no ad.
            assertTrue(logged(screen.getSimpleName().replace("Activity", "AdListener"), "Banner failed to load: no ad"));
            // Each screen goes through its whole lifecycle down to destroy before the next screen
            // is built.
            controller.pause().resume().pause().stop().destroy();
        }
        // The flag ends true once the screens, main first, are destroyed.
        assertTrue(ActivityHelper.mainDestroyed);
    }
}
