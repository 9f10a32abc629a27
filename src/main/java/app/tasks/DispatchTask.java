/*
 * Runs one of many small jobs on whatever thread executes it, choosing the job by the fixed kind.
 * The jobs cover ad content fetching, trigger URI registration, app set id storage, measurement
 * service hand-offs, task continuations and listener calls, a bounded coroutine work loop, and
 * loading remote ad interfaces by binder. Callers must use the constructor that matches the case
 * they want, because the constructors fill buffer and sus1 in different orders. Several cases
 * re-post or re-dispatch this same instance, so one object may run more than once.
 */
package app.tasks;

import adid.AdIdClient;

import adloader.AdLoaderHandle;

import adsclient.AdRequestData;
import adsclient.AdsFlags;
import adsclient.AdsInitializer;
import adsclient.RequestConverter;

import adsruntime.AdsRuntime;

import adstate.SharedAdState;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.work.ListenableWorker;

import app.referrer.AnalyticsFrontend;
import app.referrer.AppController;
import app.referrer.AppInfo;
import app.referrer.AppLogger;
import app.referrer.ConditionalProperty;
import app.referrer.ConsentType;
import app.referrer.DeferredCall;
import app.referrer.DelayedRunnable;
import app.referrer.EventData;
import app.referrer.MeasurementFlags;
import app.referrer.PreferenceStore;
import app.referrer.MeasurementUtils;
import app.referrer.PropertyValue;
import app.referrer.RemoteConnection;
import app.referrer.RemoteService;
import app.referrer.ScheduledComponent;
import app.referrer.ServiceClient;
import app.referrer.ServiceEngine;
import app.referrer.TriggerUri;

import appset.AppSetException;
import appset.AppSetIdHelper;

import appsetid.AppSetIdInfo;

import binder.ProxyBase;

import checks.Checks;

import com.google.android.gms.internal.ads.A9;
import com.google.android.gms.internal.ads.Ic;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.Md;
import com.google.android.gms.internal.ads.O8;
import com.google.android.gms.internal.ads.S5;
import com.google.android.gms.internal.ads.V3_2;
import com.google.android.gms.internal.ads.W3_2;
import com.google.android.gms.internal.ads.X3_2;
import com.google.android.gms.internal.ads.Y3_2;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.ec;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.g4;
import com.google.android.gms.internal.ads.h4_2;
import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.lh;
import com.google.android.gms.internal.ads.m_2;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.wc;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import futures.SettableResult;

import futureutil.FutureUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import limited.LimitedDispatcher;


import measurementapi.MeasurementApi;

import overlay.AdOverlay;
import overlay.OverlayHandle;

import playservices.ServicesUnavailableException;

import servicecalls.ServiceCallTask;

import session.Logger;

import taskapi.CompleteListener;
import taskapi.ContinuationRunner;
import taskapi.ListenerSlot;
import tasks.CompletionSource;
import taskapi.SuccessListener;
import taskapi.TaskState;
import taskapi.WrappedExecutionException;

import text.TypefaceCallback;

import threading.ThreadChecks;

import views.AnimationParent;
import views.ContentCounts;
import views.ViewHelper;

import work.ForegroundTask;
import work.ForegroundUpdater;
import work.SerialTask;
import work.TypefaceRequest;

import workbase.ForegroundInfoData;
import workbase.WorkLogger;

import workspec.WorkDescription;

import wrappers.ObjectHandle;

/**
 * One Runnable type that multiplexes many small jobs; kind picks the job in run(), and buffer and
 * sus1 carry its two operands, whose types each case casts to.
 */
public final class DispatchTask implements Runnable {

    /**
     * Set once at construction; any value without its own case, including negatives and values
     * above 28, goes to the default branch.
     */
    public final int kind;
    /**
     * Reassigned by case 20 as its loop moves to the next queued task, so a re-dispatched instance
     * resumes with that task.
     */
    public Object buffer;
    public Object sus1;

    /**
     * Leaves both operands null, so kind 4 dereferences buffer only after a caller has filled
     * buffer and sus1 through the public fields.
     */
    public DispatchTask() {
        this.kind = 4;
    }

