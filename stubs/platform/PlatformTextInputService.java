// Stands in for Compose's Android text input service: hides the soft keyboard of its view.
package platform;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import input.KeyboardActionType;

public final class PlatformTextInputService {
    private final View view;

    public PlatformTextInputService(View view) {
        this.view = view;
    }

    public void sendCommand(KeyboardActionType command) {
        view.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
