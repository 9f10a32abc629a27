package app.referrer;

// > A current value and the pending one that may replace it
public final class SessionState {
    /**
     * Both fields start null until something sets them.
     */
    public Object current;
    public Object pending;
}
