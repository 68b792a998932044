// Ad stand-in: the adapter factory, which makes none.
package adsinternal;

public final class AdapterFactory {
}
