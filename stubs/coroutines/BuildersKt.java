// Stands in for kotlinx's launch: starts the block at once on the calling thread.
package coroutines;

import jobs.BaseJob;
import jobs.Jobs;
import jobs.LazyJob;
import jobs.StandaloneJob;
import kotlin.jvm.functions.Function2;

public final class BuildersKt {
    public static BaseJob launch(CoroutineScope scope, RunContext context, int start, Function2<Object, Object, Object> block, int mask) {
        if ((mask & 1) != 0) context = RunContext.EMPTY;
        if ((mask & 2) != 0) start = 1;
        RunContext ctx = Jobs.newContext(scope, context);
        BaseJob job = start == 2 ? new LazyJob(ctx, block) : new StandaloneJob(ctx, true, 1);
        job.start(start, job, block);
        return job;
    }
}
