// Stands in for the lifecycle library's ViewModel: holds its scope.
package androidx.lifecycle;

import scopes.CloseableScope;

public abstract class V_2 {
    CloseableScope scope;
}
