/*
 * Holds one mutable static ad unit id, which stays null until some code assigns it.
 */
package config;

public final class AdConfig {
    public static String adUnitId;
}
