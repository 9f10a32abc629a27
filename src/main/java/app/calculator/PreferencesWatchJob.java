package app.calculator;

import coroutines.ResumeHandle;

// Copies the stored tax text into tipText, now and after each edit.
public final class PreferencesWatchJob extends PreferencesCollectJob {
    public PreferencesWatchJob(CalculatorViewModel viewModel, ResumeHandle completion) {
        // Target 1, distinct from the targets of the other two jobs.
        super(viewModel, 1, completion);
    }
}
