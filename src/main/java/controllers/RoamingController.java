/*
 * Monitors work whose required network type is NOT_ROAMING, using the shared network tracker; the
 * work needs a connection that is not roaming.
 */
package controllers;

import android.content.Context;

import app.work.WorkSpec;

import executor.BackgroundExecutor;

import trackers.NetworkState;
import trackers.Trackers;

public final class RoamingController extends ConstraintMonitor<NetworkState> {
    public RoamingController(Context context, BackgroundExecutor executor) {
        super(Trackers.get(context, executor).network);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == WorkSpec.NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        // Connected and roaming gives false || true, so constrained; disconnected is always
        // constrained, whatever the roaming flag says.
        return !value.connected || value.roaming;
    }
}
