// Ad service stand-in: the banner's lifecycle calls.
package adsapi;

public interface BannerViewBase {
    void pause();

    void resume();

    void destroy();
}
