// Stand-in for Play services' RuntimeExecutionException: a task's failure read as its result.
package taskapi;

public final class WrappedExecutionException extends RuntimeException {
    public WrappedExecutionException(Throwable cause) {
        super(cause);
    }
}
