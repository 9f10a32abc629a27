/*
 * A coroutine body that subscribes a FieldUpdater, bound to the given target, to the view model's
 * preferences data. Each invoke builds a fresh copy through create and starts it with the unit
 * value. invokeSuspend then hands itself to collect as the continuation, so a suspension signal
 * from collect passes straight back to the caller.
 */
package app.calculator;

import coroutines.ResumeHandle;

import functions.TwoArgFunction;

import results.Results;

import suspending.SuspendBlock;

import values.UnitValue;

// Copies stored preferences into the view model through FieldUpdater's target, now and after each edit.
public class PreferencesCollectJob extends SuspendBlock implements TwoArgFunction {
    public final CalculatorViewModel viewModel;
    public final int target;

    public PreferencesCollectJob(CalculatorViewModel viewModel, int target, ResumeHandle completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object value) {
        return new PreferencesCollectJob(viewModel, target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreferencesCollectJob) create((ResumeHandle) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any collecting starts.
        Results.throwOnFailure(result);
        return viewModel.preferences.getData().collect(new FieldUpdater(viewModel, target), this);
    }
}
