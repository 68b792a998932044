package app.accessibility;

/**
 * What a TouchExplorationListener wraps.
 */
public interface TouchExplorationCallback {
}
