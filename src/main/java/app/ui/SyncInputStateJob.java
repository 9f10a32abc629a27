/*
 * Copies the current string from one MutableState into another as a suspend lambda. invoke creates
 * a fresh instance tied to the passed continuation and runs invokeSuspend once with Unit. The body
 * rethrows a failed result, reads sourceState and writes that value into targetState. Because it
 * never suspends, the copy completes within the invoke call: a source holding "15" leaves the
 * target holding "15".
 */
package app.ui;

import runtime.MutableState;

import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncInputStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState sourceState;
    public final MutableState targetState;

    public SyncInputStateJob(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.sourceState = mutableState;
        this.targetState = mutableState2;
    }

    public final Continuation create(Continuation continuation, Object receiver) {
        return new SyncInputStateJob(sourceState, targetState, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope scope = (CoroutineScope) receiver;
        SyncInputStateJob job = (SyncInputStateJob) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast requires the source to hold a String or null; any other type throws
        // ClassCastException before the target is written.
        String value = (String) sourceState.getValue();
        targetState.setValue(value);
        return Unit.INSTANCE;
    }
}
