/*
 * Tests calculator view model callbacks and coroutine jobs outside any UI. Count steppers, value
 * callbacks and input callbacks are built directly and invoked, then the view model's state
 * holders are read. Settings go through a PreferenceStore on the "settings" file, so a second view
 * model built in the same test reads what the first saved.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelKt;

import app.calculator.CalculatorViewModel;

import coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.KeyboardControllerImpl;
import platform.PlatformTextInputService;
import platform.TextInputService;

import runtime.MutableState;
import runtime.SnapshotMutableState;

import store.PreferenceStore;

import text.KeyboardActionScope;

@RunWith(RobolectricTestRunner.class)
public class CalculatorCallbacksTest {
    /**
     * Every view model uses the same "settings" store, which is how settings written by one are
     * read back by a new one.
     */
    private static CalculatorViewModel newViewModel() {
        return new CalculatorViewModel(new PreferenceStore(RuntimeEnvironment.getApplication(), "settings"));
    }

    /**
     * Results are read right after launch returns, so the tests rely on the job having run by
     * then.
     */
    private static void launch(CalculatorViewModel vm, kotlin.jvm.functions.Function2<Object, Object, Object> job) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), null, 0, job, 3);
    }

    @Test
    public void shareIsAmountPerPersonAndCountStaysPositive() {
        CalculatorViewModel vm = newViewModel();
        assertEquals(0.0f, vm.tipResult.getValue());
        launch(vm, new SetAmountJob(vm, 30f, null));
        // Step 1 raises the count to 2, giving 30 / 2 = 15.0 per person.
        new ViewModelStepAction(vm, 1).invoke();
        assertEquals(2, vm.tipOption.getValue());
        assertEquals(15.0f, vm.tipResult.getValue());
        // Two decrements from 2 stop at 1, so the share returns to the full 30.0.
        new ViewModelStepAction(vm, 0).invoke();
        new ViewModelStepAction(vm, 0).invoke();
        assertEquals(1, vm.tipOption.getValue());
        assertEquals(30.0f, vm.tipResult.getValue());
        // A count of 0 yields 0.0 rather than a division by zero.
        vm.tipOption.update(null, 0);
        assertEquals(0.0f, vm.tipResult.getValue());
    }

    @Test
    public void settingsFallBackThenSaveAndSurviveARestart() {
        CalculatorViewModel vm = newViewModel();
        assertEquals(false, vm.isPostTax.getValue());
        assertEquals("", vm.tipText.getValue());
        assertEquals(15.0f, vm.taxPercentage.getValue());
        new ViewModelValueCallback(vm, 0).invoke(true);
        // A tax of 17.6 is stored and read back as 18.0, which the loop below checks.
        new ViewModelValueCallback(vm, 1).invoke(17.6f);
        MutableState taxText = new SnapshotMutableState("");
        new InputChangeCallback(vm, taxText).invoke("8.25");
        assertEquals("8.25", taxText.getValue());
        // The second view model is new, so matching values show the settings were saved, not only
        // held in memory.
        for (CalculatorViewModel v : new CalculatorViewModel[] {vm, newViewModel()}) {
            assertEquals(true, v.isPostTax.getValue());
            assertEquals(18.0f, v.taxPercentage.getValue());
            assertEquals("8.25", v.tipText.getValue());
        }
    }

    @Test
    public void inputsEnableTheOtherFieldOnlyWhileEmptyAndKeyboardHides() {
        MutableState text = new SnapshotMutableState("");
        MutableState otherEnabled = new SnapshotMutableState(true);
        // Typing text into one field disables the other; clearing it re-enables it.
        new InputChangeCallback(text, otherEnabled, 0).invoke("12");
        assertEquals("12", text.getValue());
        assertEquals(false, otherEnabled.getValue());
        new InputChangeCallback(text, otherEnabled, 1).invoke("");
        assertEquals(true, otherEnabled.getValue());

        MutableState target = new SnapshotMutableState("");
        launch(newViewModel(), new SyncInputStateJob(new SnapshotMutableState("x"), target, null));
        assertEquals("x", target.getValue());

        KeyboardActionScope scope = new KeyboardActionScope() { };
        // With no keyboard controller the action does nothing and throws nothing.
        new HideKeyboardActions(null, 0).invoke(scope);
        View view = new View(RuntimeEnvironment.getApplication());
        InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        imm.showSoftInput(view, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // With a controller tied to the view, the action hides the soft input shown above.
        new HideKeyboardActions(new KeyboardControllerImpl(new TextInputService(new PlatformTextInputService(view))), 0).invoke(scope);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
