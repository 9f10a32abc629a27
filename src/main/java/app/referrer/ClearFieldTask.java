package app.referrer;

// > Mode 0 promotes the pending value to current; other modes clear the pending value
public final class ClearFieldTask implements Runnable {
    public final int mode;
    public final SessionState owner;

    public ClearFieldTask(SessionState owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Pending is copied without being cleared; the other mode clears it.
                this.owner.current = this.owner.pending;
                break;
            default:
                this.owner.pending = null;
                break;
        }

    }
}
