// Stand-in for the ads SDK's view-signal source.
package signals;

public interface ViewSignalProvider {
    Object getViewSignals();
}
