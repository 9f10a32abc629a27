// Stand-in for the ads SDK's MediaContent: keeps the media source it wraps.
package nativeads;

public final class MediaContent {
    public final Object source;

    public MediaContent(Object source) {
        this.source = source;
    }
}
