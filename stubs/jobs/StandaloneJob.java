// Stands in for kotlinx's StandaloneCoroutine.
package jobs;

import coroutines.RunContext;

public final class StandaloneJob extends BaseJob {
    /**
     * Ignores every argument; kotlinx's takes the context as its parent.
     */
    public StandaloneJob(RunContext context, boolean active, int kind) {
    }
}
