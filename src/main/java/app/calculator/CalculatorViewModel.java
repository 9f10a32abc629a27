/*
 * Holds the calculator's editable states (tax percentage, post-tax flag, tip text, tip option and
 * tip sum) and exposes tipResult, which is tipSum divided by tipOption through AverageFunction.
 * The combined value is shared eagerly within the view model scope into a state that starts at
 * 0.0. After that, three further jobs are launched in the same scope, each built with this view
 * model.
 */
package app.calculator;

import combine.CombinedSource;

import coroutines.BuildersKt;
import coroutines.RunContext;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.SharingBlock;
import flow.Source;
import flow.StartMode;
import flow.StartModes;
import flow.States;

import jobs.BaseJob;
import jobs.Jobs;
import jobs.LazyJob;
import jobs.StandaloneJob;

import prefs.PreferenceKey;

import scopes.CloseableScope;

import sharing.SharingSetup;

import store.PreferenceStore;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class CalculatorViewModel extends ViewModel {
    /**
     * These keys are shared with FieldUpdater, which reads them, and with the three setters, which
     * each write one of them.
     */
    public static final PreferenceKey TAX_PERCENTAGE_KEY = new PreferenceKey("tax_percentage");
    public static final PreferenceKey TIP_PERCENTAGE_KEY = new PreferenceKey("tip_percentage");
    public static final PreferenceKey IS_POST_TAX_KEY = new PreferenceKey("is_post_tax");
    public final PreferenceStore preferences;
    public final ReadOnlyState tipResult;
    /**
     * Each field ending in State and its shorter alias refer to the same object, so a write
     * through either one is seen through both.
     */
    public final MutableState taxPercentageState = States.of(Float.valueOf(15.0f));
    public final MutableState taxPercentage = taxPercentageState;
    public final MutableState isPostTaxState = States.of(Boolean.TRUE);
    public final MutableState isPostTax = isPostTaxState;
    public final MutableState tipTextState = States.of("");
    public final MutableState tipText = tipTextState;
    public final MutableState tipOptionState = States.of(1);
    public final MutableState tipOption = tipOptionState;
    public final MutableState tipSum;

    public CalculatorViewModel(PreferenceStore preferences) {
        this.preferences = preferences;
        Float initialResult = 0.0f;
        tipSum = States.of(initialResult);
        AverageFunction averageFunction = new AverageFunction(3, null);
        // tipOption is passed as the count and tipSum as the total, so a tip sum of 30 with option
        // 2 gives 15.0, and option 0 gives 0.0.
        CombinedSource combined = new CombinedSource(tipOption, tipSum, averageFunction, 13);
        CloseableScope scope = ViewModelKt.getViewModelScope(this);
        StartMode startMode = StartModes.EAGER;
        // Shares the combined average into resultState inside the view model scope.
        SharingSetup setup = States.sharing(combined, 1);
        // This state starts at the same 0.0 as tipSum, so tipResult reads 0.0 until the combined
        // source first emits.
        MutableState resultState = States.of(initialResult);
        Source upstream = (Source) setup.upstream;
        int startType;
        if (startMode.equals(startMode)) {
            startType = 1;
        } else {
            startType = 4;
        }
        SharingBlock sharingBlock = new SharingBlock(startMode, upstream, resultState, initialResult, null);
        // The job's context is built from the view model scope together with the context held by
        // the sharing setup.
        RunContext context = Jobs.newContext(scope, (RunContext) setup.context);
        BaseJob job;
        if (startType == 2) {
            job = new LazyJob(context, sharingBlock);
        } else {
            job = new StandaloneJob(context, true, 1);
        }
        job.start(startType, job, sharingBlock);
        // resultState stays local to the constructor, so outside code reaches it only through this
        // read-only wrapper.
        tipResult = new ReadOnlyState(resultState);
        // These jobs are launched only after tipResult is assigned, because each one receives this
        // view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new PreferencesLoadJob(this, null), 3);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new PreferencesWatchJob(this, null), 3);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new PreferencesSyncJob(this, null), 3);
    }
}
