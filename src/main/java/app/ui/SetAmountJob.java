/*
 * Runs as a suspend lambda with a coroutine scope. invoke builds a fresh copy through create with
 * the given continuation, runs its body once and returns Unit. The body rethrows any failure
 * carried in the incoming result, then boxes the captured float and passes it to update on the
 * flow state. Nothing in the body suspends, so the whole write finishes inside the first
 * invokeSuspend call.
 */
package app.ui;

import coroutines.CoroutineScope;

import flow.MutableState;

import app.calculator.CalculatorViewModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes amount into the view model's tipSum.
 */
public final class SetAmountJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float amount;
    public final CalculatorViewModel viewModel;

    public SetAmountJob(CalculatorViewModel calculatorViewModel, float f, Continuation continuation) {
        super(2, continuation);
        viewModel = calculatorViewModel;
        amount = f;
    }

    /**
     * A new instance per start keeps the captured view model and amount and attaches the supplied
     * continuation; the value argument is not stored.
     */
    public final Continuation create(Continuation completion, Object value) {
        return new SetAmountJob(viewModel, amount, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SetAmountJob self = (SetAmountJob) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        self.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result throws here, before tipSum is touched.
        ResultKt.throwOnFailure(result);
        MutableState mutableStateFlow = viewModel.tipSum;
        float f = amount;
        Float valueOf = f;
        // getClass throws NullPointerException if tipSum is null, so no update is attempted.
        mutableStateFlow.getClass();
        // Collectors of tipSum see the new value; the flow's equality check may skip an
        // unchanged value.
        mutableStateFlow.update(null, valueOf);
        return Unit.INSTANCE;
    }
}
