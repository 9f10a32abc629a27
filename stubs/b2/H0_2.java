// Stand-in for the ads SDK's MediaContent: keeps the media source it wraps.
package b2;

public final class H0_2 {
    public final Object a;

    public H0_2(Object a) {
        this.a = a;
    }
}
