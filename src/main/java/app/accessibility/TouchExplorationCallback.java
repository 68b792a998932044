package app.accessibility;

/**
 * The callback that a TouchExplorationListener wraps; its equality is the listener's.
 */
public interface TouchExplorationCallback {
}
