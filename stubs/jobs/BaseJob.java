// Stands in for kotlinx's AbstractCoroutine: runs its block on the calling thread; failures reach the caller.
package jobs;

import coroutines.CoroutineScope;
import coroutines.ResumeHandle;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class BaseJob implements ResumeHandle, CoroutineScope {
    public void start(int start, Object receiver, Function2<Object, Object, Object> block) {
        if (start == 2) return;
        Object result = block.invoke(receiver, this);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) resumeWith(result);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // Failures throw at the resumer; kotlinx sends a launch's failure to its parent or
        // exception handler.
        ResultKt.throwOnFailure(result);
    }
}
