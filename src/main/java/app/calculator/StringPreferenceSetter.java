/*
 * Stores one string into a mutable preference map under TAX_PERCENTAGE_KEY, acting as a
 * two-argument suspend block. invoke creates a copy bound to the map and completion, then runs its
 * invokeSuspend immediately. The text is fixed when the instance is constructed.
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

public final class StringPreferenceSetter extends SuspendBlock implements TwoArgFunction {
    /**
     * create sets this field, and an instance built by the constructor alone keeps it null.
     */
    public Object preferences;
    public final String text;

    public StringPreferenceSetter(String text, ResumeHandle completion) {
        super(2, completion);
        this.text = text;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object value) {
        StringPreferenceSetter stringPreferenceSetter = new StringPreferenceSetter(this.text, completion);
        stringPreferenceSetter.preferences = value;
        return stringPreferenceSetter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The work runs on the copy made by create, since only that copy holds the target map.
        return ((StringPreferenceSetter) create((ResumeHandle) completion, (MutablePreferenceMap) value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in the result is thrown before anything is written.
        Results.throwOnFailure(result);
        MutablePreferenceMap map = (MutablePreferenceMap) this.preferences;
        map.getClass();
        PreferenceKey key = CalculatorViewModel.TAX_PERCENTAGE_KEY;
        NullChecks.checkParameterNotNull(key, "key");
        // The string is stored as given, and FieldUpdater copies it into tipTextState, falling
        // back to the empty string when the entry is absent.
        map.set(key, this.text);
        return UnitValue.INSTANCE;
    }
}
