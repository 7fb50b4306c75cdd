/*
 * Plays a how-to-ride video from a fixed remote address in a player view, with an empty header
 * map. The player starts on each resume and pauses on each pause, so leaving the screen halts
 * playback and returning continues it.
 */
package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import co.dormerex.ebike.R;

import com.potyvideo.library.AndExoPlayerView;

import java.util.HashMap;

public class HowToRideActivity extends AppCompatActivity {

    AndExoPlayerView andExoPlayerView;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HowToRideActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_ride);
        andExoPlayerView = findViewById(R.id.andExoPlayerView);
        String videoURL = "https://media.example/ride-demo-video.mp4";
        andExoPlayerView.setSource(videoURL, new HashMap<String, String>());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so playback begins as soon as the screen first appears.
        andExoPlayerView.startPlayer();

    }

    @Override
    protected void onPause() {
        super.onPause();
        andExoPlayerView.pausePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
