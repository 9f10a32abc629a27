// Stand-in for Play services' Task: completes once, then hands itself to its queued listeners.
package taskapi;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;

public final class TaskState {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    public final Queue queue = new Queue();

    public final class Queue {
        private final ArrayDeque<ListenerSlot> slots = new ArrayDeque<>();

        /**
         * Unlike Play services, a listener added after completion waits for a later flush.
         */
        public void enqueue(ListenerSlot slot) {
            synchronized (TaskState.this) {
                slots.add(slot);
            }
        }
    }

    public void setResult(Object value) {
        complete(value, null, false);
    }

    public void setException(Exception error) {
        complete(null, error, false);
    }

    public void setCanceled() {
        complete(null, null, true);
    }

    private void complete(Object value, Exception error, boolean cancel) {
        synchronized (this) {
            // A repeat completion is ignored, whereas Play services'
            // TaskCompletionSource.setResult throws.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
        }
        flush();
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new WrappedExecutionException(exception);
        }
        return result;
    }

    public void flush() {
        while (true) {
            ListenerSlot slot;
            synchronized (this) {
                if (!complete || (slot = queue.slots.poll()) == null) {
                    return;
                }
            }
            slot.onComplete(this);
        }
    }
}
