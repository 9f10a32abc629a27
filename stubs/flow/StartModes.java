// Stands in for kotlinx's SharingStarted.Eagerly.
package flow;

public final class StartModes {
    public static final StartMode EAGER = new StartMode();
}
