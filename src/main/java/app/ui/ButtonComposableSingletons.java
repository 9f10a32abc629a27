/*
 * Builds two shared ComposableLambda wrappers once at class initialization, one around each
 * ButtonLabelLambda instance (the Update label and the Cancel label), so callers reuse these
 * fields.
 */
package app.ui;

import composable.ComposableLambda;

public abstract class ButtonComposableSingletons {
    public static final ComposableLambda firstComposable;
    public static final ComposableLambda secondComposable;

    static {
        ButtonLabelLambda firstInstance = ButtonLabelLambda.firstInstance;
        firstComposable = new ComposableLambda(1929844271, firstInstance, false);
        ButtonLabelLambda secondInstance = ButtonLabelLambda.secondInstance;
        secondComposable = new ComposableLambda(-1951310784, secondInstance, false);
    }
}
