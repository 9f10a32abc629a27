/*
 * Steps the view model's tipOption flow state. Id 0 decrements the value only while it is above 1,
 * so repeated presses stop at 1: 3 becomes 2, then 1, then stays 1. Any other id increments it
 * with no upper bound. Both branches check that the view model is non-null and return Unit.
 */
package app.ui;

import flow.MutableState;

import app.calculator.CalculatorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStepAction implements Function0 {
    public final CalculatorViewModel viewModel;
    public final int switchId;

    public ViewModelStepAction(CalculatorViewModel calculatorViewModel, int i) {
        this.switchId = i;
        this.viewModel = calculatorViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                MutableState mutableStateFlow = viewModel.tipOption;
                // The check is strictly greater than 1, so 1 and anything below it are left
                // unchanged.
                if (((Number) mutableStateFlow.getValue()).intValue() > 1) {
                    int intValue = ((Number) mutableStateFlow.getValue()).intValue() - 1;
                    mutableStateFlow.update(null, Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                MutableState mutableStateFlow2 = viewModel.tipOption;
                // The increment has no cap; at Integer.MAX_VALUE the int sum wraps to
                // Integer.MIN_VALUE.
                int intValue2 = ((Number) mutableStateFlow2.getValue()).intValue() + 1;
                mutableStateFlow2.update(null, Integer.valueOf(intValue2));
                return Unit.INSTANCE;
        }
    }
}
