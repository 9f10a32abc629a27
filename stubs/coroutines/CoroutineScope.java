// Stands in for kotlinx's CoroutineScope: a marker for what jobs are launched in.
package coroutines;

public interface CoroutineScope {
}
