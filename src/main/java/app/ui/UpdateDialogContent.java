/*
 * Re-invokes AppIcons.updateDialogContent with the captured dismissible flag, version, release
 * note, dismiss callback and store action, as a two-argument composable entry point. It first
 * checks that the version, note and dismiss callback are non-null. It then sets the lowest bit of
 * the saved changed bits and passes the result through ComposerKt.updateChangedFlags before the
 * call.
 */
package app.ui;

import runtime.Composer;
import runtime.ComposerKt;

import icons.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogContent implements Function2 {
    /**
     * Holds the OpenStoreAction that is passed through as the content's fifth argument.
     */
    public final OpenStoreAction styleHolder;
    public final String releaseNote;
    public final String versionNumber;
    public final boolean dismissible;
    public final int changedBits;
    public final Function0 onDismiss;

    public UpdateDialogContent(boolean dismissible, String versionNumber, String releaseNote, Function0 onDismiss, OpenStoreAction styleHolder, int changedBits) {
        this.dismissible = dismissible;
        this.versionNumber = versionNumber;
        this.releaseNote = releaseNote;
        this.onDismiss = onDismiss;
        this.styleHolder = styleHolder;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        String version = versionNumber;
        Intrinsics.checkNotNullParameter(version, "$versionNumber");
        String note = releaseNote;
        Intrinsics.checkNotNullParameter(note, "$releaseNote");
        Function0 function0 = onDismiss;
        Intrinsics.checkNotNullParameter(function0, "$onDismiss");
        OpenStoreAction action = styleHolder;
        // Setting the lowest bit turns saved bits 6 into 7, and 7 stays 7, before
        // updateChangedFlags adjusts them.
        int flags = changedBits | 1;
        int updatedFlags = ComposerKt.updateChangedFlags(flags);
        AppIcons.updateDialogContent(dismissible, version, note, function0, action, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
