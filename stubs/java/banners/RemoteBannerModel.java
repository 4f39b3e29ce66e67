/*
 * Stand-in for a banner-slider library that can't be had here: not the real library. A banner
 * whose image is loaded from a URL through Universal Image Loader (which the app initialises).
 */
package banners;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class RemoteBannerModel extends BannerModel {
    private final String url;

    public RemoteBannerModel(String url) {
        this.url = url;
    }

    @Override
    public void display(ImageView view) {
        ImageLoader.getInstance().displayImage(url, view);
    }
}
