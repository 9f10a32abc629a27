// Stands in for Compose's AndroidView: builds the view with the composer's Context, records it and the texts it shows.
package viewinterop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;

public final class AndroidViewKt {
    public static void AndroidView(Function1 factory, Composer composer) {
        View view = (View) factory.invoke(composer.getContext());
        composer.node("AndroidView", view.getClass().getSimpleName(), true, c -> texts(view, (Composer) c), view);
    }

    private static Unit texts(View view, Composer composer) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), composer);
            }
        } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            composer.node("Text", ((TextView) view).getText().toString(), true, null);
        }
        return Unit.INSTANCE;
    }
}
