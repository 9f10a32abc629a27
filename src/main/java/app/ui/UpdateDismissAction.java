/*
 * Uses arg as a dialog state for id 0 and as an OpenStoreAction for any other id. Id 0 closes the
 * dialog by setting isOpen to false. Any other id delegates to the store action, which also closes
 * the dialog before opening the store page.
 */
package app.ui;

import runtime.SnapshotMutableState;

import dialog.UpdateDialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDismissAction implements Function0 {
    public final Object arg;
    public final int switchId;

    /**
     * The arg must match the id, because a wrong type makes the cast in invoke throw
     * ClassCastException.
     */
    public UpdateDismissAction(int i, Object obj) {
        this.switchId = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                Intrinsics.checkNotNullParameter((UpdateDialogState) this.arg, "$updateDialogState");
                ((SnapshotMutableState) ((UpdateDialogState) this.arg).isOpen).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((OpenStoreAction) this.arg).invoke();
                return Unit.INSTANCE;
        }
    }
}
