/*
 * Stand-in for a banner-slider library that can't be had here: not the real library. Told which
 * banner of a BannerSlider was tapped.
 */
package bannerevents;

public interface OnBannerClickListener {
    void onBannerClick(int position);
}
