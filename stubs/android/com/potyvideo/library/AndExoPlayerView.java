package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * Stands in for AndExoPlayerView of HamidrezaAmz's AndExoPlayer (not served here), a video player
 * view. It plays nothing: the calls are accepted and the view stays empty.
 */
public class AndExoPlayerView extends FrameLayout {

    public AndExoPlayerView(Context context) {
        super(context);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSource(String url, HashMap<String, String> headers) {
    }

    public void startPlayer() {
    }

    public void pausePlayer() {
    }
}
