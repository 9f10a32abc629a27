/*
 * Keeps a synchronized map of LifecycleCallback objects keyed by string. Each overridden lifecycle
 * hook first calls the superclass hook and then walks every entry while holding the map's own
 * lock. onCreate reads each key's nested bundle from restored state when one is supplied.
 * onSaveInstanceState writes one fresh bundle per key into the outgoing state, so the saved keys
 * match the map's keys at save time. The other hooks (start, resume, stop, destroy, activity
 * result and dump) call getClass on each value, which throws NullPointerException for a null
 * value. The map is public and final, so callers register entries by putting into it directly.
 */
package app.listener;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleCallbackFragment extends Fragment implements LifecycleHost {
    /**
     * Synchronized because callbacks may be added from other threads while lifecycle methods
     * iterate; each iteration holds the map's lock.
     */
    public final Map callbacks = Collections.synchronizedMap(new ArrayMap(0));

    static {
        new WeakHashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Collections.synchronizedMap guards only single calls such as put or get, so walking
        // entrySet without this lock could meet a concurrent put and throw
        // ConcurrentModificationException.
        synchronized (this.callbacks) {
            for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
                LifecycleCallback callback = (LifecycleCallback) entry.getValue();
                // The bundle is null on a first creation and non-null when the fragment is
                // recreated from saved state, so the guard keeps getBundle from running on null.
                if (bundle != null) {
                    // The key looked up here is the same key that onSaveInstanceState used for
                    // putBundle; for a key with no saved entry, Bundle.getBundle returns null.
                    bundle.getBundle((String) entry.getKey());
                }
                callback.getClass();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        synchronized (this.callbacks) {
            for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
                callback.getClass();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        synchronized (this.callbacks) {
            for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
                callback.getClass();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // A null outgoing bundle skips the loop entirely, and with an empty map nothing is
        // written.
        if (bundle != null) {
            synchronized (this.callbacks) {
                for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
                    // A new Bundle is created for each entry and stored under that entry's key, so
                    // keys "a" and "b" produce two nested bundles that onCreate can find again
                    // under the same keys.
                    Bundle callbackState = new Bundle();
                    ((LifecycleCallback) entry.getValue()).getClass();
                    bundle.putBundle((String) entry.getKey(), callbackState);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        synchronized (this.callbacks) {
            for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
                callback.getClass();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        synchronized (this.callbacks) {
            for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
                callback.getClass();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        synchronized (this.callbacks) {
            for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
                callback.getClass();
            }
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // The superclass dump output is written first, and the callback loop runs after it under
        // the same lock.
        super.dump(prefix, fd, writer, args);
        synchronized (this.callbacks) {
            for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
                callback.getClass();
            }
        }
    }
}
