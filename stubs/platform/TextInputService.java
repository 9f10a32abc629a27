// Stands in for Compose's TextInputService.
package platform;

/**
 * Lacks Compose's keyboard methods.
 */
public final class TextInputService {
    public final PlatformTextInputService platformService;

    public TextInputService(PlatformTextInputService platformService) {
        this.platformService = platformService;
    }
}
