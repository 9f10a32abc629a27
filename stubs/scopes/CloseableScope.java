// Stands in for the lifecycle library's CloseableCoroutineScope (a view model's scope).
package scopes;

import coroutines.CoroutineScope;

public final class CloseableScope implements CoroutineScope {
}
