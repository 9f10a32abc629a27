/*
 * Handles a keyboard action: once the scope is confirmed non-null, it asks the platform text input
 * service to hide the soft keyboard, and it always returns Unit.
 */
package app.ui;

import input.KeyboardActionType;

import platform.KeyboardController;
import platform.KeyboardControllerImpl;

import text.KeyboardActionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardActions implements Function1 {
    public final KeyboardController keyboardController;
    public final int switchId;

    public HideKeyboardActions(KeyboardController keyboardController, int i) {
        this.switchId = i;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter((KeyboardActionScope) scope, "$this$KeyboardActions");
        KeyboardController keyboardController = this.keyboardController;
        // A null controller makes the action do nothing. Otherwise the controller is cast to
        // KeyboardControllerImpl to reach its input service, so any other implementation throws
        // ClassCastException.
        if (keyboardController != null) {
            ((KeyboardControllerImpl) keyboardController).textInputService.platformService.sendCommand(KeyboardActionType.HideKeyboard);
        }
        return Unit.INSTANCE;
    }
}
