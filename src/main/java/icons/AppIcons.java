/*
 * Holds an icon field, a rate-rounding helper and the update dialog's content. The content
 * composable shows an alert dialog with the version and release note and an update button that
 * runs the open-store action. It adds a dismiss button only when the dialog is dismissible. It
 * ends by registering itself with the same arguments so the runtime can rerun just this group.
 */
package icons;

import app.ui.ButtonComposableSingletons;
import app.ui.DismissCallback;
import app.ui.OpenStoreAction;
import app.ui.UpdateDialogContent;
import app.ui.UpdateDismissAction;

import material.AlertDialogKt;
import material.ButtonKt;
import material.TextKt;

import runtime.Composer;

import vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppIcons {
    public static ImageVector keyboardArrowDown;

    // Rounds a slider rate to the nearest whole percent before it is stored.
    public static float roundRate(float rate) {
        // Math.round rounds halves up: 17.5f gives 18f, 17.4f gives 17f, and -0.5f gives 0f.
        return (float) Math.round(rate);
    }

    public static void updateDialogContent(boolean dismissible, String versionNumber, String releaseNote, Function0 onDismiss, OpenStoreAction action, Composer composer, int changed) {
        // This group must be closed by the endRestartGroup at the end of this method, on the same
        // composer.
        Composer composer2 = composer.startRestartGroup(1606433934);
        // The first DismissCallback is the AlertDialog's own dismiss handler and the second is the
        // text button's; both wrap the same onDismiss.
        AlertDialogKt.AlertDialog(new DismissCallback(onDismiss, 0), dismissible, (Function2<Object, Object, Object>) (c, ch) -> {
            Composer content = (Composer) c;
            TextKt.Text(versionNumber, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 0, 0, 131070);
            TextKt.Text(releaseNote, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 0, 0, 131070);
            ButtonKt.Button(new UpdateDismissAction(1, action), ButtonComposableSingletons.firstComposable, content);
            // A non-dismissible dialog offers only the update button and also passes false to the
            // AlertDialog.
            if (dismissible) {
                ButtonKt.TextButton(new DismissCallback(onDismiss, 1), ButtonComposableSingletons.secondComposable, content);
            }
            return Unit.INSTANCE;
        }, composer2);
        composer2.endRestartGroup().updateScope(new UpdateDialogContent(dismissible, versionNumber, releaseNote, onDismiss, action, changed));
    }
}
