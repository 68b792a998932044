// Ad stand-in: the banner's listener.
package adsapi;

public abstract class AdEventListener {
    public void onAdFailedToLoad(String reason) {
    }
}
