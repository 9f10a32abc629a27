// Stand-in for Play services' holder of a call's remote work.
package support;

public final class RemoteHolder {
    public final Object remoteCall;

    public RemoteHolder(Object remoteCall) {
        this.remoteCall = remoteCall;
    }
}
