// Stand-in for a settable listenable future: set once (value, failure, cancel or another future's outcome).
package futures;

import app.tasks.ListenableFuture;

import futureutil.FutureUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableResult implements ListenableFuture {
    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Runnable> listeners = new ArrayList<>();
    private Object value;
    private Throwable failure;
    private boolean cancelled;

    public boolean set(Object value) {
        return complete(value, null, false);
    }

    /**
     * A null failure is accepted, unlike Guava, and completes normally with a null value.
     */
    public boolean setException(Throwable failure) {
        return complete(null, failure, false);
    }

    /**
     * Returns nothing, keeps set and setException open until other finishes, and never cancels
     * other; Guava's setFuture returns a boolean, makes later sets fail and cancels other along
     * with this future.
     */
    public void setFuture(ListenableFuture other) {
        other.addListener(() -> {
            try {
                set(FutureUtils.getDone(other));
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (RuntimeException | Error e) {
                setException(e);
            }
        }, Runnable::run);
    }

    private boolean complete(Object value, Throwable failure, boolean cancelled) {
        List<Runnable> pending;
        synchronized (this) {
            if (isDone()) {
                return false;
            }
            this.value = value;
            this.failure = failure;
            this.cancelled = cancelled;
            done.countDown();
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : pending) {
            r.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        synchronized (this) {
            if (!isDone()) {
                listeners.add(() -> executor.execute(runnable));
                return;
            }
        }
        executor.execute(runnable);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return complete(null, null, true);
    }

    @Override
    public boolean isCancelled() {
        return isDone() && cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return outcome();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return outcome();
    }

    private synchronized Object outcome() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
