// Stands in for the stdlib's Function2 over objects.
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
