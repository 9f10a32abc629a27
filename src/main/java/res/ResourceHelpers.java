/*
 * Looks up a string resource by id through the composer's context; the class also holds a static
 * up-arrow icon field.
 */
package res;

import runtime.Composer;

import vector.ImageVector;

public final class ResourceHelpers {
    public static ImageVector keyboardArrowUp;

    public static String stringResource(int id, Composer composer) {
        return composer.getContext().getString(id);
    }
}
