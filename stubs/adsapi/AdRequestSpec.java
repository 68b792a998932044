// Ad stand-in: an ad request, empty here.
package adsapi;

public final class AdRequestSpec {
    public AdRequestSpec(Builder builder) {
    }

    public static final class Builder {
    }
}
