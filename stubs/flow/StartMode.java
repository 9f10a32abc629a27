// Stands in for kotlinx's SharingStarted.
package flow;

public final class StartMode {
}
