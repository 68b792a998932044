package app.work;

import java.util.List;

/**
 * Told which work ids have all their constraints met, and which no longer have.
 */
public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
