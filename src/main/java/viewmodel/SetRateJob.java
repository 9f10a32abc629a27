package viewmodel;

import app.calculator.CalculatorViewModel;
import app.calculator.FloatPreferenceSetter;

import coroutines.ResumeHandle;

import functions.TwoArgFunction;

import results.Results;

import suspending.SuspendBlock;

import values.UnitValue;

// Saves the rate.
public final class SetRateJob extends SuspendBlock implements TwoArgFunction {
    public final CalculatorViewModel viewModel;
    public final float rate;

    public SetRateJob(CalculatorViewModel viewModel, float rate, ResumeHandle completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.rate = rate;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object value) {
        return new SetRateJob(viewModel, rate, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetRateJob) create((ResumeHandle) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return viewModel.preferences.edit(new FloatPreferenceSetter(rate, null), this);
    }
}
