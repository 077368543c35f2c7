// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads): an empty
// FrameLayout that keeps the media content it is given (the obfuscated c.b.b.c.h.a.st).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.b.b.c.h.a.st;

public class MediaView extends FrameLayout {

    public st mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the content but draws nothing, unlike the SDK's view.
     */
    public void setMediaContent(st content) {
        mediaContent = content;
    }
}
