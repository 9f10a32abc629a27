/*
 * Checks under Robolectric how a native ad reaches the screen and fills a NativeAdView. One test
 * launches MainActivity with and without a served ad and inspects the resulting composition. The
 * other fills a view directly from assets that are missing or throw. It then checks which views
 * are hidden and how many errors are logged.
 */
package app.ads

import adloader.AdLoaderHandle
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.P9
import com.google.android.gms.internal.ads.t7
import com.google.android.gms.internal.measurement.K1_2
import com.yproject.tipscalculator.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NativeAdViewTest {
    /**
     * Builds the ad view the same way the screen does, through StartupLambda(1, ad), and checks
     * that the view keeps that ad.
     */
    private fun fill(assets: t7, icon: K1_2?): NativeAdView {
        val ad = P9(assets, icon)
        val view = StartupLambda(1, ad).invoke(RuntimeEnvironment.getApplication()) as NativeAdView
        assertSame(ad, view.ad)
        return view
    }

    private fun start(): runtime.Composer {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Joining the ad-load thread and then idling the main looper runs the posted loaded-ad
        // callback, so the returned composer already reflects the ad.
        activity.adLoad.join()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.composer
    }

    @Test
    fun appShowsTheServedAdWithEveryAssetAndNoneByDefault() {
        // With no ad served, the screen has no AndroidView at all.
        assertNull(start().find("AndroidView", ""))
        val media = Any()
        val icon = ColorDrawable()
        val ad = P9(object : t7 {
            override fun q() = "Head"
            override fun j() = media
            override fun r() = "Body"
            override fun n() = "Install"
            override fun u() = "Free"
            override fun A() = "Store"
            override fun b() = 4.5
            override fun l() = "Maker"
        }, K1_2(icon))
        AdLoaderHandle.served = ad
        // served is static, so it is reset in finally even if start fails; this keeps it from
        // leaking into other tests.
        val screen = try { start() } finally { AdLoaderHandle.served = null }
        val view = screen.find("AndroidView", "Text Body")!!.actions[0] as NativeAdView
        assertSame(ad, view.ad)
        assertEquals("Head", (view.headlineView as TextView).text.toString())
        assertSame(media, view.mediaView!!.mediaContent.source)
        val texts = with(view) { listOf(bodyView, callToActionView, priceView, storeView, advertiserView) }
        assertEquals(listOf("Body", "Install", "Free", "Store", "Maker"), texts.map { (it as TextView).text.toString() })
        assertEquals(4.5f, (view.starRatingView as RatingBar).rating, 0f)
        assertSame(icon, (view.iconView as ImageView).drawable)
        (texts + view.starRatingView + view.iconView).forEach { assertEquals(View.VISIBLE, it!!.visibility) }
    }

    @Test
    fun hidesWhatIsMissingOrFails() {
        val view = fill(object : t7 {
            override fun q(): String = throw RemoteException()
            override fun j(): Any? = null
            override fun r(): String? = null
            override fun n(): String = throw RemoteException()
            override fun u(): String? = null
            override fun A(): String = throw RemoteException()
            // With this rating the star view ends up invisible, like the views for the null
            // assets.
            override fun b() = -1.0
            override fun l(): String = throw RemoteException()
        }, null)
        assertEquals("", (view.headlineView as TextView).text.toString())
        assertNull(view.mediaView!!.mediaContent)
        with(view) { listOf(bodyView, callToActionView, priceView, storeView, starRatingView, advertiserView) }
            .forEach { assertEquals(View.INVISIBLE, it!!.visibility) }
        // A null icon hides the icon view with GONE, while the other missing assets use INVISIBLE.
        assertEquals(View.GONE, view.iconView!!.visibility)
        // The four ERROR logs match the four overrides that throw RemoteException.
        assertEquals(4, ShadowLog.getLogsForTag("Ads").count { it.type == Log.ERROR })
    }
}
