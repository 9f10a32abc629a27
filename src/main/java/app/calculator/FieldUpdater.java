/*
 * Receives each emitted preference map and copies one stored value into a state of the view model,
 * chosen by target. Target 0 fills isPostTaxState, target 1 fills tipTextState, and any other
 * value fills taxPercentageState. A missing entry is replaced by a default, so the chosen state is
 * updated on every emission.
 */
package app.calculator;

import coroutines.ResumeHandle;

import flow.Collector;
import flow.MutableState;

import prefs.MutablePreferenceMap;

import values.UnitValue;

// Copies a stored preference into the matching state; target selects which one.
public final class FieldUpdater implements Collector {
    public final int target;
    public final CalculatorViewModel viewModel;

    public FieldUpdater(CalculatorViewModel calculatorViewModel, int target) {
        this.target = target;
        this.viewModel = calculatorViewModel;
    }

    @Override
    public final Object invoke(Object value, ResumeHandle completion) {
        MutablePreferenceMap map = (MutablePreferenceMap) value;
        switch (this.target) {
            case 0:
                MutableState postTaxState = this.viewModel.isPostTaxState;
                Boolean bool = (Boolean) map.get(CalculatorViewModel.IS_POST_TAX_KEY);
                // A missing flag becomes false, even though the view model's own initial value for
                // this state is true.
                boolean booleanValue = bool != null ? bool.booleanValue() : false;
                Boolean boolValueOf = Boolean.valueOf(booleanValue);
                // getClass() throws a NullPointerException here if the state is null, before
                // update is reached.
                postTaxState.getClass();
                postTaxState.update(null, boolValueOf);
                return UnitValue.INSTANCE;
            case 1:
                MutableState textState = this.viewModel.tipTextState;
                // The text is read under TAX_PERCENTAGE_KEY, which is the key
                // StringPreferenceSetter writes, and absent text becomes the empty string.
                String str = (String) map.get(CalculatorViewModel.TAX_PERCENTAGE_KEY);
                if (str == null) {
                    str = "";
                }
                textState.getClass();
                textState.update(null, str);
                return UnitValue.INSTANCE;
            default:
                MutableState percentageState = this.viewModel.taxPercentageState;
                // The value is read under TIP_PERCENTAGE_KEY, which is the key
                // FloatPreferenceSetter writes; when it is absent, 15.0 is used, matching the
                // state's initial value.
                Float stored = (Float) map.get(CalculatorViewModel.TIP_PERCENTAGE_KEY);
                float floatValue = stored != null ? stored.floatValue() : 15.0f;
                Float floatValueOf = Float.valueOf(floatValue);
                percentageState.getClass();
                percentageState.update(null, floatValueOf);
                return UnitValue.INSTANCE;
        }
    }
}
