// Stands in for Compose's RowScope receiver of a button's content.
package layout;

public final class ButtonScope {
    public static final ButtonScope INSTANCE = new ButtonScope();
}
