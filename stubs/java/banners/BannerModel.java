/*
 * Stand-in for a banner-slider library that can't be had here: not the real library. One banner
 * of a BannerSlider: it knows how to show its image in a view.
 */
package banners;

import android.widget.ImageView;

public abstract class BannerModel {
    public abstract void display(ImageView view);
}
