package viewmodel;

import app.calculator.CalculatorViewModel;
import app.calculator.PostTaxSetter;

import coroutines.ResumeHandle;

import functions.TwoArgFunction;

import results.Results;

import suspending.SuspendBlock;

import values.UnitValue;

// Saves the post-tax flag.
public final class ToggleJob extends SuspendBlock implements TwoArgFunction {
    public final CalculatorViewModel viewModel;
    public final boolean postTax;

    public ToggleJob(CalculatorViewModel viewModel, boolean postTax, ResumeHandle completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.postTax = postTax;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object value) {
        return new ToggleJob(viewModel, postTax, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ToggleJob) create((ResumeHandle) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return viewModel.preferences.edit(new PostTaxSetter(postTax, null), this);
    }
}
