// Ad service stand-in: an ad request, which carries nothing here.
package adsapi;

public final class AdRequestSpec {
    public AdRequestSpec(Builder builder) {
    }

    public static final class Builder {
    }
}
