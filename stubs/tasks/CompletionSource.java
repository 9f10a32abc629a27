// Stand-in for Play services' TaskCompletionSource: completes its task.
package tasks;

import taskapi.TaskState;

public final class CompletionSource {
    public final TaskState task = new TaskState();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
