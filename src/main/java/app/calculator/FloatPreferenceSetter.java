/*
 * Stores one float into a mutable preference map under TIP_PERCENTAGE_KEY, acting as a
 * two-argument suspend block. invoke asks create for a copy bound to the given map and completion,
 * then runs that copy's invokeSuspend immediately. The number is fixed at construction, so each
 * value to be stored needs its own instance.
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

public final class FloatPreferenceSetter extends SuspendBlock implements TwoArgFunction {
    /**
     * This field is null on an instance built by the constructor and is only set by create, so
     * invokeSuspend has to run on a copy returned by create.
     */
    public Object preferences;
    public final float number;

    public FloatPreferenceSetter(float number, ResumeHandle completion) {
        super(2, completion);
        this.number = number;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object value) {
        FloatPreferenceSetter floatPreferenceSetter = new FloatPreferenceSetter(this.number, completion);
        floatPreferenceSetter.preferences = value;
        return floatPreferenceSetter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create has to come first, because it attaches the map that invokeSuspend casts and
        // writes into.
        return ((FloatPreferenceSetter) create((ResumeHandle) completion, (MutablePreferenceMap) value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is rethrown before the map is touched.
        Results.throwOnFailure(result);
        MutablePreferenceMap map = (MutablePreferenceMap) this.preferences;
        Float floatValueOf = Float.valueOf(this.number);
        map.getClass();
        PreferenceKey key = CalculatorViewModel.TIP_PERCENTAGE_KEY;
        NullChecks.checkParameterNotNull(key, "key");
        // FieldUpdater reads this entry back into taxPercentageState.
        map.set(key, floatValueOf);
        return UnitValue.INSTANCE;
    }
}