    /**
     * Stores j in buffer and i in sus1, the reverse of the (Object, int, Object) constructor, so
     * argument order decides which case operand each value becomes.
     */
    public DispatchTask(int kind, Object i, Object j, boolean unused) {
        this.kind = kind;
        this.buffer = j;
        this.sus1 = i;
    }

    /**
     * Fixes kind 19, whose run() prepares this view and then starts this animator.
     */
    public DispatchTask(View view, AnimationParent parent, lh suspendedPermit, ValueAnimator animator) {
        this.kind = 19;
        this.buffer = view;
        this.sus1 = animator;
    }

    /**
     * Stores i in buffer and j in sus1.
     */
    public DispatchTask(Object i, int kind, Object j) {
        this.kind = kind;
        this.buffer = i;
        this.sus1 = j;
    }

    /**
     * Runs as kind 23 with the k4_2 in sus1 and the View in buffer. It builds a g4 from the
     * settings fields and skips a view already tagged with settings.B. It then counts text and
     * images through settings.a and hands the item to settings.s.e unless nothing was found or a
     * text-only item is already queued. Any exception is logged and reported, never rethrown.
     */
    private final void fetchContentOnUiThread() {
        k4_2 settings = (k4_2) this.sus1;
        View view = (View) this.buffer;
        try {
            g4 item = new g4(settings.u, settings.v, settings.w, settings.x, settings.y, settings.z,
                    settings.A, settings.D);
            SharedAdState sharedState = AdsRuntime.instance.sharedState;
            Context context;
            // The current record is read under sharedState.handle so it cannot be swapped
            // mid-read; with no record, context stays null and the tag check is skipped.
            synchronized (sharedState.handle) {
                h4_2 activityRecord = (h4_2) sharedState.current;
                context = activityRecord != null ? activityRecord.q : null;
            }
            // The tag's resource id is looked up by the name held in flag S5.Q as an "id" resource
            // in the app's own package.
            if (context != null && !TextUtils.isEmpty(settings.B)) {
                Resources resources = context.getResources();
                String viewTag = (String) view.getTag(resources.getIdentifier(
                        (String) AdsFlags.instance.values.get(S5.Q), "id", context.getPackageName()));
                if (viewTag != null && viewTag.equals(settings.B)) {
                    return;
                }
            }
            ContentCounts counts = settings.a(view, item);
            item.b();
            // With zero text and zero images there is nothing to fetch; for example, counts of 0
            // and 0 return here before any queue access.
            if (counts.textCount == 0 && counts.imageCount == 0) {
                return;
            }
            // A text-only item also needs a nonzero item.k; textCount 3, imageCount 0 and k 0
            // still returns.
            if (counts.imageCount == 0) {
                if (item.k == 0) {
                    return;
                }
            }
            // Only text-only items are checked for duplicates, under the queue's r lock; items
            // with images always reach settings.s.e.
            if (counts.imageCount == 0) {
                n2_2 queue = settings.s;
                synchronized (queue.r) {
                    if (((LinkedList) queue.s).contains(item)) {
                        return;
                    }
                }
            }
            settings.s.e(item);
        } catch (Exception e) {
            // The error goes to both the log and the error reporter under the key
            // "ContentFetchTask.fetchContent".
            A9.m("Exception in fetchContentOnUIThread", e);
            AdsRuntime.instance.errorReporter.report("ContentFetchTask.fetchContent", e);
        }
    }

