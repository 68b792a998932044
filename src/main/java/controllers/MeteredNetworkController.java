/*
 * Monitors work whose required network type is METERED, using the shared network tracker; the work
 * is met only on a connected metered network.
 */
package controllers;

import android.content.Context;

import app.work.WorkSpec;

import executor.BackgroundExecutor;

import trackers.NetworkState;
import trackers.Trackers;

public final class MeteredNetworkController extends ConstraintMonitor<NetworkState> {
    public MeteredNetworkController(Context context, BackgroundExecutor executor) {
        super(Trackers.get(context, executor).network);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == WorkSpec.NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        // Connected but unmetered gives false || true, so constrained; disconnected is always
        // constrained.
        return !value.connected || !value.metered;
    }
}
