// Stand-in for the install-referrer reader: asks the service for this package's referrer and stores its parameters.
package com.google.android.gms.internal.ads;

import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.K_2;

import app.connection.ServiceConnectionTracker;
import app.referrer.AppLogger;
import app.referrer.ReferrerDispatcher;
import app.referrer.ReferrerServiceConnection;

public final class tt implements Runnable {
    private final ReferrerServiceConnection connection;
    private final K_2 service;
    private final ServiceConnection toUnbind;

    public tt(ReferrerServiceConnection connection, K_2 service, ServiceConnection toUnbind) {
        this.connection = connection;
        this.service = service;
        this.toUnbind = toUnbind;
    }

    @Override
    public void run() {
        ReferrerDispatcher dispatcher = (ReferrerDispatcher) connection.owner;
        AppLogger logger = dispatcher.app.logger;
        try {
            Bundle request = new Bundle();
            request.putString("package_name", (String) connection.extra);
            Bundle reply;
            try {
                reply = service.getInstallReferrer(request);
            } catch (Exception e) {
                logger.warn.log(e, "Exception retrieving the install referrer");
                return;
            }
            if (reply == null) {
                logger.warn.log("Install Referrer Service returned a null response");
                return;
            }
            String referrer = reply.getString("install_referrer");
            if (referrer == null || referrer.isEmpty()) {
                logger.verbose.log("No referrer defined in Install Referrer response");
                return;
            }
            Uri uri = Uri.parse("?" + referrer);
            Bundle params = new Bundle();
            for (String name : uri.getQueryParameterNames()) {
                params.putString(name, uri.getQueryParameter(name));
            }
            dispatcher.sendReferrer("auto", params);
        } finally {
            ServiceConnectionTracker.getInstance().unbind(dispatcher.app.context, toUnbind);
        }
    }
}
