/*
 * Monitors work whose required network type is CONNECTED, using the shared network tracker; the
 * work is constrained while no connection is up.
 */
package controllers;

import android.content.Context;

import app.work.WorkSpec;

import executor.BackgroundExecutor;

import trackers.NetworkState;
import trackers.Trackers;

public final class ConnectivityController extends ConstraintMonitor<NetworkState> {
    public ConnectivityController(Context context, BackgroundExecutor executor) {
        super(Trackers.get(context, executor).network);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Work that needs another network type goes to its own controller; work needing UNMETERED,
        // for instance, is not counted here.
        return workSpec.requiredNetworkType == WorkSpec.NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.connected;
    }
}
