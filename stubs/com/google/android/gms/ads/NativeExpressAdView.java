/*
 * Stand-in for Google Mobile Ads' NativeExpressAdView (an ad service, not served here): a view that
 * a layout can hold; loadAd takes the request and loads no ad, so the view stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {

    private AdRequest request;

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Skips the real loadAd's demand that ad size and unit id be set first.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** True once an ad was asked for: no ad ever arrives. */
    public boolean isLoading() {
        return request != null;
    }
}
