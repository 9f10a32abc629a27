// Stand-in for the ads SDK's MediaView: a frame that keeps its media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b2.H0_2;

public final class MediaView extends FrameLayout {
    private H0_2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H0_2 getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(H0_2 mediaContent) {
        this.mediaContent = mediaContent;
    }
}
