// Stands in for the lifecycle library's viewModelScope: one scope per view model.
package androidx.lifecycle;

import scopes.CloseableScope;

public final class ViewModelKt {
    public static CloseableScope getViewModelScope(ViewModel viewModel) {
        // Unsynchronized here; the library creates the scope atomically, so racing threads share
        // one.
        if (viewModel.scope == null) viewModel.scope = new CloseableScope();
        return viewModel.scope;
    }
}
