// Stand-in for Play services' registration request: its remote call, features and auto-resolve choice.
package request;

public final class RemoteRequest {
    public final boolean allowsAutoResolve;
    public final Object features;
    public final Object callHolder;

    public RemoteRequest(boolean allowsAutoResolve, Object features, Object callHolder) {
        this.allowsAutoResolve = allowsAutoResolve;
        this.features = features;
        this.callHolder = callHolder;
    }
}
