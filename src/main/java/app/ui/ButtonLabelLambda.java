/*
 * Provides a three-argument composable body shared by two singletons. switchId 0 renders the text
 * "Update" for a Button scope, and any other id renders "Cancel" for a TextButton scope. Each
 * branch checks that the receiver scope is non-null, then either skips or emits its label through
 * TextKt.Text, and returns Unit.
 */
package app.ui;

import material.TextKt;

import runtime.Composer;

import layout.ButtonScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class ButtonLabelLambda implements Function3 {
    /**
     * Selects the branch in invoke; only 0 and 1 are created here, and every value other than 0
     * takes the Cancel branch.
     */
    public final int switchId;

    public static final ButtonLabelLambda firstInstance = new ButtonLabelLambda(0);
    public static final ButtonLabelLambda secondInstance = new ButtonLabelLambda(1);

    public ButtonLabelLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (switchId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter((ButtonScope) receiver, "$this$Button");
                    Composer composer2 = (Composer) composer;
                    int changed2 = ((Number) changed).intValue();
                    // The branch skips only when the masked changed bits equal 16 and the composer
                    // reports skipping. For example, changed = 16 gives 16 & 81 = 16, so a
                    // skipping composer jumps to the group end, while changed = 0 gives 0 and the
                    // label is emitted.
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        TextKt.Text("Update", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((ButtonScope) receiver, "$this$TextButton");
                    Composer composer2 = (Composer) composer;
                    int changed2 = ((Number) changed).intValue();
                    // This is the same skip test as the Update branch, so the Cancel label follows
                    // identical recomposition rules.
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        TextKt.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
