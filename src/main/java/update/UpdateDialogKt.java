/*
 * Composes the update dialog from the shared UpdateDialogState. While isOpen is true, it passes
 * the state's dismissible flag, version and release note to AppIcons.updateDialogContent. It also
 * passes a dismiss action bound to the state and an open-store action bound to the state and the
 * composer's context.
 */
package update;

import app.calculator.CalculatorViewModel;
import app.ui.OpenStoreAction;
import app.ui.UpdateDialogScreen;
import app.ui.UpdateDismissAction;

import dialog.UpdateDialogState;

import icons.AppIcons;

import modifier.Modifier;

import runtime.Composer;

public final class UpdateDialogKt {
    public static void UpdateDialog(CalculatorViewModel viewModel, UpdateDialogState updateDialogState, Modifier modifier, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-1424651346);
        // Comparing with Boolean.TRUE treats a null value as closed.
        if (Boolean.TRUE.equals(updateDialogState.isOpen.getValue())) {
            AppIcons.updateDialogContent(updateDialogState.dismissible, updateDialogState.versionNumber, updateDialogState.releaseNote,
                    new UpdateDismissAction(0, updateDialogState), new OpenStoreAction(updateDialogState, composer2.getContext()), composer2, 0);
        }
        // The restart scope is recorded even when nothing was drawn, so a later change to isOpen
        // can rerun this function with the same arguments.
        composer2.endRestartGroup().updateScope(new UpdateDialogScreen(viewModel, updateDialogState, modifier, changed));
    }
}
