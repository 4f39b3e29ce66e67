/*
 * Stand-in for a banner-slider library that can't be had here: not the real library. A plain
 * slider usable in layouts: it shows one banner at a time, moves on to the next every few seconds
 * and tells its listener which banner was tapped.
 */
package bannerslider.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import java.util.List;

import bannerevents.OnBannerClickListener;
import banners.BannerModel;

public class BannerSlider extends ViewFlipper {
    private static final int INTERVAL_MS = 4000;
    private OnBannerClickListener listener;

    public BannerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setBanners(List<BannerModel> banners) {
        stopFlipping();
        removeAllViews();
        for (BannerModel banner : banners) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBannerClick(indexOfChild(v));
                    }
                }
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            banner.display(view);
        }
        if (banners.size() > 1) {
            startFlipping();
        }
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }
}
