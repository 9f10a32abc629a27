// Stand-in for the ads SDK's NativeAdView: a frame that keeps its asset views and its ad.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null
    var ad: nativeads.NativeAd? = null
        private set

    /**
     * Stored only; the SDK also registers assets.
     */
    fun setNativeAd(nativeAd: nativeads.NativeAd) {
        ad = nativeAd
    }
}
