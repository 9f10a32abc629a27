package app.ui;

import flow.MutableStateFlow;

import viewmodel.CalculatorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * switchId 0 decrements the counter; any other value increments it.
 */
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
                MutableStateFlow mutableStateFlow = viewModel.counter;
                // The counter never goes below 1 through this action: a value of 1 stays at 1, and
                // 2 becomes 1.
                if (((Number) mutableStateFlow.getValue()).intValue() > 1) {
                    int intValue = ((Number) mutableStateFlow.getValue()).intValue() - 1;
                    mutableStateFlow.set(null, Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                MutableStateFlow mutableStateFlow2 = viewModel.counter;
                // Incrementing has no upper bound here.
                int intValue2 = ((Number) mutableStateFlow2.getValue()).intValue() + 1;
                mutableStateFlow2.set(null, Integer.valueOf(intValue2));
                return Unit.INSTANCE;
        }
    }
}