    @Override
    public final void run() {
        // loaded holds the interface found by cases 24 and 25, i counts loop passes in case 20,
        // and isPI records in case 2 whether a run was still scheduled.
        Object loaded = null;
        int i = 0;
        boolean isPI = true;
        switch (kind) {
            // Waits for the registration future in buffer; a failure completes the ev in sus1 with
            // the error, and success updates trigger bookkeeping on the worker thread.
            case 0: {
                ev future = (ev) sus1;
                ListenableFuture pending = (ListenableFuture) buffer;
                try {
                    // The value is discarded; only whether the future failed matters here.
                    FutureUtils.getDone(pending);
                } catch (ExecutionException e) {
                    // The ExecutionException is unwrapped so the ev receives the real cause.
                    future.s(e.getCause());
                    return;
                } catch (Error | RuntimeException e2) {
                    future.s(e2);
                    return;
                }
                AnalyticsFrontend hostVar = (AnalyticsFrontend) future.r;
                hostVar.checkOnWorker();
                AppController controller = (AppController) hostVar.host;
                // With REGISTER_TRIGGER_URI on, the trigger's timestamp is saved under its source
                // before the next trigger is processed. Case 4 later uses that time to skip
                // triggers no newer than it.
                if (controller.config.getFlag(null, MeasurementFlags.REGISTER_TRIGGER_URI)) {
                    TriggerUri trigger = (TriggerUri) future.q;
                    // The whole SparseArray is read, changed and written back, so a source
                    // registered twice keeps only the latest timestamp.
                    SparseArray times = hostVar.getPrefs().getTriggerTimes();
                    Long timestamp = trigger.timestamp;
                    times.put(trigger.source, timestamp);
                    hostVar.getPrefs().setTriggerTimes(times);
                    hostVar.registering = false;
                    // Backoff is reset to 1 on success.
                    hostVar.backoff = 1;
                    hostVar.logger().verbose.log(trigger.uri, "Successfully registered trigger URI");
                    hostVar.processTriggers();
                } else {
                    hostVar.registering = false;
                    hostVar.processTriggers();
                    hostVar.logger().verbose.log(((TriggerUri) future.q).uri, "registerTriggerAsync ran. uri");
                }
                return;
            }
            case 1: {
                AppSetIdHelper helper = (AppSetIdHelper) this.buffer;
                Context context = (Context) helper.context;
                String string = AppSetIdHelper.getPreferences(context).getString("app_set_id", null);
                long lastUsed = AppSetIdHelper.getPreferences(context)
                        .getLong("app_set_id_last_used_time", -1L);
                // the stored id stays valid for 390 days after its last use
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                CompletionSource source = (CompletionSource) this.sus1;
                TaskState task = source.task;
                // Example: lastUsed 1,000,000 gives expiry 33,697,000,000, and the id is reused
                // while the clock is at or below that. A missing time (-1) gives expiry -1, which
                // any current time exceeds, so a new id is generated.
                if (string != null && System.currentTimeMillis() <= expiry) {
                    try {
                        // Reusing the id refreshes its last-used time; a failure there fails the
                        // task instead of returning the id.
                        AppSetIdHelper.touchLastUsed(context);
                    } catch (AppSetException e) {
                        task.setException(e);
                        return;
                    }
                } else {
                    string = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false on failure; the thrown
                        // AppSetException is caught below and set on the task.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                                .putString("app_set_id", string).commit()) {
                            String s = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    s.length() != 0 ? "Failed to store app set ID generated for App ".concat(s)
                                    : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        AppSetIdHelper.touchLastUsed(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis)
                                .commit()) {
                            String s = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    s.length() != 0 ? "Failed to store app set ID creation time for App ".concat(s)
                                    : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetException e) {
                        task.setException(e);
                        return;
                    }
                }
                // Only reached when the reuse or create path finished without error; both failure
                // paths already returned after setException.
                source.setResult(new AppSetIdInfo(string, 1));
                return;
            }
            // On the main thread this task re-posts itself to the component's scheduler and
            // returns, so the delayed work always runs off the main thread.
            case 2: {
                ((ScheduledComponent) this.buffer).checkInitialized();
                if (ThreadChecks.isMainThread()) {
                    ((ScheduledComponent) this.buffer).getScheduler().post(this);
                    return;
                }
                DelayedRunnable delayed = (DelayedRunnable) this.sus1;
                // A scheduledAt of 0 means the run was cleared before this executed, so isPI turns
                // false and onRun is skipped.
                if (delayed.scheduledAt == 0L) {
                    isPI = false;
                }
                // Cleared before onRun, so a second execution of this same task finds 0 and does
                // nothing.
                delayed.scheduledAt = 0L;
                if (isPI) {
                    ((DelayedRunnable) this.sus1).onRun();
                    return;
                }
                return;
            }
            case 3: {
                // Metadata is built with false and the W_2 from buffer is passed to a
                // ServiceCallTask of kind 9 run against the remote client.
                ServiceClient client = ((AppMeasurementDynamiteService) this.sus1).p.getRemote();
                AppInfo appInfo = client.createMetadata(false);
                client.runOnService(new ServiceCallTask(client, appInfo, (W_2) this.buffer, 9));
                return;
            }
            case 4: {
                AnalyticsFrontend frontend = (AnalyticsFrontend) this.buffer;
                frontend.checkOnWorker();
                // Below API level 30 the triggers are dropped without being queued.
                if (Build.VERSION.SDK_INT < 30) {
                    return;
                }
                SparseArray registeredTimes = frontend.getPrefs().getTriggerTimes();
                List<TriggerUri> triggers = (List<TriggerUri>) this.sus1;
                for (TriggerUri trigger : triggers) {
                    // skip triggers already registered at this time or later
                    if (registeredTimes.contains(trigger.source)
                            && ((Long) registeredTimes.get(trigger.source)) >= trigger.timestamp) {
                        continue;
                    }
                    frontend.getTriggerQueue().add(trigger);
                }
                // Called even when no trigger was queued.
                frontend.processTriggers();
                return;
            }
            // Clears a conditional user property described by the Bundle in buffer, sending it to
            // the remote service with an empty value.
            case 5: {
                AnalyticsFrontend frontend = (AnalyticsFrontend) this.sus1;
                frontend.checkOnWorker();
                frontend.checkInitialized();
                Bundle b = (Bundle) this.buffer;
                String string = b.getString("name");
                Checks.checkNotEmpty(string);
                AppController appController = (AppController) frontend.host;
                // With measurement disabled, nothing is sent and only a debug line is logged.
                if (!appController.isEnabled()) {
                    frontend.logger().debug.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                PropertyValue property = new PropertyValue(0L, null, string, "");
                EventData expiredEvent;
                try {
                    MeasurementUtils utils = frontend.utils();
                    b.getString("app_id");
                    expiredEvent = utils.createEvent(b.getString("expired_event_name"),
                            b.getBundle("expired_event_params"), "", b.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                ConditionalProperty conditional = new ConditionalProperty(b.getString("app_id"), "", property,
                        b.getLong("creation_timestamp"), b.getBoolean("active"), b.getString("trigger_event_name"),
                        null, b.getLong("trigger_timeout"), null, b.getLong("time_to_live"), expiredEvent);
                appController.getRemote().setConditionalProperty(conditional);
                return;
            }
            // Returns the current session id through the W_2 callback in buffer, or null when
            // analytics storage consent is denied, the session has expired, or the stored id is 0.
            case 6: {
                AnalyticsFrontend h = (AnalyticsFrontend) this.sus1;
                Logger session = h.getSession();
                Long sessionId;
                if (session.getPrefs().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    PreferenceStore prefs = session.getPrefs();
                    if (prefs.isSessionExpired(System.currentTimeMillis())
                            || session.getPrefs().sessionId.get() == 0L) {
                        sessionId = null;
                    } else {
                        sessionId = session.getPrefs().sessionId.get();
                    }
                } else {
                    session.logger().warn.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                }
                AppController controller2 = (AppController) h.host;
                W_2 callback = (W_2) this.buffer;
                if (sessionId != null) {
                    MeasurementUtils utils = controller2.utils;
                    AppController.ensureActive(utils);
                    utils.returnLong(callback, sessionId);
                    return;
                }
                try {
                    callback.Z(null);
                    return;
                } catch (RemoteException e) {
                    AppLogger logger = controller2.logger;
                    AppController.ensureActive(logger);
                    logger.error.log(e, "getSessionId failed with exception");
                    return;
                }
            }
            // Installs the ja in buffer as the event interceptor on the worker thread.
            case 7: {
                AnalyticsFrontend debug = ((AppMeasurementDynamiteService) this.sus1).p.frontend;
                AppController.ensureActive(debug);
                ja inFlight = (ja) this.buffer;
                debug.checkOnWorker();
                debug.checkInitialized();
                ja current = debug.interceptor;
                // Setting the same instance again, or setting one when none exists, passes;
                // replacing a different installed interceptor fails checkState.
                if (inFlight != current) {
                    Checks.checkState("EventInterceptor already set.", current == null);
                }
                debug.interceptor = inFlight;
                return;
            }
            // Runs when the remote service connects; the connection object in sus1 is both the
            // lock and the holder of the connecting flag.
            case 8:
                synchronized (this.sus1) {
                    ((RemoteConnection) this.sus1).connecting = false;
                    // An already connected client keeps its service; otherwise the new service is
                    // stored before markActive and flushPending, so queued calls have a target
                    // when flushed.
                    if (!((RemoteConnection) this.sus1).client.isConnected()) {
                        ((RemoteConnection) this.sus1).client.logger().verbose.log("Connected to remote service");
                        ServiceClient controlDevice = ((RemoteConnection) this.sus1).client;
                        RemoteService connectionSuspendedController = (RemoteService) this.buffer;
                        controlDevice.checkOnWorker();
                        controlDevice.service = connectionSuspendedController;
                        controlDevice.markActive();
                        controlDevice.flushPending();
                    }
                }
                return;
            // Queues the Runnable in sus1 on the engine and drains the queue on the worker thread,
            // creating the list on first use.
            case 9: {
                ServiceEngine woutProtocol = (ServiceEngine) this.buffer;
                woutProtocol.checkInitialized();
                woutProtocol.getScheduler().checkOnWorker();
                if (woutProtocol.pendingTasks == null) {
                    woutProtocol.pendingTasks = new ArrayList<>();
                }
                woutProtocol.pendingTasks.add((Runnable) this.sus1);
                woutProtocol.runPendingTasks();
                return;
            }
            // Applies a continuation to the finished task in buffer and completes the runner's
            // target with the outcome. A canceled source cancels the target without calling the
            // continuation.
            case 10: {
                if (((TaskState) this.buffer).canceled) {
                    ((ContinuationRunner) this.sus1).target.setCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((ContinuationRunner) this.sus1).continuation.apply((TaskState) this.buffer);
                } catch (WrappedExecutionException e) {
                    // A WrappedExecutionException is unwrapped when its cause is an Exception;
                    // otherwise the wrapper itself becomes the target's error.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.sus1).target.setException((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationRunner) this.sus1).target.setException(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationRunner) this.sus1).target.setException(e);
                    return;
                }
                ((ContinuationRunner) this.sus1).target.setResult(result);
                return;
            }
            case 11:
                // The listener is called under the slot lock so it cannot be cleared while being
                // invoked; a null listener means it was removed before this ran.
                synchronized (((ListenerSlot) this.sus1).lock) {
                    CompleteListener listener = (CompleteListener) ((ListenerSlot) this.sus1).listener;
                    if (listener != null) {
                        listener.onComplete((TaskState) this.buffer);
                    }
                }
                return;
            case 12:
                // Same locking rule as case 11, passing the task's result to the success listener.
                synchronized (((ListenerSlot) this.sus1).lock) {
                    SuccessListener listener = (SuccessListener) ((ListenerSlot) this.sus1).listener;
                    if (listener != null) {
                        listener.onSuccess(((TaskState) this.buffer).getResult());
                    }
                }
                return;
            // Runs the Callable in sus1 and completes the task in buffer. Exceptions are stored as
            // thrown, and other Throwables are wrapped in RuntimeException so the task only ever
            // holds an Exception.
            case 13: {
                TaskState task = (TaskState) this.buffer;
                try {
                    task.setResult(((Callable) this.sus1).call());
                    return;
                } catch (Exception e) {
                    task.setException(e);
                    return;
                } catch (Throwable th) {
                    task.setException(new RuntimeException(th));
                    return;
                }
            }
            case 14: {
                SerialTask serial = (SerialTask) this.buffer;
                try {
                    ((Runnable) this.sus1).run();
                    return;
                } finally {
                    // finish() runs even when the runnable throws, so the serial executor can
                    // start its next task while the exception still propagates.
                    serial.finish();
                }
            }
            // Moves a worker into the foreground once its ForegroundInfo future in buffer
            // completes; any failure, including a missing info, completes the worker's result with
            // that Throwable.
            case 15: {
                ForegroundTask worker2 = (ForegroundTask) this.sus1;
                try {
                    SettableResult future2 = (SettableResult) this.buffer;
                    ForegroundInfoData info = (ForegroundInfoData) future2.get();
                    if (info == null) {
                        throw new IllegalStateException("Worker was marked important (" + worker2.spec.workerName
                                + ") but did not provide ForegroundInfo");
                    }
                    WorkLogger logger = WorkLogger.get();
                    String tag = ForegroundTask.TAG;
                    WorkDescription spec = worker2.spec;
                    ListenableWorker listenableWorker = worker2.worker;
                    logger.debug(tag, "Updating notification for " + spec.workerName);
                    listenableWorker.setRunInForeground(true);
                    SettableResult future3 = worker2.result;
                    ForegroundUpdater updater = worker2.updater;
                    Context context2 = worker2.context;
                    UUID uuid2 = listenableWorker.getId();
                    SettableResult updateResult = new SettableResult();
                    // The notification update runs on the updater's executor as a DeferredCall of
                    // kind 2, completing updateResult.
                    updater.executor.execute(new DeferredCall(updater, updateResult, uuid2, info, context2, 2));
                    // Ties the worker's result to updateResult, so it completes only when the
                    // foreground update does.
                    future3.setFuture(updateResult);
                    return;
                } catch (Throwable th) {
                    worker2.result.setException(th);
                    return;
                }
            }
            case 16: {
                TypefaceCallback callbackInternal = (TypefaceCallback) ((TypefaceRequest) this.buffer).callback;
                // A callback cleared before this ran drops the typeface.
                if (callbackInternal != null) {
                    callbackInternal.onTypefaceReady((Typeface) this.sus1);
                    return;
                }
                return;
            }
            case 17: {
                AdRequestData adRequest = (AdRequestData) this.sus1;
                AdLoaderHandle handle = (AdLoaderHandle) this.buffer;
                try {
                    // The request is converted with the handle's context; a RemoteException is
                    // logged and the load is abandoned.
                    handle.loader.loadAd(RequestConverter.convert(handle.context, adRequest));
                } catch (RemoteException e) {
                    A9.m("Failed to load ad.", e);
                }
                return;
            }
            case 18:
                ((Continuation) this.sus1).resumeWith(this.buffer);
                return;
            case 19:
                // The view is prepared before the animator starts.
                ViewHelper.prepare((View) this.buffer);
                ((ValueAnimator) this.sus1).start();
                return;
            case 20: {
                LimitedDispatcher dispatcherQueue;
                // runs at most 16 queued tasks, then hands the rest back to the dispatcher
                while (true) {
                    try {
                        ((Runnable) this.buffer).run();
                    } catch (Throwable th) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    dispatcherQueue = (LimitedDispatcher) this.sus1;
                    Runnable next = dispatcherQueue.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.buffer = next;
                    i++;
                    // Example: i starts at 0 and rises after each fetched task, so the first task
                    // and 15 more run; the 17th is held in buffer and this instance is
                    // re-dispatched to run it.
                    if (i >= 16) {
                        CoroutineDispatcher dispatcher = dispatcherQueue.dispatcher;
                        dispatcher.dispatch(dispatcherQueue, this);
                        return;
                    }
                }
            }
            case 21: {
                AdsInitializer initializer = (AdsInitializer) this.buffer;
                Context context = (Context) this.sus1;
                // Initialization runs under the initializer's lock so concurrent callers do not
                // initialize at the same time.
                synchronized (initializer.lock) {
                    initializer.initialize(context);
                }
                return;
            }
            case 22:
                ((AdOverlay) ((OverlayHandle) this.buffer).overlay).activity.getWindow()
                        .setBackgroundDrawable((BitmapDrawable) this.sus1);
                return;
            case 23:
                this.fetchContentOnUiThread();
                return;
            case 24: {
                // Runs only when flag S5.e4 is on; ready becomes true only after the loaded
                // interface has accepted the context.
                SharedAdState state = (SharedAdState) this.buffer;
                Context context3 = (Context) this.sus1;
                if ((Boolean) AdsFlags.instance.values.get(S5.e4)) {
                    try {
                        try {
                            IBinder binder = m_2.H(context3)
                                    .b("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger");
                            int stubId = X3_2.p;
                            // A local interface of type Y3_2 is used directly; otherwise the
                            // binder is wrapped in a W3_2 proxy.
                            if (binder != null) {
                                IInterface local = binder
                                        .queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
                                if (local instanceof Y3_2) {
                                    loaded = (Y3_2) local;
                                } else {
                                    loaded = new W3_2(binder, "com.google.android.gms.ads.clearcut.IClearcut", 2);
                                }
                            }
                        } catch (Exception e) {
                            throw new dc(e);
                        }
                        // A null binder leaves loaded null, so the I3 call throws
                        // NullPointerException, which the outer catch logs while ready stays
                        // unchanged.
                        state.handle = loaded;
                        ObjectHandle wrapper = new ObjectHandle(context3);
                        ((W3_2) (Y3_2) state.handle).I3(wrapper);
                        state.ready = true;
                        return;
                    } catch (dc | RemoteException | NullPointerException e) {
                        A9.j("Cannot dynamite load clearcut");
                    }
                }
                return;
            }
            // Builds the measurement parameters, creates a measurement instance with the String in
            // sus1, and passes it with the context to a remote manager looked up by binder.
            case 25: {
                Context context4 = (Context) this.buffer;
                S5.a(context4);
                Bundle obj9 = new Bundle();
                AdsFlags flags = AdsFlags.instance;
                obj9.putBoolean("measurementEnabled", (Boolean) flags.values.get(S5.c0));
                // When flag S5.j0 is on, both ad and analytics storage are marked denied.
                if ((Boolean) flags.values.get(S5.j0)) {
                    obj9.putString("ad_storage", "denied");
                    obj9.putString("analytics_storage", "denied");
                }
                MeasurementApi measurementApi = h0_2.c(context4, "FA-Ads", "am", (String) this.sus1, obj9).d;
                try {
                    try {
                        IBinder binder = m_2.H(context4)
                                .b("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                        int stubId = Ld.p;
                        if (binder != null) {
                            IInterface local = binder
                                    .queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                            if (local instanceof Md) {
                                loaded = (Md) local;
                            } else {
                                loaded = new Kd(binder, "com.google.android.gms.ads.measurement.IMeasurementManager",
                                        2);
                            }
                        }
                    } catch (Exception e) {
                        throw new dc(e);
                    }
                    ObjectHandle remoteContext = new ObjectHandle(context4);
                    O8 wrapper2 = new O8(measurementApi);
                    ProxyBase proxy = (Kd) loaded;
                    // The context handle is written before the O8 wrapper, and the parcel goes out
                    // through sendOneway with code 2.
                    Parcel data = proxy.obtainData();
                    V3_2.e(data, remoteContext);
                    V3_2.e(data, wrapper2);
                    proxy.sendOneway(data, 2);
                    return;
                } catch (dc | NullPointerException | RemoteException e) {
                    // Lookup, null and remote failures are logged; none propagate.
                    A9.q("#007 Could not call remote method.", e);
                }
                return;
            }
            case 26:
                ((ec) this.buffer).m((String) this.sus1);
                return;
            case 27: {
                lc ledger = (lc) this.sus1;
                try {
                    // Fetches advertising id info with the Context in buffer on the current thread
                    // and passes it to c on the lc in sus1.
                    ledger.c(AdIdClient.getInfo((Context) this.buffer));
                } catch (IOException | IllegalStateException | ServicesUnavailableException e) {
                    // The listed failures go to d and the log; other exceptions propagate out of
                    // run().
                    ledger.d(e);
                    A9.m("Exception while getting advertising Id info", e);
                }
                return;
            }
            case 28: {
                wc adapter3 = ((Ic) this.buffer).u;
                // Reports the String in sus1 as an error only when an adapter is set.
                if (adapter3 != null) {
                    adapter3.c("error", "what", "ExoPlayerAdapter error", "extra", (String) this.sus1);
                    return;
                }
                return;
            }
            default: {
                AtomicInteger increment = hd.J;
                ((pd) this.buffer).a("onGcacheInfoEvent", (HashMap) this.sus1);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 builds a custom string; every other kind uses Object.toString().
        if (this.kind != 0) {
            return super.toString();
        }
        // The string starts from the class's simple name, and the ev in sus1 is attached through a
        // new lh linked after name.last.
        AppSetIdHelper name = new AppSetIdHelper(DispatchTask.class.getSimpleName());
        lh prependValue = new lh(3, false);
        ((lh) name.last).r = prependValue;
        name.last = prependValue;
        prependValue.q = (ev) this.sus1;
        return name.toString();
    }
}
