/*
 * Forwards UI values into the view model through coroutines launched in its viewModelScope. Id 0
 * takes a Boolean and launches a ToggleJob with it. Any other id takes a Float, passes it through
 * AppIcons.roundRate and launches a SetRateJob with the result. Because the jobs run in
 * viewModelScope, they belong to the view model's scope rather than to the calling composable.
 */
package app.ui;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import app.calculator.CalculatorViewModel;
import viewmodel.SetRateJob;
import viewmodel.ToggleJob;

import icons.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelValueCallback implements Function1 {
    public final CalculatorViewModel viewModel;
    public final int switchId;

    public ViewModelValueCallback(CalculatorViewModel calculatorViewModel, int i) {
        this.switchId = i;
        this.viewModel = calculatorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                // The argument must be a Boolean for id 0; null throws NullPointerException on
                // unboxing, before the view model is checked.
                boolean z = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                BuildersKt.launch(viewModelScope, null, 0, new ToggleJob(viewModel, z, null), 3);
                return Unit.INSTANCE;
            default:
                // The argument must be a Float here; a different type throws ClassCastException,
                // and null throws NullPointerException on unboxing.
                float f = ((Float) obj).floatValue();
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                // Rounding happens before launch, so the job receives the already-rounded rate.
                float rate = AppIcons.roundRate(f);
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(viewModel);
                BuildersKt.launch(viewModelScope2, null, 0, new SetRateJob(viewModel, rate, null), 3);
                return Unit.INSTANCE;
        }
    }
}
