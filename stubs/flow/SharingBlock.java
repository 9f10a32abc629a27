// Stands in for kotlinx's stateIn sharing body: copies each upstream value into the target state.
package flow;

import coroutines.ResumeHandle;
import functions.TwoArgFunction;
import kotlin.ResultKt;
import suspending.SuspendBlock;
import values.UnitValue;

public final class SharingBlock extends SuspendBlock implements TwoArgFunction {
    private final StartMode mode;
    private final Source upstream;
    private final MutableState target;
    private final Object initial;

    public SharingBlock(StartMode mode, Source upstream, MutableState target, Object initial, ResumeHandle completion) {
        super(2, completion);
        this.mode = mode;
        this.upstream = upstream;
        this.target = target;
        this.initial = initial;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new SharingBlock(mode, upstream, target, initial, (ResumeHandle) completion).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Ignores mode and starts sharing at once; kotlinx's Lazily and WhileSubscribed wait for a
        // subscriber first.
        return upstream.collect((v, c) -> target.update(null, v), this);
    }
}
