/*
 * Stand-in for a banner-slider library that can't be had here: not the real library. A banner
 * whose image is one of the app's drawables.
 */
package banners;

import android.widget.ImageView;

public class LocalBannerModel extends BannerModel {
    private final int drawableRes;

    public LocalBannerModel(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    public void display(ImageView view) {
        view.setImageResource(drawableRes);
    }
}
