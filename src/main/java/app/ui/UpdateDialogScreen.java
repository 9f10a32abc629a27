/*
 * Calls UpdateDialogKt.UpdateDialog again with the captured view model, dialog state and modifier,
 * as a two-argument composable entry point. It checks that the view model and dialog state are
 * non-null; the modifier is passed without a check. The saved changed bits get their lowest bit
 * set and go through ComposerKt.updateChangedFlags, so saved 0 becomes 1 first. The incoming
 * Integer is only checked for null, and the saved bits are what the callee receives.
 */
package app.ui;

import runtime.Composer;
import runtime.ComposerKt;

import dialog.UpdateDialogState;

import update.UpdateDialogKt;

import modifier.Modifier;

import app.calculator.CalculatorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogScreen implements Function2 {
    public final CalculatorViewModel viewModel;
    public final int changedBits;
    public final Modifier modifier;
    public final UpdateDialogState updateDialogState;

    public UpdateDialogScreen(CalculatorViewModel viewModel, UpdateDialogState updateDialogState, Modifier modifier, int changedBits) {
        this.viewModel = viewModel;
        this.updateDialogState = updateDialogState;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        CalculatorViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        UpdateDialogState updateDialogState = this.updateDialogState;
        Intrinsics.checkNotNullParameter(updateDialogState, "$updateDialogState");
        // The incoming changed argument is not used here; only the bits captured at construction
        // are adjusted and forwarded.
        int updatedChangedFlags = ComposerKt.updateChangedFlags(this.changedBits | 1);
        UpdateDialogKt.UpdateDialog(viewModel, updateDialogState, modifier, composer2, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
