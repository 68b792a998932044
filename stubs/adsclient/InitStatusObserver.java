// Ad service stand-in: the observer that the service is given for its manager.
package adsclient;

public final class InitStatusObserver {
    public final AdsInitManager manager;

    public InitStatusObserver(AdsInitManager manager) {
        this.manager = manager;
    }
}
