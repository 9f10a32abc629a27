package app.referrer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.Z5;
import com.google.android.gms.internal.measurement.J_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.connection.ServiceConnectionTracker;
import customtabs.CustomTabsServiceStub;
import tabslaunch.TabsLaunch;

@RunWith(RobolectricTestRunner.class)
public class ReferrerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppController controller = new AppController(app);
    private final ReferrerDispatcher dispatcher = new ReferrerDispatcher(controller, 0);

    /**
     * Also asserts that the work did not throw.
     */
    private void onWorker(Runnable work) {
        assertNull(MeasurementClientTest.onWorker(controller, work));
    }

    private boolean logged(String message) {
        return MeasurementClientTest.logged("FA", message) > 0;
    }

    @Test
    public void boundReferrerServiceStoresTheDeepLink() throws Exception {
        ComponentName store = new ComponentName("com.android.vending", "Referrer");
        J_2 service = new J_2();
        // The referrer is keyed by package name. The expected deep link lists utm_medium before
        // utm_source.
        service.referrers.putString(app.getPackageName(), "utm_source=g&utm_medium=cpc");
        shadowOf(app).setComponentNameAndServiceForBindService(store, service);
        ReferrerServiceConnection connection = new ReferrerServiceConnection(dispatcher, app.getPackageName());
        assertTrue(ServiceConnectionTracker.getInstance().bind(app, "referrer", new Intent().setComponent(store), connection, 1, null));
        // The main looper delivers onServiceConnected, and the barrier lets the worker store the
        // referrer.
        shadowOf(Looper.getMainLooper()).idle();
        onWorker(() -> { });
        assertEquals("auto?utm_medium=cpc&utm_source=g", controller.preferences.deepLinkUrl.get());
        assertTrue(dispatcher.hasStoredReferrer());
        assertFalse(dispatcher.isReferrerExpired());
        // The connection unbinds itself once the referrer has been read.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("Install Referrer Service disconnected"));
        // A null binder is only logged.
        connection.onServiceConnected(store, null);
        assertTrue(logged("Install Referrer connection returned with null binder"));
    }

    @Test
    public void referrerIsStoredOnTheWorkerUnlessEmptyOrRestricted() throws Exception {
        Bundle params = new Bundle();
        params.putString("a", "1");
        params.putString("b", "x y");
        // An empty bundle stores nothing, and a restricted controller stores nothing even with
        // parameters.
        onWorker(() -> dispatcher.sendReferrer("", new Bundle()));
        controller.restricted = true;
        onWorker(() -> dispatcher.sendReferrer("", params));
        assertFalse(dispatcher.hasStoredReferrer());
        assertFalse(dispatcher.isReferrerExpired());
        controller.restricted = false;
        onWorker(() -> dispatcher.sendReferrer("", params));
        // The space in "x y" is encoded as %20.
        assertEquals("auto?a=1&b=x%20y", controller.preferences.deepLinkUrl.get());
        // 604800000 ms is seven days. A referrer stored one second longer ago than that counts as
        // expired.
        controller.preferences.deepLinkTime.set(System.currentTimeMillis() - 604800000L - 1000L);
        assertTrue(dispatcher.isReferrerExpired());
        // The same call made directly from the test thread throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> dispatcher.sendReferrer("ref", params));
    }

    @Test
    public void playStoreVersionAndDebugGate() {
        // With no Play Store package installed, the check fails and logs.
        assertFalse(dispatcher.checkPlayStoreVersion());
        assertTrue(logged("Failed to retrieve Play Store version"));
        PackageInfo vending = new PackageInfo();
        vending.packageName = "com.android.vending";
        // A Play Store package with this versionCode passes the check.
        vending.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(vending);
        assertTrue(dispatcher.checkPlayStoreVersion());

        // A dispatcher created with 1 also needs the FA tag loggable at DEBUG, and fails again
        // once configuredName is set.
        ReferrerDispatcher debug = new ReferrerDispatcher(controller, 1);
        assertFalse(debug.checkPlayStoreVersion());
        ShadowLog.setLoggable("FA", Log.DEBUG);
        assertTrue(debug.checkPlayStoreVersion());
        controller.configuredName = "name";
        assertFalse(debug.checkPlayStoreVersion());
    }

    @Test
    public void customTabOpensWithASessionThenUnbinds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomTabsServiceStub browser = new CustomTabsServiceStub();
        ComponentName component = new ComponentName("browser", "browser.Tabs");
        Z5 tabs = new Z5();
        ReferrerServiceConnection connection = new ReferrerServiceConnection(tabs);
        // Connecting before extra holds a context throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> connection.onServiceConnected(component, browser));
        connection.extra = app;
        tabs.c = connection;
        Uri page = Uri.parse("https://example.com/");
        tabs.d = new TabsLaunch(tabs, activity, page);
        connection.onServiceConnected(component, browser);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(page, started.getData());
        assertEquals(1, browser.warmUps);
        // The session binder the browser stub created is passed as the SESSION extra, and the
        // share state is 0.
        assertSame(browser.sessions.get(0), started.getExtras().getBinder("android.support.customtabs.extra.SESSION"));
        assertEquals(0, started.getIntExtra("androidx.browser.customtabs.extra.SHARE_STATE", -1));
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
        assertTrue(tabs.a == null && tabs.b == null && tabs.c == null);
        // With no launch pending, a later connect opens nothing, and a disconnect leaves b null.
        tabs.d = null;
        connection.onServiceConnected(component, browser);
        connection.onServiceDisconnected(component);
        assertNull(tabs.b);
    }

    @Test
    public void extrasHolderRoundTripsAsASafeParcel() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        new ExtrasHolder(extras).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(0xFFFF4F45, parcel.readInt());
        // The second int is the payload length: the whole parcel minus the 8 bytes of the two
        // leading ints.
        assertEquals(parcel.dataSize() - 8, parcel.readInt());
        assertEquals(0xFFFF0001, parcel.readInt());
        // Rewind so that CREATOR reads from the start of the header.
        parcel.setDataPosition(0);
        assertEquals("v", ExtrasHolder.CREATOR.createFromParcel(parcel).extras.getString("k"));
    }

    @Test
    public void enumMappingsNumberTheSwitchCases() {
        assertArrayEquals(new int[] {0, 2, 1}, EnumMappings.mapOf3);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4}, EnumMappings.mapOf5B);
        assertArrayEquals(new int[] {1, 2, 0, 4, 3}, EnumMappings.mapOf5A);
    }
}
