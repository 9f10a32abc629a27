// Stands in for Compose's ScopeUpdateScope: takes a group's restart lambda.
package runtime;

import kotlin.jvm.functions.Function2;

public interface ScopeUpdateScope {
    void updateScope(Function2 block);
}
