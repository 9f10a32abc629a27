/*
 * Checks that its stored onDismiss is non-null, invokes it and returns Unit. Both switch branches
 * run the same steps, so every switchId gives the same result. A null onDismiss fails the check
 * before any call is made.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissCallback implements Function0 {
    public final Function0 onDismiss;
    public final int switchId;

    public DismissCallback(Function0 function0, int i) {
        this.switchId = i;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
