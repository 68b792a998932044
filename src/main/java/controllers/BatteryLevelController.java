/*
 * Monitors work that needs the battery not low, using the shared batteryNotLow tracker; a false
 * reading counts as constrained.
 */
package controllers;

import android.content.Context;

import app.work.WorkSpec;

import executor.BackgroundExecutor;

import trackers.Trackers;

public final class BatteryLevelController extends ConstraintMonitor<Boolean> {
    public BatteryLevelController(Context context, BackgroundExecutor executor) {
        // Trackers.get returns the instance for the application, so every controller of one
        // application shares this tracker.
        super(Trackers.get(context, executor).batteryNotLow);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresBatteryNotLow;
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
