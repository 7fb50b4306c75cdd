package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * Stands in for AndExoPlayerView of HamidrezaAmz's AndExoPlayer (not served here), a video player
 * view. It plays nothing: it keeps the source it was given and whether it was told to play; the view stays empty.
 */
public class AndExoPlayerView extends FrameLayout {

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String source;
    private boolean playing;

    public void setSource(String url, HashMap<String, String> headers) {
        source = url;
    }

    public void startPlayer() {
        playing = source != null;
    }

    public void pausePlayer() {
        playing = false;
    }

    public String getSource() {
        return source;
    }

    public boolean isPlaying() {
        return playing;
    }
}
