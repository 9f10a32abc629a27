/*
 * Handles text changes in three ways. Ids 0 and 1 store the new text in one input state and set a
 * paired state to whether that text is empty: "12" sets it to false and "" sets it back to true.
 * Id 2 comes only from the view-model constructor. It stores the text and then launches a
 * SetInputJob in the view model's scope, passing the same text to the view model.
 */
package app.ui;

import runtime.MutableState;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import app.calculator.CalculatorViewModel;
import viewmodel.SetInputJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputChangeCallback implements Function1 {
    public final MutableState inputState;
    /**
     * Holds a MutableState for ids 0 and 1 and a CalculatorViewModel for id 2, so it is typed
     * Object and cast in each branch; a mismatch between id and type throws ClassCastException.
     */
    public final Object dependentState;
    public final int switchId;

    public InputChangeCallback(MutableState mutableState, MutableState mutableState2, int i) {
        this.switchId = i;
        this.inputState = mutableState;
        this.dependentState = mutableState2;
    }

    /**
     * This constructor always selects id 2 and stores the view model in dependentState.
     */
    public InputChangeCallback(CalculatorViewModel calculatorViewModel, MutableState mutableState) {
        this.switchId = 2;
        this.dependentState = calculatorViewModel;
        this.inputState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                Intrinsics.checkNotNullParameter(inputState, "$afterTaxInput$delegate");
                Intrinsics.checkNotNullParameter((MutableState) dependentState, "$isPreTaxInputEnabled$delegate");
                Intrinsics.checkNotNullParameter((String) obj, "it");
                inputState.setValue((String) obj);
                ((MutableState) dependentState).setValue(Boolean.valueOf(((String) obj).length() == 0));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(inputState, "$preTaxInput$delegate");
                Intrinsics.checkNotNullParameter((MutableState) dependentState, "$isAfterTaxInputEnabled$delegate");
                Intrinsics.checkNotNullParameter((String) obj, "it");
                inputState.setValue((String) obj);
                ((MutableState) dependentState).setValue(Boolean.valueOf(((String) obj).length() == 0));
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter((CalculatorViewModel) dependentState, "$viewModel");
                Intrinsics.checkNotNullParameter(str, "it");
                // The input state is written before the coroutine is launched, so the field shows
                // the typed text while the view-model job is still pending.
                inputState.setValue(str);
                Object viewModel = dependentState;
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope((CalculatorViewModel) viewModel);
                BuildersKt.launch(viewModelScope, null, 0, new SetInputJob((CalculatorViewModel) viewModel, str, null), 3);
                return Unit.INSTANCE;
        }
    }
}
