// Ad service stand-in: the banner's event listener.
package adsapi;

public abstract class AdEventListener {
    public void onAdFailedToLoad(String reason) {
    }
}
