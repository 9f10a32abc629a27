// Stands in for kotlinx's SharingConfig: the upstream and the context to share it in.
package sharing;

public final class SharingSetup {
    public final Object upstream;
    public final Object context;

    public SharingSetup(Object upstream, Object context) {
        this.upstream = upstream;
        this.context = context;
    }
}
