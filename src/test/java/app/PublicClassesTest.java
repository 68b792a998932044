/*
 * Robolectric tests of the app's shared classes: the ad container's measuring and centring, the
 * work tracker driven by battery and connectivity broadcasts, four network controllers checked
 * against a table of states, the accessibility clickable span and the touch-exploration host. All
 * tests share one application. The trackers and controllers share one BackgroundExecutor.
 * Broadcasts go through send, which runs the receivers on the main looper and then waits until a
 * task queued on the executor has run. The met list holds the ids the callback last reported as
 * fully met.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.*;
import android.os.*;
import android.util.Pair;
import android.view.*;
import android.view.View.MeasureSpec;
import android.view.accessibility.*;
import android.widget.FrameLayout;

import adsapi.AdDimensions;

import app.accessibility.*;
import app.work.*;

import com.google.android.gms.ads.AdView;

import controllers.*;

import executor.BackgroundExecutor;

import java.util.List;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import trackers.NetworkState;

import widget.TouchExplorationHost;

@RunWith(RobolectricTestRunner.class)
public class PublicClassesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BackgroundExecutor executor = new BackgroundExecutor();
    /**
     * A thread-safe list, so the callback can change it from any thread while the test reads it.
     */
    private final List<String> met = new CopyOnWriteArrayList<>();
    private final WorkConstraintsCallback callback = new WorkConstraintsCallback() {
        public void onAllConstraintsMet(List<String> ids) {
            met.addAll(ids);
        }

        public void onAllConstraintsNotMet(List<String> ids) {
            met.removeAll(ids);
        }
    };
    /**
     * The tests below show how these are gated: charge becomes constrained when the battery
     * reports unplugged, and wifi, which needs an unmetered network, stays constrained on mobile.
     */
    private final List<WorkSpec> specs = List.of(new WorkSpec("charge", true, false, false, WorkSpec.NetworkType.NOT_REQUIRED), new WorkSpec("wifi", false, false, false, WorkSpec.NetworkType.UNMETERED));

    @Test
    @Config(qualifiers = "hdpi")
    public void adContainerCentresItsChildOrTakesItsAdSize() {
        AdView container = new AdView(this.app, null);
        View child = new View(this.app);
        container.addView(child, new ViewGroup.LayoutParams(300, 50));
        // The width may be at most 320 px and the height spec 0 is unspecified, so the 300 px
        // child alone sets the measured width.
        container.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.AT_MOST), 0);
        assertEquals(300, container.getMeasuredWidth());
        // The child is centred with integer halves of the spare room: left (321 - 300) / 2 = 10,
        // top (51 - 50) / 2 = 0.
        container.layout(0, 0, 321, 51);
        assertEquals(10, child.getLeft());
        assertEquals(0, child.getTop());
        child.setVisibility(View.GONE);
        container.setMinimumHeight(20);
        // With its only child gone and both specs unspecified, the width falls to 0 and the height
        // to the 20 px minimum.
        container.measure(0, 0);
        assertEquals(0, container.getMeasuredWidth());
        assertEquals(20, container.getMeasuredHeight());
        // At hdpi the density is 1.5, so a 320 by 50 dp ad size measures 480 by 75 px even with no
        // visible child.
        container.setAdSize(new AdDimensions(320, 50));
        container.measure(0, 0);
        assertEquals(480, container.getMeasuredWidth());
        assertEquals(75, container.getMeasuredHeight());
    }

    // Delivers the broadcast and waits for the reports that follow.
    private void send(Intent intent) throws InterruptedException {
        this.app.sendBroadcast(intent);
        // Idling runs the receivers; the latch counts down only when the executor reaches this
        // later task, and the five-second limit fails the test rather than hanging it.
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch done = new CountDownLatch(1);
        this.executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private void connect(int type) throws InterruptedException {
        shadowOf(this.app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void workFollowsTheDeviceState() throws InterruptedException {
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(this.app, this.executor, this.callback);
        // This tracker has a null callback and tracks only charge, so it keeps the battery
        // receiver in use after the first tracker clears.
        WorkConstraintsTracker other = new WorkConstraintsTracker(this.app, this.executor, null);
        tracker.replaceWorkSpecs(this.specs);
        other.replaceWorkSpecs(this.specs.subList(0, 1));
        connect(ConnectivityManager.TYPE_MOBILE);
        // No battery broadcast yet: an unknown state never blocks.
        assertTrue(tracker.isWorkUnconstrained("charge"));
        assertFalse(tracker.isWorkUnconstrained("wifi"));
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        assertFalse(tracker.isWorkUnconstrained("charge"));
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        connect(ConnectivityManager.TYPE_WIFI);
        // Charge is reported met on the AC broadcast, before wifi is reported met on the wifi
        // connection, which fixes the order of the list.
        assertEquals(List.of("charge", "wifi"), this.met);
        // The battery tracker is shared with the other tracker, the network one is not.
        tracker.clearTrackedWork();
        assertEquals(1, shadowOf(this.app).getRegisteredReceivers().size());
        other.clearTrackedWork();
        // With neither tracker tracking work, every receiver is unregistered.
        assertTrue(shadowOf(this.app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void networkRules() {
        // An array of a generic type can't be created, so the array holds wildcards and each
        // element is cast to ConstraintMonitor<NetworkState> below.
        ConstraintMonitor<?>[] controllers = {new ConnectivityController(this.app, this.executor), new UnmeteredNetworkController(this.app, this.executor), new RoamingController(this.app, this.executor), new MeteredNetworkController(this.app, this.executor)};
        // Constrained or not on: offline, wifi, mobile, roaming mobile.
        String[] expected = {"TFFF", "TFTT", "TFFT", "TTFF"};
        // Row i belongs to controller i and character j to state j; for example
        // UnmeteredNetworkController, "TFTT", is constrained offline, free on wifi and constrained
        // on mobile, roaming or not.
        NetworkState[] states = {new NetworkState(false, false, false), new NetworkState(true, false, false), new NetworkState(true, true, false), new NetworkState(true, true, true)};
        for (int i = 0; i < controllers.length; i++) {
            for (int j = 0; j < states.length; j++) {
                assertEquals(expected[i].charAt(j) == 'T', ((ConstraintMonitor<NetworkState>) controllers[i]).isConstrained(states[j]));
            }
        }
    }

    @Test
    public void spanClickPerformsTheNodeActionWithItsId() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        // The clicked view is null, so onClick relies only on the node holder, the id 7 and the
        // action given to the span.
        new AccessibilityClickableSpan(7, new AccessibilityNodeInfoHolder(info), AccessibilityNodeInfo.ACTION_CLICK).onClick(null);
        Pair<Integer, Bundle> performed = shadowOf(info).getPerformedActionsWithArgs().get(0);
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, (int) performed.first);
        assertEquals(7, performed.second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }

    private void touchExploration(boolean enabled) {
        // Idling the main looper lets anything posted there on the change run before the asserts.
        shadowOf(this.app.getSystemService(AccessibilityManager.class)).setTouchExplorationEnabled(enabled);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hostFollowsTouchExplorationOnlyWhileAttached() {
        FrameLayout content = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);
        TouchExplorationHost host = new TouchExplorationHost(this.app);
        // Adding the host to a set-up activity's content attaches it to a window, where it starts
        // following touch exploration.
        content.addView(host);
        touchExploration(true);
        assertTrue(host.isFocusable() && !host.isClickable());
        touchExploration(false);
        assertTrue(!host.isFocusable() && host.isClickable());
        content.removeView(host);
        touchExploration(true);
        // Detaching removed the listener through a new wrapper, equal to the registered one.
        assertFalse(host.isFocusable());
    }
}
