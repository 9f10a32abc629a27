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
    /**
     * Kind 0 takes a Koin init object and the application; any other kind takes a Context and a
     * native ad, and returns the filled NativeAdView.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val init: KoinApplication = arg as KoinApplication
                val self: TipsCalculatorApp = captured as TipsCalculatorApp
                val errorLevel = Level.ERROR
                // The logger starts at ERROR, so the INFO checks below stay false unless its level
                // is lowered elsewhere.
                val logger: Logger = AndroidLogger(0)
                logger.level = errorLevel
                val koin: Koin = init.koin
                koin.logger = logger
                val infoLevel = Level.INFO
                if (logger.isAt(infoLevel)) {
                    (koin.logger as Logger).log(
                        infoLevel,
                        "[init] declare Android Context"
                    )
                }
                // The Context declaration must be loaded before appModule so that its definitions
                // can resolve the application context.
                val contextDeclaration = MergedLambda(
                    14, self
                )
                val contextModule = Module(false)
                contextDeclaration.declareContext(contextModule)
                koin.loadModules(
                    listOf(
                        contextModule
                    ), true, false
                )
                val modules = listOf(
                    appModule
                )
                val allowOverride = init.allowOverride
                // Timing only runs when INFO logging is on; the slower branch does the same load
                // and adds a log line.
                if ((koin.logger as Logger).isAt(infoLevel)) {
                    val nanoTime = System.nanoTime()
                    koin.loadModules(modules, allowOverride, false)
                    // Nanoseconds to milliseconds: 2,500,000 ns gives 2.5 ms.
                    val duration = (System.nanoTime() - nanoTime) / 1000000.0
                    val size: Int =
                        ((koin.registry as Koin).registry as ConcurrentHashMap<*, *>).size
                    (koin.logger as Logger).display(
                        infoLevel, "Koin started with " + size + " definitions in " + duration + " ms"
                    )
                } else {
                    koin.loadModules(modules, allowOverride, false)
                }
                return Unit
            }

            else -> {}
        }
        val context: Context = arg as Context
        val nativeAd: NativeAd = captured as NativeAd
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // The layout is inflated with no parent, so the caller must attach the view itself.
        val nativeAdView: NativeAdView =
            inflater.inflate(
                2131427362,
                null
            ) as NativeAdView
        // Each child view is registered with NativeAdView before any content is set, so the ad SDK
        // can track clicks and impressions on it.
        nativeAdView.mediaView =
            nativeAdView.findViewById<MediaView>(2131230784)
        nativeAdView.headlineView = nativeAdView.findViewById(2131230783)
        nativeAdView.bodyView = nativeAdView.findViewById(2131230781)
        nativeAdView.callToActionView = nativeAdView.findViewById(2131230782)
        nativeAdView.iconView = nativeAdView.findViewById(2131230779)
        nativeAdView.priceView = nativeAdView.findViewById(2131230785)
        nativeAdView.starRatingView = nativeAdView.findViewById(2131230786)
        nativeAdView.storeView = nativeAdView.findViewById(2131230787)
        nativeAdView.advertiserView = nativeAdView.findViewById(2131230778)
        val view: TextView = nativeAdView.headlineView as TextView
        val nativeAdImpl: P9 = nativeAd as P9
        val adSource: t7 = nativeAdImpl.a
        // A RemoteException is logged and treated as missing, so a failed field never aborts the
        // whole build.
        val headline: String? = try {
            adSource.q()
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        view.setText(headline)
        // The media view is required, so a layout without it throws here.
        val view2: MediaView = nativeAdView.mediaView!!
        val mediaContent: MediaContent? = try {
            if (adSource.j() != null) MediaContent(
                adSource.j()
            ) else null
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        view2.setMediaContent(mediaContent)
        val body: String? = try {
            adSource.r()
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        if (body != null) {
            val view3: View = nativeAdView.bodyView!!
            (view3 as TextView).setVisibility(0)
            view3.setText(body)
        } else {
            // A missing text hides its view with INVISIBLE (4), which keeps the layout space; the
            // icon below uses GONE (8) and collapses it.
            nativeAdView.bodyView?.setVisibility(4)
        }
        val callToAction: String? = try {
            adSource.n()
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        if (callToAction != null) {
            val view4: View = nativeAdView.callToActionView!!
            (view4 as Button).setVisibility(0)
            view4.setText(callToAction)
        } else {
            nativeAdView.callToActionView?.setVisibility(4)
        }
        val nativeAdImage: K1_2? = nativeAdImpl.c
        if (nativeAdImage != null) {
            val view5: View = nativeAdView.iconView!!
            (view5 as ImageView).setVisibility(0)
            view5.setImageDrawable(nativeAdImage.r as Drawable?)
        } else {
            nativeAdView.iconView?.setVisibility(8)
        }
        val price: String? = try {
            adSource.u()
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        if (price != null) {
            val view6: View = nativeAdView.priceView!!
            (view6 as TextView).setVisibility(0)
            view6.setText(price)
        } else {
            nativeAdView.priceView?.setVisibility(4)
        }
        val store: String? = try {
            adSource.A()
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        if (store != null) {
            val view7: View = nativeAdView.storeView!!
            (view7 as TextView).setVisibility(0)
            view7.setText(store)
        } else {
            nativeAdView.storeView?.setVisibility(4)
        }
        // a rating of -1 means the ad has none
        val rating: Number? = try {
            val d = adSource.b()
            // Any other value, including zero, is shown as a rating.
            if (d != -1.0) d else null
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        if (rating != null) {
            val doubleValue = rating.toDouble()
            val view8: View = nativeAdView.starRatingView!!
            (view8 as RatingBar).setVisibility(0)
            (view8).setRating(doubleValue.toFloat())
        } else {
            nativeAdView.starRatingView?.setVisibility(4)
        }
        val advertiser: String? = try {
            adSource.l()
        } catch (e: RemoteException) {
            A9.m("", e)
            null
        }
        if (advertiser != null) {
            val view9: View = nativeAdView.advertiserView!!
            (view9 as TextView).setVisibility(0)
            view9.setText(advertiser)
        } else {
            nativeAdView.advertiserView?.setVisibility(4)
        }
        // The ad is attached last, after every asset view has been filled.
        nativeAdView.setNativeAd(nativeAd)
        return nativeAdView
    }
}
