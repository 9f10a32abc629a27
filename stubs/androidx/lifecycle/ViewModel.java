// Stands in for the lifecycle library's ViewModel: holds its scope.
package androidx.lifecycle;

import scopes.CloseableScope;

public abstract class ViewModel {
    /**
     * Nothing here closes it; the library cancels viewModelScope when the ViewModel is cleared.
     */
    CloseableScope scope;
}
