package app.calculator;

import coroutines.ResumeHandle;

// Copies the stored post-tax flag into isPostTax, now and after each edit.
public final class PreferencesLoadJob extends PreferencesCollectJob {
    public PreferencesLoadJob(CalculatorViewModel viewModel, ResumeHandle completion) {
        // Target 0; the three jobs each pass a distinct target.
        super(viewModel, 0, completion);
    }
}
