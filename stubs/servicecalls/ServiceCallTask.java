// Stand-in for the measurement client's service call (mode 9: the app instance id, answered as {"r": id}).
package servicecalls;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.W_2;

import app.referrer.AppInfo;
import app.referrer.ServiceClient;

public final class ServiceCallTask implements Runnable {
    private final ServiceClient client;
    private final AppInfo app;
    private final W_2 receiver;
    public final int mode;

    public ServiceCallTask(ServiceClient client, AppInfo app, W_2 receiver, int mode) {
        this.client = client;
        this.app = app;
        this.receiver = receiver;
        this.mode = mode;
    }

    @Override
    public void run() {
        String id = null;
        try {
            if (client.service == null) {
                client.logger().error.log("Failed to get app instance id");
            } else {
                id = client.service.getAppInstanceId(app);
                client.markActive();
            }
        } catch (RemoteException e) {
            client.logger().error.log(e, "Failed to get app instance id");
        } finally {
            Bundle bundle = new Bundle();
            bundle.putString("r", id);
            client.utils().sendBundle(receiver, bundle);
        }
    }
}
