/*
 * Feeds trigger URIs from a timestamp-ordered queue to the platform MeasurementManager, one at a
 * time, on the worker thread. processTriggers polls the oldest entry and sets registering so later
 * calls return early. It then turns the manager's OutcomeReceiver callbacks into a SettableResult.
 * A listener on that result is posted back to the worker as a DispatchTask carrying the trigger
 * and this frontend.
 */
package app.referrer;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.Build;
import android.os.OutcomeReceiver;

import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.ja;

import app.tasks.DispatchTask;
import futures.SettableResult;
import session.Logger;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;

// > The client's front end: registers queued trigger URIs one at a time and holds the event interceptor
public final class AnalyticsFrontend extends ScheduledComponent {
    public boolean registering;
    public int backoff = 1;
    public ja interceptor;
    /**
     * Ordered by timestamp, so poll yields the earliest-stamped trigger; equal timestamps come out
     * in no set order.
     */
    private final Queue<TriggerUri> triggers = new PriorityQueue<>(Comparator.comparingLong(t -> t.timestamp));
    private final Logger session;

    public AnalyticsFrontend(AppController host) {
        super(host);
        session = new Logger(host);
    }

    public Queue<TriggerUri> getTriggerQueue() {
        return triggers;
    }

    public Logger getSession() {
        return session;
    }

    // > Hands the oldest queued trigger to the platform's measurement manager unless one is registering
    public void processTriggers() {
        checkOnWorker();
        // The platform's measurement manager exists from API 33.
        if (registering || triggers.isEmpty() || Build.VERSION.SDK_INT < 33) {
            return;
        }
        MeasurementManager manager = host.context.getSystemService(MeasurementManager.class);
        // Without a manager the trigger stays queued and registering stays false, so a later call
        // can try again.
        if (manager == null) {
            return;
        }
        TriggerUri trigger = triggers.poll();
        // Set before the platform call, so every call made while it is true returns at the first
        // check.
        registering = true;
        logger().verbose.log(trigger.uri, "Registering trigger URI");
        SettableResult result = new SettableResult();
        // Runnable::run delivers the outcome on whatever thread the platform calls back on; the
        // listener below moves the follow-up onto the worker.
        manager.registerTrigger(Uri.parse(trigger.uri), Runnable::run, new OutcomeReceiver<Object, Exception>() {
            @Override
            public void onResult(Object value) {
                result.set(value);
            }

            @Override
            public void onError(Exception error) {
                result.setException(error);
            }
        });
        result.addListener(new DispatchTask(result, 0, new ev(trigger, this)), getScheduler()::post);
    }
}
