// Ad service stand-in: the mediation adapter factory, which makes no adapters here.
package adsinternal;

public final class AdapterFactory {
}
