/*
 * Base for the controllers: a subclass says which work carries its constraint and which tracker
 * value breaks it. replace picks the matching work ids and subscribes to the tracker only while
 * there are any. Each tracker update is stored and turned into a met or not-met call that carries
 * a copy of the ids.
 */
package controllers;

import app.work.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import trackers.StateTracker;

/**
 * Tells its callback whether the work that has its constraint meets it, from a shared tracker.
 */
public abstract class ConstraintMonitor<T> implements StateTracker.Listener<T> {
    /**
     * Ids keep the order of the collection given to replace; duplicates in that collection stay
     * duplicated.
     */
    public final List<String> workIds = new ArrayList<>();
    public final StateTracker<T> tracker;
    /**
     * Last value the tracker delivered; null until the first delivery.
     */
    public T currentValue;
    /**
     * May be null; updates are then stored but nobody is told.
     */
    public Callback callback;

    protected ConstraintMonitor(StateTracker<T> tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(T value);

    public void replace(Collection<WorkSpec> workSpecs) {
        this.workIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                this.workIds.add(workSpec.id);
            }
        }
        // Subscribing while already subscribed adds nothing, and removing when not subscribed does
        // nothing, because the tracker keeps its listeners in a set.
        if (this.workIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            this.tracker.addListener(this);
        }
        // Reports at once from the stored value. Right after the first subscribe, for example,
        // that value is still null, so the work is reported not met until the tracker's queued
        // state arrives.
        updateCallback(this.callback, this.currentValue);
    }

    @Override
    public void onStateChanged(T state) {
        this.currentValue = state;
        updateCallback(this.callback, state);
    }

    // An unknown (null) value counts as not met here.
    public void updateCallback(Callback callback, T value) {
        // With no ids or no callback there is nothing to report, so even a change from met to not
        // met goes untold.
        if (this.workIds.isEmpty() || callback == null) {
            return;
        }
        if (value == null || isConstrained(value)) {
            // Copies the ids so the callback keeps a stable list even after replace clears
            // workIds.
            callback.onConstraintNotMet(new ArrayList<>(this.workIds));
        } else {
            callback.onConstraintMet(new ArrayList<>(this.workIds));
        }
    }

    public interface Callback {
        void onConstraintMet(List<String> workSpecIds);

        void onConstraintNotMet(List<String> workSpecIds);
    }
}
