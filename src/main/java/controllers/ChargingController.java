/*
 * Monitors work that needs charging, using the shared charging tracker; a false reading counts as
 * constrained.
 */
package controllers;

import android.content.Context;

import app.work.WorkSpec;

import executor.BackgroundExecutor;

import trackers.Trackers;

public final class ChargingController extends ConstraintMonitor<Boolean> {
    public ChargingController(Context context, BackgroundExecutor executor) {
        // Uses the same battery-changed filter as the battery-level tracker, but is a receiver of
        // its own.
        super(Trackers.get(context, executor).charging);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresCharging;
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
