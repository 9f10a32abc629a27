package app.calculator;

import coroutines.ResumeHandle;

import functions.TwoArgFunction;

import results.Results;

import suspending.SuspendBlock;

import values.UnitValue;

// Copies the stored tax text into tipText, now and after each edit.
public final class PreferencesWatchJob extends SuspendBlock implements TwoArgFunction {
    public final CalculatorViewModel viewModel;

    public PreferencesWatchJob(CalculatorViewModel viewModel, ResumeHandle completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object value) {
        return new PreferencesWatchJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreferencesWatchJob) create((ResumeHandle) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return viewModel.preferences.getData().collect(new FieldUpdater(viewModel, 1), this);
    }
}
