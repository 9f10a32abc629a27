/*
 * Stores one boolean into a mutable preference map under IS_POST_TAX_KEY, acting as a two-argument
 * suspend block. invoke uses create to obtain a copy that carries the map and completion, then
 * runs invokeSuspend on that copy straight away. The flag is fixed when the instance is built.
 */
package app.calculator;

import checks.NullChecks;

import coroutines.ResumeHandle;

import functions.TwoArgFunction;

import prefs.MutablePreferenceMap;
import prefs.PreferenceKey;

import results.Results;

import suspending.SuspendBlock;

import values.UnitValue;

public final class PostTaxSetter extends SuspendBlock implements TwoArgFunction {
    /**
     * This field stays null until create assigns it, so only instances returned by create can run
     * invokeSuspend.
     */
    public Object preferences;
    public final boolean postTax;

    public PostTaxSetter(boolean postTax, ResumeHandle completion) {
        super(2, completion);
        this.postTax = postTax;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object value) {
        PostTaxSetter postTaxSetter = new PostTaxSetter(this.postTax, completion);
        postTaxSetter.preferences = value;
        return postTaxSetter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The copy from create is the one executed, because it is the one that holds the map.
        return ((PostTaxSetter) create((ResumeHandle) completion, (MutablePreferenceMap) value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is thrown here before any entry is written.
        Results.throwOnFailure(result);
        MutablePreferenceMap map = (MutablePreferenceMap) this.preferences;
        Boolean boolValueOf = Boolean.valueOf(this.postTax);
        map.getClass();
        PreferenceKey key = CalculatorViewModel.IS_POST_TAX_KEY;
        NullChecks.checkParameterNotNull(key, "key");
        // FieldUpdater copies this entry into isPostTaxState and uses false when the entry is
        // missing.
        map.set(key, boolValueOf);
        return UnitValue.INSTANCE;
    }
}
