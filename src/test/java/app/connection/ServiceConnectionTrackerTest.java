/*
 * Exercises ServiceConnectionTracker's bind and unbind against a fake remote service under
 * Robolectric. It covers a normal bind and unbind round trip, a refused bind into a stopped
 * package, and a second bind with an equal connection. The tracker is a shared instance, so each
 * test removes whatever it adds. The empty-map check at the end of the duplicate test depends on
 * that.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionTrackerTest {
    private static final ComponentName SERVICE = new ComponentName("com.example.remote", "com.example.remote.Service");

    private static final class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        /**
         * Every Connection equals every other and they all hash alike, so two instances collide as
         * one key in the tracker's map, which the duplicate test relies on.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Connection;
        }

        @Override
        public int hashCode() {
            return 1;
        }
    }

    /**
     * Installs a package for SERVICE with the given ApplicationInfo flags and makes bindService
     * for that component connect to a fresh Binder.
     */
    private Application installRemote(int flags) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = SERVICE.getPackageName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, new Binder());
        return app;
    }

    @Test
    public void bindsAndUnbindsTwiceQuietly() {
        Application app = installRemote(0);
        ServiceConnectionTracker tracker = ServiceConnectionTracker.getInstance();
        Connection connection = new Connection();
        assertTrue(tracker.bind(app, "test", new Intent().setComponent(SERVICE), connection, 1, null));
        assertTrue(tracker.connections.containsKey(connection));
        tracker.unbind(app, connection);
        assertFalse(tracker.connections.containsKey(connection));
        // The shadow records the unbind, which shows the tracker passed the same connection
        // through to the platform.
        assertEquals(connection, shadowOf(app).getUnboundServiceConnections().get(0));
        // The second unbind meets a throwing unbindService; the test passes only if the tracker
        // keeps that exception from escaping.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        tracker.unbind(app, connection);
    }

    @Test
    public void stoppedPackageRefusesTheBind() {
        // FLAG_STOPPED makes bind return false before anything is bound or tracked.
        Application app = installRemote(ApplicationInfo.FLAG_STOPPED);
        Connection connection = new Connection();
        assertFalse(ServiceConnectionTracker.getInstance().bind(app, "test", new Intent().setComponent(SERVICE), connection, 1, null));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertFalse(ServiceConnectionTracker.getInstance().connections.containsKey(connection));
    }

    @Test
    public void duplicateConnectionOnlyWarnsAndKeepsTheFirst() {
        Application app = installRemote(0);
        ServiceConnectionTracker tracker = ServiceConnectionTracker.getInstance();
        Connection first = new Connection();
        Connection second = new Connection();
        Intent intent = new Intent("bind").setComponent(SERVICE);
        assertTrue(tracker.bind(app, "test", intent, first, 1, null));
        assertTrue(tracker.bind(app, "test", intent, second, 1, null));
        assertTrue(ShadowLog.getLogsForTag("ConnectionTracker").stream()
                .anyMatch(log -> log.type == Log.WARN && log.msg.startsWith("Duplicate binding")));
        // Because second equals first, the stored entry is found under second and still maps to
        // first, so the first binding is the one kept.
        assertTrue(tracker.connections.get(second) == first);
        // Unbinding with the equal second connection removes the single entry.
        tracker.unbind(app, second);
        assertTrue(tracker.connections.isEmpty());
    }
}
