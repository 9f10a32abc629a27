package app.calculator;

import coroutines.ResumeHandle;

import functions.TwoArgFunction;

import results.Results;

import suspending.SuspendBlock;

import values.UnitValue;

// Copies the stored post-tax flag into isPostTax, now and after each edit.
public final class PreferencesLoadJob extends SuspendBlock implements TwoArgFunction {
    public final CalculatorViewModel viewModel;

    public PreferencesLoadJob(CalculatorViewModel viewModel, ResumeHandle completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object value) {
        return new PreferencesLoadJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreferencesLoadJob) create((ResumeHandle) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return viewModel.preferences.getData().collect(new FieldUpdater(viewModel, 0), this);
    }
}
