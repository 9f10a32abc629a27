// Stands in for kotlinx's newCoroutineContext: the launch's context under its scope.
package jobs;

import coroutines.CoroutineScope;
import coroutines.RunContext;

public final class Jobs {
    public static RunContext newContext(CoroutineScope scope, RunContext context) {
        // Drops the given context; kotlinx merges it onto the scope's context.
        return new RunContext(scope);
    }
}
