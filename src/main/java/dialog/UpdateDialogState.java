package dialog;

import runtime.MutableState;
import runtime.SnapshotMutableState;

/**
 * State of the update dialog: whoever opens it sets the version, note and dismissible flag first.
 */
public final class UpdateDialogState {
    /**
     * Starts closed; the dialog draws only when isOpen holds TRUE.
     */
    public final MutableState isOpen = new SnapshotMutableState(Boolean.FALSE);
    /**
     * Stays null until whoever opens the dialog sets it.
     */
    public String versionNumber;
    public String releaseNote;
    public boolean dismissible;
}
