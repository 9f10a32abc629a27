// Stands in for Compose's TextInputCommand.
package input;

public enum KeyboardActionType {
    HideKeyboard
}
