// Ad stand-in: the service's observer.
package adsclient;

public final class InitStatusObserver {
    public InitStatusObserver(AdsInitManager manager) {
    }
}
