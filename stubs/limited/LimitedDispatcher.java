// Stand-in for kotlinx's limited-parallelism dispatcher: at most `parallelism` workers drain its queue.
package limited;

import app.tasks.DispatchTask;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LimitedDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private int workers;

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        synchronized (this) {
            if (workers >= parallelism) {
                return;
            }
            workers++;
        }
        Runnable task = nextTask();
        if (task != null) {
            dispatcher.dispatch(this, new DispatchTask(task, 20, this));
        }
    }

    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (this) {
                workers--;
                if (queue.isEmpty() || workers >= parallelism) {
                    return null;
                }
                workers++;
            }
        }
    }
}
