/*
 * Saves a tax text by wrapping it in a StringPreferenceSetter and running it through
 * PreferenceEditJob's edit of the view model's preferences.
 */
package viewmodel;

import app.calculator.CalculatorViewModel;
import app.calculator.StringPreferenceSetter;

import coroutines.ResumeHandle;

// Saves the tax text.
public final class SetInputJob extends PreferenceEditJob {
    public SetInputJob(CalculatorViewModel viewModel, String text, ResumeHandle completion) {
        super(viewModel, new StringPreferenceSetter(text, null), completion);
    }
}
