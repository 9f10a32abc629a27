// Stand-in for Play services' listener-registration cleanup: drops the source once its task completes.
package registration;

import com.google.android.gms.internal.ads.oe;

import taskapi.CompleteListener;
import taskapi.TaskState;
import tasks.CompletionSource;

public final class ListenerRegistration implements CompleteListener {
    private final oe registry;
    private final CompletionSource source;

    public ListenerRegistration(oe registry, CompletionSource source) {
        this.registry = registry;
        this.source = source;
    }

    @Override
    public void onComplete(TaskState task) {
        registry.b.remove(source);
    }
}
