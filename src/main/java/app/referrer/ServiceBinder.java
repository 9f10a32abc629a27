/*
 * In-process implementation of RemoteService over the engine's DataStore, keyed by the caller's
 * package name. Consents go into a set as package:storage or package:dma, and conditional
 * properties go into a map as package:name.
 */
package app.referrer;

import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

// > The in-app measurement service: answers the client's calls from the engine's storage
public final class ServiceBinder extends Binder implements RemoteService {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";
    public final ServiceEngine engine;

    public ServiceBinder(ServiceEngine engine) {
        this.engine = engine;
        // Without this attach, queryLocalInterface in RemoteConnection returns null and the
        // connection is dropped.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void sendStorageConsent(AppInfo app) {
        // A set, so repeating the call for one package leaves a single entry.
        engine.storage.consents.add(app.packageName + ":storage");
    }

    @Override
    public void sendDmaConsent(AppInfo app) {
        engine.storage.consents.add(app.packageName + ":dma");
    }

    @Override
    public List getUserProperties(String origin, String namePrefix, boolean includeInternal, AppInfo app) {
        return getUserPropertiesFor(app.packageName, origin, namePrefix, includeInternal);
    }

    // > The app's properties whose name starts with the prefix; internal ones ("_") only when asked
    @Override
    public List getUserPropertiesFor(String appId, String origin, String namePrefix, boolean includeInternal) {
        List<PropertyValue> found = new ArrayList<>();
        // An unknown app id reads an empty list, so the result is empty rather than null.
        for (PropertyValue value : engine.storage.userProperties.getOrDefault(appId, new ArrayList<>())) {
            // Example: with names _fot, level and lang, prefix "l" and includeInternal false, the
            // result is level and lang; prefix "_f" with includeInternal false matches nothing.
            if ((namePrefix == null || value.name.startsWith(namePrefix)) && (includeInternal || !value.name.startsWith("_"))) {
                found.add(value);
            }
        }
        return found;
    }

    // > A property without a value clears the stored one of that name
    @Override
    public void setConditionalProperty(ConditionalProperty property, AppInfo app) {
        // Key is package:name, so each app holds one conditional property per name, and a later
        // call replaces the earlier one.
        String key = app.packageName + ":" + property.property.name;
        if (property.property.value == null) {
            engine.storage.conditionals.remove(key);
        } else {
            engine.storage.conditionals.put(key, property);
        }
    }

    @Override
    public String getAppInstanceId(AppInfo app) {
        // The first call stores a random UUID with hyphens removed, 32 hex characters; later calls
        // for that package return the same string.
        return engine.storage.appInstanceIds.computeIfAbsent(app.packageName, k -> UUID.randomUUID().toString().replace("-", ""));
    }
}
