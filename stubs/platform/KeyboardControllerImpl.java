// Stands in for Compose's DelegatingSoftwareKeyboardController.
package platform;

/**
 * Lacks Compose's show and hide.
 */
public final class KeyboardControllerImpl implements KeyboardController {
    public final TextInputService textInputService;

    public KeyboardControllerImpl(TextInputService textInputService) {
        this.textInputService = textInputService;
    }
}
