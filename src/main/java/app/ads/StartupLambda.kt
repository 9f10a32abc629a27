/*
 * Serves as one function object with two behaviors chosen by kind, and both the argument and the
 * captured value are cast to match that kind, so a mismatch throws ClassCastException. Kind 0
 * attaches an ERROR-level Android logger to a KoinApplication, loads a module that declares the
 * captured app as context, then loads appModule, timing that load when info logging is on. Every
 * other kind inflates the native_ad layout, registers its asset views, fills each one from the
 * captured NativeAd, hides views whose value is absent, and returns the view.
 */
package app.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.A9
import com.google.android.gms.internal.ads.P9
import com.google.android.gms.internal.ads.t7
import com.google.android.gms.internal.measurement.K1_2
import com.yproject.tipscalculator.R
import com.yproject.tipscalculator.TipsCalculatorApp
import di.appModule
import java.util.concurrent.ConcurrentHashMap
import koin.AndroidLogger
import koin.Koin
import koin.KoinApplication
import koin.Level
import koin.Logger
import koin.Module
import lambdas.MergedLambda
import nativeads.MediaContent
import nativeads.NativeAd

// kind 0 sets up Koin for the application, any other kind builds the native ad view
class StartupLambda(val kind: Int, val captured: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Both casts hold only for kind 0; passing a Context or a NativeAd here throws
                // ClassCastException.
                val init: KoinApplication = arg as KoinApplication
                val self: TipsCalculatorApp = captured as TipsCalculatorApp
                val logger: Logger = AndroidLogger(0)
                // The level is set before the logger is attached to koin, so every isAt check
                // below is made against this level.
                logger.level = Level.ERROR
                val koin: Koin = init.koin
                koin.logger = logger
                val infoLevel = Level.INFO
                if (logger.isAt(infoLevel)) {
                    koin.logger.log(
                        infoLevel,
                        "[init] declare Android Context"
                    )
                }
                // MergedLambda kind 14 wraps the app instance; declareContext puts its declaration
                // into contextModule, which is loaded on its own, ahead of appModule.
                val contextDeclaration = MergedLambda(
                    14, self
                )
                val contextModule = Module(false)
                contextDeclaration.declareContext(contextModule)
                // This load always passes true for override, whatever init.allowOverride holds;
                // that setting applies only to the appModule load below.
                koin.loadModules(
                    listOf(
                        contextModule
                    ), true, false
                )
                val modules = listOf(
                    appModule
                )
                val allowOverride = init.allowOverride
                if (koin.logger.isAt(infoLevel)) {
                    // Only the appModule load is timed: a gap of 2,500,000 ns divided by
                    // 1,000,000.0 gives 2.5 ms.
                    val nanoTime = System.nanoTime()
                    koin.loadModules(modules, allowOverride, false)
                    val duration = (System.nanoTime() - nanoTime) / 1000000.0
                    // The definition count is reached through two casts, from the registry's
                    // registry down to a ConcurrentHashMap, and is read after the load finishes.
                    val size: Int =
                        ((koin.registry as Koin).registry as ConcurrentHashMap<*, *>).size
                    koin.logger.display(
                        infoLevel, "Koin started with " + size + " definitions in " + duration + " ms"
                    )
                } else {
                    // Same load, with no timing and no log line, when info logging is off.
                    koin.loadModules(modules, allowOverride, false)
                }
                // Kind 0 returns Unit and never reaches the ad code below.
                return Unit
            }

            else -> {}
        }
        val context: Context = arg as Context
        val nativeAd: NativeAd = captured as NativeAd
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated with a null root, so the view has no parent and is returned for the caller to
        // place.
        val nativeAdView: NativeAdView =
            inflater.inflate(
                R.layout.native_ad,
                null
            ) as NativeAdView
        // Every asset view is registered on the NativeAdView before any content is set.
        nativeAdView.mediaView =
            nativeAdView.findViewById<MediaView>(R.id.ad_media)
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
        nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
        nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
        nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
        nativeAdView.priceView = nativeAdView.findViewById(R.id.ad_price)
        nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)
        nativeAdView.storeView = nativeAdView.findViewById(R.id.ad_store)
        nativeAdView.advertiserView = nativeAdView.findViewById(R.id.ad_advertiser)
        // Headline and media views are required: this cast and the !! below throw if the layout
        // lacks ad_headline or ad_media, whereas the other views may be missing when their value
        // is null.
        val headlineView: TextView = nativeAdView.headlineView as TextView
        val nativeAdImpl: P9 = nativeAd as P9
        val adSource: t7 = nativeAdImpl.a
        // Each value is read in its own try, so a RemoteException from one read goes to A9.m and
        // turns only that field into null; the other fields are still filled.
        val headline: String? = try {
            adSource.q()
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        headlineView.setText(headline)
        val mediaView: MediaView = nativeAdView.mediaView!!
        val mediaContent: MediaContent? = try {
            // j() is called twice, once for the null test and once to build the MediaContent; null
            // content is still passed to setMediaContent.
            if (adSource.j() != null) MediaContent(
                adSource.j()
            ) else null
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        mediaView.setMediaContent(mediaContent)
        val body: String? = try {
            adSource.r()
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        if (body != null) {
            // With a value the view is required (!!) and set VISIBLE explicitly, overriding the
            // layout's visibility; without one the ?. call skips a missing view.
            val bodyView: View = nativeAdView.bodyView!!
            (bodyView as TextView).setVisibility(View.VISIBLE)
            bodyView.setText(body)
        } else {
            // A missing text hides its view with INVISIBLE, which keeps the layout space; the
            // icon below uses GONE and collapses it.
            nativeAdView.bodyView?.setVisibility(View.INVISIBLE)
        }
        val callToAction: String? = try {
            adSource.n()
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        if (callToAction != null) {
            val callToActionView: View = nativeAdView.callToActionView!!
            (callToActionView as Button).setVisibility(View.VISIBLE)
            callToActionView.setText(callToAction)
        } else {
            nativeAdView.callToActionView?.setVisibility(View.INVISIBLE)
        }
        // The icon is read from field c of the implementation without a try, and its r field is
        // cast to Drawable?.
        val nativeAdImage: K1_2? = nativeAdImpl.c
        if (nativeAdImage != null) {
            val iconView: View = nativeAdView.iconView!!
            (iconView as ImageView).setVisibility(View.VISIBLE)
            iconView.setImageDrawable(nativeAdImage.r as Drawable?)
        } else {
            nativeAdView.iconView?.setVisibility(View.GONE)
        }
        val price: String? = try {
            adSource.u()
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        if (price != null) {
            val priceView: View = nativeAdView.priceView!!
            (priceView as TextView).setVisibility(View.VISIBLE)
            priceView.setText(price)
        } else {
            nativeAdView.priceView?.setVisibility(View.INVISIBLE)
        }
        val store: String? = try {
            adSource.A()
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        if (store != null) {
            val storeView: View = nativeAdView.storeView!!
            (storeView as TextView).setVisibility(View.VISIBLE)
            storeView.setText(store)
        } else {
            nativeAdView.storeView?.setVisibility(View.INVISIBLE)
        }
        // a rating of -1 means the ad has none
        val rating: Number? = try {
            val d = adSource.b()
            // Only an exact -1.0 counts as absent: 4.5 becomes 4.5f stars, while -1.0 hides the
            // rating bar.
            if (d != -1.0) d else null
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        if (rating != null) {
            val doubleValue = rating.toDouble()
            val starRatingView: View = nativeAdView.starRatingView!!
            (starRatingView as RatingBar).setVisibility(View.VISIBLE)
            starRatingView.setRating(doubleValue.toFloat())
        } else {
            nativeAdView.starRatingView?.setVisibility(View.INVISIBLE)
        }
        val advertiser: String? = try {
            adSource.l()
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        if (advertiser != null) {
            val advertiserView: View = nativeAdView.advertiserView!!
            (advertiserView as TextView).setVisibility(View.VISIBLE)
            advertiserView.setText(advertiser)
        } else {
            nativeAdView.advertiserView?.setVisibility(View.INVISIBLE)
        }
        // Called only after all views are registered and filled; the populated view is then the
        // result.
        nativeAdView.setNativeAd(nativeAd)
        return nativeAdView
    }
}
