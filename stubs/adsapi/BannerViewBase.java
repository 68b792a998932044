// Ad stand-in: the banner's lifecycle.
package adsapi;

public interface BannerViewBase {
    void pause();

    void resume();

    void destroy();
}
