// Stand-in for the ads SDK's overlay handle.
package overlay;

public class OverlayHandle {
    public Object overlay;

    public OverlayHandle(Object overlay) {
        this.overlay = overlay;
    }
}
