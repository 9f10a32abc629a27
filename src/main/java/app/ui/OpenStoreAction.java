/*
 * Closes the update dialog by setting its isOpen state to false, then starts an ACTION_VIEW intent
 * for the app's store listing. Both captured values are checked for null first. Because the dialog
 * is closed before the activity starts, it is already marked closed when the other screen takes
 * over. startActivity is called directly on the stored context, so any exception from it
 * propagates to the caller.
 */
package app.ui;

import runtime.SnapshotMutableState;

import dialog.UpdateDialogState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OpenStoreAction implements Function0 {
    public final Context context;
    public final UpdateDialogState updateDialogState;

    public OpenStoreAction(UpdateDialogState updateDialogState, Context context) {
        this.updateDialogState = updateDialogState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(updateDialogState, "$updateDialogState");
        Intrinsics.checkNotNullParameter(context, "$context");
        ((SnapshotMutableState) updateDialogState.isOpen).setValue(Boolean.FALSE);
        context.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID")));
        return Unit.INSTANCE;
    }
}
