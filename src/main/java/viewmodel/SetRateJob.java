/*
 * Saves a rate by wrapping it in a FloatPreferenceSetter and running it through
 * PreferenceEditJob's edit of the view model's preferences.
 */
package viewmodel;

import app.calculator.CalculatorViewModel;
import app.calculator.FloatPreferenceSetter;

import coroutines.ResumeHandle;

// Saves the rate.
public final class SetRateJob extends PreferenceEditJob {
    public SetRateJob(CalculatorViewModel viewModel, float rate, ResumeHandle completion) {
        super(viewModel, new FloatPreferenceSetter(rate, null), completion);
    }
}
