// Stand-in for the view helper run before an animation: shows the view.
package views;

import android.view.View;

public final class ViewHelper {
    public static void prepare(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
