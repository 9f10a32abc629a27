package app.tasks;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;

import org.junit.Test;

import taskapi.CompleteListener;
import taskapi.ContinuationRunner;
import taskapi.ListenerSlot;
import taskapi.SuccessListener;
import taskapi.TaskState;

public class TaskDispatchTest {
    /**
     * Runs every task inline on the calling thread, so continuations and listeners have already
     * run when the next assertion executes.
     */
    private static final Executor NOW = Runnable::run;
    private final List<Object> seen = new ArrayList<>();

    /**
     * The complete listener records the task and the success listener its result; the assertions
     * expect them in the order they are queued here.
     */
    private ContinuationRunner follow(TaskState task, Function continuation) {
        ContinuationRunner next = new ContinuationRunner(NOW, continuation);
        task.queue.enqueue(next);
        task.queue.enqueue(new ListenerSlot(NOW, (CompleteListener) seen::add));
        task.queue.enqueue(new ListenerSlot(NOW, (SuccessListener) seen::add));
        return next;
    }

    @Test
    public void continuationAndListenersFollowTheOutcome() {
        TaskState ok = new TaskState();
        ContinuationRunner doubled = follow(ok, t -> (Integer) ((TaskState) t).getResult() * 2);
        // Flushing before any outcome exists must not call a listener.
        ok.flush();
        assertTrue(seen.isEmpty());
        ok.setResult(21);
        assertEquals(42, doubled.target.result);
        assertEquals(Arrays.asList(ok, 21), seen);

        TaskState failed = new TaskState();
        ContinuationRunner next = follow(failed, t -> ((TaskState) t).getResult());
        IOException cause = new IOException();
        // A failure calls the complete listener but not the success one, so only the task is added
        // to seen.
        failed.setException(cause);
        assertSame(cause, next.target.exception);
        assertEquals(Arrays.asList(ok, 21, failed), seen);

        TaskState canceled = new TaskState();
        ContinuationRunner after = follow(canceled, t -> "ran");
        // Cancellation reaches the continuation's task while its result stays null.
        canceled.setCanceled();
        assertTrue(after.target.canceled && after.target.result == null);

        List<Runnable> queued = new ArrayList<>();
        TaskState removed = new TaskState();
        // This executor only collects the runnable, so the listener can be cleared between
        // dispatch and execution.
        ListenerSlot slot = new ListenerSlot(queued::add, (CompleteListener) seen::add);
        removed.queue.enqueue(slot);
        removed.setResult(1);
        // A listener cleared before its queued runnable runs must not be called.
        slot.listener = null;
        queued.get(0).run();
        assertFalse(seen.contains(removed));
    }

    @Test
    public void callableGivesTheResultOrTheFailure() {
        TaskState ok = new TaskState();
        new DispatchTask(ok, 13, (Callable) () -> 3).run();
        assertEquals(3, ok.result);
        TaskState error = new TaskState();
        AssertionError fatal = new AssertionError();
        // An Error thrown by the callable is still stored, as the cause of the task's exception.
        new DispatchTask(error, 13, (Callable) () -> { throw fatal; }).run();
        assertSame(fatal, error.exception.getCause());
    }
}
