// Stands in for the stdlib's Function3 over objects.
package functions;

import kotlin.jvm.functions.Function3;

public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
}
