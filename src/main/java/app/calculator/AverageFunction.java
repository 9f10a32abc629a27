/*
 * Computes the average of a count and a total as the three-argument function passed to
 * CombinedSource in CalculatorViewModel. Each invoke call builds a fresh instance, stores the two
 * numbers on it and runs invokeSuspend at once to produce a boxed Float.
 */
package app.calculator;

import coroutines.ResumeHandle;

import functions.ThreeArgFunction;

import results.Results;

import suspending.SuspendBlock;

import values.UnitValue;

public final class AverageFunction extends SuspendBlock implements ThreeArgFunction {
    public int count;
    public float total;

    public AverageFunction(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object countValue, Object totalValue, Object completion) {
        int intValue = ((Number) countValue).intValue();
        float floatValue = ((Number) totalValue).floatValue();
        ResumeHandle resumeHandle = (ResumeHandle) completion;
        // A new instance per call keeps this call's count and total apart from the fields of any
        // other instance, including the one given to CombinedSource.
        AverageFunction averageFunction = new AverageFunction(3, resumeHandle);
        averageFunction.count = intValue;
        averageFunction.total = floatValue;
        return averageFunction.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        int count = this.count;
        float total = this.total;
        // A count of zero or less yields 0.0 instead of dividing; for example, a total of 30 and a
        // count of 4 give 7.5, and a count of 0 gives 0.0.
        return Float.valueOf(count > 0 ? total / count : 0.0f);
    }
}
