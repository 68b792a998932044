/*
 * Monitors work that needs storage not low, using the shared storageNotLow tracker; a false
 * reading means low and so constrained.
 */
package controllers;

import android.content.Context;

import app.work.WorkSpec;

import executor.BackgroundExecutor;

import trackers.Trackers;

public final class StorageController extends ConstraintMonitor<Boolean> {
    public StorageController(Context context, BackgroundExecutor executor) {
        super(Trackers.get(context, executor).storageNotLow);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresStorageNotLow;
    }

    @Override
    public boolean isConstrained(Boolean value) {
        // With no sticky storage broadcast the tracker reads true, so such work starts out met.
        return !value;
    }
}
