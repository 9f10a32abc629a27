package app.calculator;

import coroutines.ResumeHandle;

import functions.TwoArgFunction;

import results.Results;

import suspending.SuspendBlock;

import values.UnitValue;

// Copies the stored rate into taxPercentage, now and after each edit.
public final class PreferencesSyncJob extends SuspendBlock implements TwoArgFunction {
    public final CalculatorViewModel viewModel;

    public PreferencesSyncJob(CalculatorViewModel viewModel, ResumeHandle completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object value) {
        return new PreferencesSyncJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreferencesSyncJob) create((ResumeHandle) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return viewModel.preferences.getData().collect(new FieldUpdater(viewModel, 2), this);
    }
}
