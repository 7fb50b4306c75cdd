/*
 * Opens How to ride from the drawer of a signed-in app and checks the video player: its source,
 * that it plays on opening, and that it stops once back is pressed and the app settles.
 */
package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.potyvideo.library.AndExoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HowToRideActivity;

/** The drawer's "How to ride" plays the video while the screen is shown (the player is a stand-in). */
@RunWith(RobolectricTestRunner.class)
public class HowToRideTest {

    @Test
    public void videoPlaysWhileShown() {
        AppHost host = new AppHost();
        host.signIn();
        host.clickText(host.app.getString(R.string.how_to_ride));
        assertEquals(HowToRideActivity.class, host.top().getClass());
        // The player reference is kept so the same view can be checked after the activity is left.
        AndExoPlayerView player = host.view(R.id.andExoPlayerView);
        assertEquals("https://media.example/ride-demo-video.mp4", player.getSource());
        assertTrue(player.isPlaying());
        host.top().onBackPressed();
        host.settle();
        assertFalse(player.isPlaying());
    }
}
