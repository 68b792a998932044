// Ad stand-in: the thread flags, both off.
package adsinternal;

public final class InitFlags {
    public static final Flag useBackgroundThread = new Flag(false);
    public static final Flag useSecondaryThread = new Flag(false);
}
