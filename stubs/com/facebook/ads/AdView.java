package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service's banner view; the service is not rebuilt and nothing goes over
 * the network. Loading shows a plain grey strip of the banner's height; destroying removes it.
 */
public class AdView extends View {
    private final AdSize size;

    /**
     * placementId is ignored here, whereas the ad library uses it to request the banner.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    /**
     * Shows a grey strip at the banner's height in pixels, without the library's network ad
     * request.
     */
    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    /** As wide as its container allows, as high as the loaded banner (nothing before). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getSuggestedMinimumHeight());
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
