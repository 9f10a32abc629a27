package app.calculator;

import coroutines.ResumeHandle;

// Copies the stored rate into taxPercentage, now and after each edit.
public final class PreferencesSyncJob extends PreferencesCollectJob {
    public PreferencesSyncJob(CalculatorViewModel viewModel, ResumeHandle completion) {
        // Target 2, distinct from the targets of the other two jobs.
        super(viewModel, 2, completion);
    }
}
