// Stands in for kotlinx's LazyStandaloneCoroutine: never started here (no caller starts lazily).
package jobs;

import coroutines.RunContext;
import kotlin.jvm.functions.Function2;

public final class LazyJob extends BaseJob {
    /**
     * Keeps neither argument; kotlinx's keeps the block to run on start.
     */
    public LazyJob(RunContext context, Function2<Object, Object, Object> block) {
    }
}
