/*
 * Callback taking lists of work spec ids, split into met and not-met.
 */
package app.work;

import java.util.List;

public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
