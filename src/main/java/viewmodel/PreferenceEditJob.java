/*
 * A two-argument suspend block that writes one preference through the view model's store. invoke
 * builds a fresh job bound to the given completion and starts it. invokeSuspend rethrows any
 * failure in the resumed result, then returns whatever preferences.edit returns, passing this job
 * as the continuation. Subclasses only choose the setter.
 */
package viewmodel;

import app.calculator.CalculatorViewModel;

import coroutines.ResumeHandle;

import functions.TwoArgFunction;

import results.Results;

import suspending.SuspendBlock;

import values.UnitValue;

// Saves a preference through its setter.
public class PreferenceEditJob extends SuspendBlock implements TwoArgFunction {
    public final CalculatorViewModel viewModel;
    public final TwoArgFunction setter;

    public PreferenceEditJob(CalculatorViewModel viewModel, TwoArgFunction setter, ResumeHandle completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.setter = setter;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object value) {
        return new PreferenceEditJob(viewModel, setter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope arrives as create's value argument, which create ignores; only the completion
        // is carried into the new job.
        return ((PreferenceEditJob) create((ResumeHandle) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return viewModel.preferences.edit(setter, this);
    }
}
