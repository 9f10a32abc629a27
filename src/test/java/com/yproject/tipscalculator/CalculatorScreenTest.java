/*
 * Drives the composed calculator screen and update dialog through the activity's Composer: find
 * locates a node by type and label, fire sends it an event with an optional value, recompose
 * re-renders, and toString prints the tree that assertions compare. The dialog state comes from
 * the app's Koin container and is shared with the screen, so opening it through open makes it
 * appear on the next recompose.
 */
package com.yproject.tipscalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.calculator.CalculatorViewModel;
import app.ui.UpdateDialogContent;

import dialog.UpdateDialogState;

import icons.AppIcons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import runtime.Composer;

import update.UpdateDialogKt;

import vector.ImageVector;

@RunWith(RobolectricTestRunner.class)
public class CalculatorScreenTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final Composer screen = activity.composer;
    private final koin.Koin koin = ((TipsCalculatorApp) activity.getApplication()).koin;
    private final UpdateDialogState dialog = koin.get(UpdateDialogState.class);

    /**
     * Sets the version, note and dismissible flag before isOpen, so the dialog has its content
     * when it is next composed.
     */
    private void open(boolean dismissible) {
        dialog.versionNumber = "2.0";
        dialog.releaseNote = "Faster";
        dialog.dismissible = dismissible;
        dialog.isOpen.setValue(true);
    }

    @Test
    public void typedAmountIsSharedByTheCountWithLabelsAndArrows() {
        screen.find("TextField", "Amount after tax").fire(0, "30");
        screen.recompose();
        screen.find("IconButton", "Increase").fire(0, null);
        ImageVector down = AppIcons.keyboardArrowDown;
        screen.recompose();
        // The arrow icon keeps the same instance across recompositions.
        assertSame(down, AppIcons.keyboardArrowDown);
        // The before-tax field is disabled once the after-tax field has text, and with a count of
        // 2 the share shows 30 / 2 = 15.0.
        assertEquals("Screen\n  TextField \"30\"\n    Text Amount after tax\n  TextField \"\" (disabled)\n    Text Amount before tax\n"
                + "  TextField \"\"\n    Text Tax percentage\n  Switch false\n  Slider 15.0\n  IconButton\n    Icon Filled.KeyboardArrowDown Decrease\n"
                + "  Text 2\n  IconButton\n    Icon Filled.KeyboardArrowUp Increase\n  Text 15.0", screen.toString());
    }

    @Test
    public void updateClosesTheDialogAndOpensTheStorePage() {
        open(true);
        screen.recompose();
        screen.find("Button", "Update").fire(0, null);
        // Update closes the dialog and starts an ACTION_VIEW intent for the store page, and on
        // recompose the dialog is gone, so find returns null.
        assertEquals(false, dialog.isOpen.getValue());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=YOUR_APP_ID", intent.getDataString());
        screen.recompose();
        assertNull(screen.find("AlertDialog", ""));
    }

    @Test
    public void cancelOrDismissClosesTheDialogAndCancelNeedsDismissible() {
        Composer composer = new Composer(activity);
        open(true);
        // A fresh Composer renders only the dialog, so the expected tree holds just its nodes.
        UpdateDialogKt.UpdateDialog(koin.get(CalculatorViewModel.class), dialog, null, composer, 0);
        String shown = "Screen\n  AlertDialog\n    Text 2.0\n    Text Faster\n    Button\n      Text Update\n    TextButton\n      Text Cancel";
        assertEquals(shown, composer.toString());
        Composer restarted = new Composer(activity);
        assertTrue(composer.getRestartLambdas().get(0) instanceof UpdateDialogContent);
        // Re-invoking the recorded restart lambda into another composer must give the same tree.
        composer.getRestartLambdas().get(0).invoke(restarted, 0);
        assertEquals(shown, restarted.toString());
        composer.find("TextButton", "Cancel").fire(0, null);
        assertEquals(false, dialog.isOpen.getValue());
        composer.recompose();
        assertEquals("Screen", composer.toString());
        open(false);
        composer.recompose();
        // When the dialog is not dismissible the Cancel button is left out.
        assertNull(composer.find("TextButton", "Cancel"));
        open(true);
        composer.recompose();
        // Firing on the dialog itself, as a dismiss request, closes it as well.
        composer.find("AlertDialog", "").fire(0, null);
        assertEquals(false, dialog.isOpen.getValue());
    }
}
