package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HomeActivity;

/** A campaign's launch extras (campaignName) open their screen once the map has the zones. */
@RunWith(RobolectricTestRunner.class)
public class CampaignTest {

    @Test
    public void walletCampaignOpensTheWallet() {
        assertEquals("WalletActivity > WalletFragment", openCampaign("WALLET"));
    }

    @Test
    public void pendingRentalPaymentCampaignOpensTheRentals() {
        assertEquals("LTRActivity > LTRTicketsFragment", openCampaign("LTR_PAYMENT_PENDING"));
    }

    /** Re-enters home with the extras as the app's own handler builds them (HomeActivity.navigate). */
    private static String openCampaign(String campaignName) {
        AppHost host = new AppHost();
        host.signIn();
        Bundle extras = new Bundle();
        extras.putString("campaignName", campaignName);
        HomeActivity.navigate(host.top(), extras);
        host.settle();
        MapStandIn.ready(host);
        host.click(R.id.refresh_iv);
        return host.screen().split("\n")[0];
    }
}
