package config;

/**
 * The banner ad unit, set by MyApplication when the process starts.
 */
public final class AdConfig {
    public static String adUnitId;
}
