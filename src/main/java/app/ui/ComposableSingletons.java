/*
 * Builds five shared ComposableLambda wrappers at class initialization, each around the IconLambda
 * singleton with switchId 0 to 4 in order: the after-tax label, the before-tax label, the
 * tax-percentage label, the decrease arrow icon and the increase arrow icon. Each wrapper gets a
 * fixed integer key and false as its third argument. Callers read these static fields instead of
 * building new lambdas.
 */
package app.ui;

import composable.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda firstComposable;
    public static final ComposableLambda secondComposable;
    public static final ComposableLambda thirdComposable;
    public static final ComposableLambda fourthComposable;
    public static final ComposableLambda fifthComposable;

    static {
        IconLambda firstInstance = IconLambda.firstInstance;
        firstComposable = new ComposableLambda(-340264716, firstInstance, false);
        IconLambda secondInstance = IconLambda.secondInstance;
        secondComposable = new ComposableLambda(391577835, secondInstance, false);
        IconLambda thirdInstance = IconLambda.thirdInstance;
        thirdComposable = new ComposableLambda(-1367782036, thirdInstance, false);
        IconLambda fourthInstance = IconLambda.fourthInstance;
        fourthComposable = new ComposableLambda(456749692, fourthInstance, false);
        IconLambda fifthInstance = IconLambda.fifthInstance;
        fifthComposable = new ComposableLambda(-59979469, fifthInstance, false);
    }
}
