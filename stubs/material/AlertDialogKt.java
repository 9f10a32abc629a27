// Stands in for Compose material's AlertDialog: records its content; back press or an outside tap (fire) dismisses it only if dismissible.
package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class AlertDialogKt {
    public static void AlertDialog(Function0 onDismissRequest, boolean dismissible, Function2 content, Composer composer) {
        composer.node("AlertDialog", null, true, c -> content.invoke(c, 0), dismissible ? onDismissRequest : null);
    }
}
