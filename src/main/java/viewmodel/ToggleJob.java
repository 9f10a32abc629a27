/*
 * Saves the post-tax flag by wrapping it in a PostTaxSetter and running it through
 * PreferenceEditJob's edit of the view model's preferences.
 */
package viewmodel;

import app.calculator.CalculatorViewModel;
import app.calculator.PostTaxSetter;

import coroutines.ResumeHandle;

// Saves the post-tax flag.
public final class ToggleJob extends PreferenceEditJob {
    public ToggleJob(CalculatorViewModel viewModel, boolean postTax, ResumeHandle completion) {
        super(viewModel, new PostTaxSetter(postTax, null), completion);
    }
}
