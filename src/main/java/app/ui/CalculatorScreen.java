/*
 * Renders the calculator body on each composition: two amount fields, a tip text field, a post-tax
 * switch, a rate slider, tip-option step buttons, the result text, an optional native ad and the
 * update dialog. Input text and enabled flags live in this object's fields, so they persist across
 * recompositions. The switch, slider, option and result are read straight from the view model's
 * state. The amount handed to the view model is parsed here from whichever amount field is filled.
 */
package app.ui;

import app.ads.StartupLambda;
import app.calculator.CalculatorViewModel;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import dialog.UpdateDialogState;

import material.IconButtonKt;
import material.SliderKt;
import material.SwitchKt;
import material.TextFieldKt;
import material.TextKt;

import platform.KeyboardController;

import runtime.Composer;
import runtime.MutableState;
import runtime.SnapshotMutableState;

import update.UpdateDialogKt;

import viewinterop.AndroidViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The calculator screen; its fields are the states the screen remembers between compositions.
 */
public final class CalculatorScreen implements Function2 {
    public final CalculatorViewModel viewModel;
    public final UpdateDialogState updateDialogState;
    public final KeyboardController keyboardController;
    public final MutableState afterTaxInput = new SnapshotMutableState("");
    public final MutableState preTaxInput = new SnapshotMutableState("");
    public final MutableState isAfterTaxInputEnabled = new SnapshotMutableState(Boolean.TRUE);
    public final MutableState isPreTaxInputEnabled = new SnapshotMutableState(Boolean.TRUE);
    public final MutableState taxInput = new SnapshotMutableState("");
    /** The loaded native ad, shown below the result once the ad loader hands one in. */
    public final MutableState nativeAd = new SnapshotMutableState(null);

    public CalculatorScreen(CalculatorViewModel viewModel, UpdateDialogState updateDialogState, KeyboardController keyboardController) {
        this.viewModel = viewModel;
        this.updateDialogState = updateDialogState;
        this.keyboardController = keyboardController;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Each amount field's callback gets its own text state plus the other field's enabled
        // flag, which links the two fields; the indexes 0 and 1 tell the two callbacks apart.
        TextFieldKt.TextField((String) afterTaxInput.getValue(), new InputChangeCallback(afterTaxInput, isPreTaxInputEnabled, 0), (Boolean) isAfterTaxInputEnabled.getValue(), ComposableSingletons.firstComposable, null, c);
        TextFieldKt.TextField((String) preTaxInput.getValue(), new InputChangeCallback(preTaxInput, isAfterTaxInputEnabled, 1), (Boolean) isPreTaxInputEnabled.getValue(), ComposableSingletons.secondComposable, null, c);
        // Every composition launches a job in the view model's scope and hands it a new state
        // seeded with the current tipText, along with taxInput.
        BuildersKt.launch(scope, null, 0, new SyncInputStateJob(new SnapshotMutableState(viewModel.tipText.getValue()), taxInput, null), 3);
        // Unlike the amount fields, the tax field's callback writes through the view model. Its
        // keyboard actions are built from keyboardController.
        TextFieldKt.TextField((String) taxInput.getValue(), new InputChangeCallback(viewModel, taxInput), true, ComposableSingletons.thirdComposable, new HideKeyboardActions(keyboardController, 0), c);
        // The switch and the slider share one callback class; the indexes 0 and 1 select which
        // view model value it changes.
        SwitchKt.Switch((Boolean) viewModel.isPostTax.getValue(), new ViewModelValueCallback(viewModel, 0), c);
        SliderKt.Slider((Float) viewModel.taxPercentage.getValue(), new ViewModelValueCallback(viewModel, 1), c);
        // The two step buttons around the tip-option text differ only in the index passed to
        // ViewModelStepAction.
        IconButtonKt.IconButton(new ViewModelStepAction(viewModel, 0), ComposableSingletons.fourthComposable, c);
        TextKt.Text(String.valueOf(viewModel.tipOption.getValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        IconButtonKt.IconButton(new ViewModelStepAction(viewModel, 1), ComposableSingletons.fifthComposable, c);
        // The after-tax text wins unless it is empty. With after-tax "" and pre-tax "40", the
        // amount is 40.0. With after-tax "abc", the parse gives null and no job starts, even if
        // pre-tax holds a number.
        Float amount = StringsKt.toFloatOrNull((String) ("".equals(afterTaxInput.getValue()) ? preTaxInput : afterTaxInput).getValue());
        if (amount != null) {
            BuildersKt.launch(scope, null, 0, new SetAmountJob(viewModel, amount, null), 3);
        }
        TextKt.Text(String.valueOf(viewModel.tipResult.getValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        // This stays empty until MainActivity stores a loaded ad in this state and recomposes.
        if (nativeAd.getValue() != null) {
            AndroidViewKt.AndroidView(new StartupLambda(1, nativeAd.getValue()), c);
        }
        // The dialog is composed every time, but UpdateDialog draws nothing while the dialog state
        // is closed.
        UpdateDialogKt.UpdateDialog(viewModel, updateDialogState, null, c, 0);
        return Unit.INSTANCE;
    }
}
