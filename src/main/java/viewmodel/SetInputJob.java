package viewmodel;

import app.calculator.CalculatorViewModel;
import app.calculator.StringPreferenceSetter;

import coroutines.ResumeHandle;

import functions.TwoArgFunction;

import results.Results;

import suspending.SuspendBlock;

import values.UnitValue;

// Saves the tax text.
public final class SetInputJob extends SuspendBlock implements TwoArgFunction {
    public final CalculatorViewModel viewModel;
    public final String text;

    public SetInputJob(CalculatorViewModel viewModel, String text, ResumeHandle completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object value) {
        return new SetInputJob(viewModel, text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetInputJob) create((ResumeHandle) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return viewModel.preferences.edit(new StringPreferenceSetter(text, null), this);
    }
}
