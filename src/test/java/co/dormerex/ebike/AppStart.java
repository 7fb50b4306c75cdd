package co.dormerex.ebike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app from its launcher, as a new user, against the server stand-in, up to the sign-up screen.
 * Run it with {@code mvn -B test -Dtest=AppStart}: it prints each screen reached and saves target/screens/NN-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() {
        AppHost host = new AppHost();
        host.record = true;
        host.launch();
        host.settle(5000);
        host.click(R.id.btn_reg); // the new user's one tap: "register" on the onboarding screen
        host.settle(3000);
    }
}
