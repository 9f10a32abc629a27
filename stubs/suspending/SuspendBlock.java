// Stands in for the stdlib's SuspendLambda under the name the calculator uses.
package suspending;

import coroutines.ResumeHandle;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements ResumeHandle {
    public SuspendBlock(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    public ResumeHandle create(ResumeHandle completion, Object value) {
        throw new UnsupportedOperationException("create");
    }
}
