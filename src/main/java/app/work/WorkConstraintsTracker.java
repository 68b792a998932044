/*
 * Holds seven constraint controllers built on the application context and reports to one callback
 * which work ids have every constraint met, or have lost one. Controllers call back into
 * onConstraintMet and onConstraintNotMet. replaceWorkSpecs swaps the tracked work set, and
 * clearTrackedWork drops it and stops state trackers that lose their last listener. Every public
 * method takes the same lock, so controller callbacks cannot interleave with a replacement or a
 * clear.
 */
package app.work;

import android.content.Context;

import controllers.BatteryLevelController;
import controllers.ChargingController;
import controllers.ConnectivityController;
import controllers.ConstraintMonitor;
import controllers.MeteredNetworkController;
import controllers.RoamingController;
import controllers.StorageController;
import controllers.UnmeteredNetworkController;

import executor.BackgroundExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import logging.WorkLog;

import trackers.StateTracker;

public final class WorkConstraintsTracker implements ConstraintMonitor.Callback {
    public static final String TAG = WorkLog.tagFor("WorkConstraintsTracker");
    public final WorkConstraintsCallback callback;
    public final Object lock;
    public final ConstraintMonitor<?>[] trackers;

    /**
     * Returns false at the first controller that has a non-null current value, judges that value
     * constraining and tracks the id. A controller whose value is still null never blocks, and an
     * id that no controller tracks counts as unconstrained.
     */
    public final boolean isWorkUnconstrained(String workSpecId) {
        synchronized (this.lock) {
            for (final ConstraintMonitor controller : this.trackers) {
                final Object value = controller.currentValue;
                if (value != null && controller.isConstrained(value) && controller.workIds.contains(workSpecId)) {
                    WorkLog.get().log(WorkConstraintsTracker.TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Three passes in a fixed order: clear every callback, replace every work set, then point
     * every callback back at this tracker. Each switch passes the controller's current value, and
     * during replace the callback fields are null.
     */
    public final void replaceWorkSpecs(final Collection collection) {
        synchronized (this.lock) {
            for (final ConstraintMonitor controller : this.trackers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            for (final ConstraintMonitor<?> controller : this.trackers) {
                controller.replace(collection);
            }
            for (final ConstraintMonitor controller : this.trackers) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    public final void clearTrackedWork() {
        synchronized (this.lock) {
            for (final ConstraintMonitor controller : this.trackers) {
                // Controllers with no ids are skipped. For the rest, the controller is removed
                // from its state tracker's listeners under that tracker's lock, and the tracker
                // stops only when this removal empties the list, so a tracker shared with other
                // listeners keeps running.
                if (!controller.workIds.isEmpty()) {
                    controller.workIds.clear();
                    final StateTracker tracker = controller.tracker;
                    synchronized (tracker.lock) {
                        if (tracker.listeners.remove(controller) && tracker.listeners.isEmpty()) {
                            tracker.stopTracking();
                        }
                    }
                }
            }
        }
    }

    // Only the ids that no other controller still constrains are met.
    @Override
    public final void onConstraintMet(final List<String> workSpecIds) {
        // Example: ids [a, b] arrive from one controller, but another controller still constrains
        // b, so only [a] is passed on. isWorkUnconstrained takes this lock again, which Java's
        // reentrant monitors allow.
        synchronized (this.lock) {
            final List<String> unconstrained = new ArrayList<>();
            for (final String id : workSpecIds) {
                if (this.isWorkUnconstrained(id)) {
                    unconstrained.add(id);
                }
            }
            if (this.callback != null) {
                this.callback.onAllConstraintsMet(unconstrained);
            }
        }
    }

    @Override
    public final void onConstraintNotMet(final List<String> workSpecIds) {
        // Losing any single constraint is enough, so ids are passed on unfiltered.
        synchronized (this.lock) {
            if (this.callback != null) {
                this.callback.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }

    public WorkConstraintsTracker(final Context context, final BackgroundExecutor taskExecutor, final WorkConstraintsCallback callback) {
        final Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        // Array order decides which controller isWorkUnconstrained checks first and names in its
        // log.
        this.trackers = new ConstraintMonitor[] { new ChargingController(applicationContext, taskExecutor), new BatteryLevelController(applicationContext, taskExecutor), new StorageController(applicationContext, taskExecutor), new ConnectivityController(applicationContext, taskExecutor), new UnmeteredNetworkController(applicationContext, taskExecutor), new RoamingController(applicationContext, taskExecutor), new MeteredNetworkController(applicationContext, taskExecutor) };
        this.lock = new Object();
    }
}
