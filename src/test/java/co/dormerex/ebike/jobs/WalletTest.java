/*
 * Signs a rider in and walks the wallet: top-up by typed amount, a saver pack, a reload of the
 * transaction list, and the invite screen's share and copy. AppHost.Gateway's static paidId
 * decides the payment outcome: null makes a top-up fail and a set id makes it succeed, so the
 * after-method puts it back to null and no test inherits a paid gateway. Balances are read back
 * from WalletApi for the same rider that signed in.
 */
package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.fragment.InviteBudeFragment;
import co.dormerex.ebike.fragment.TopUpFragment;
import co.dormerex.ebike.fragment.WalletFragment;
import co.dormerex.ebike.stubserver.StubServer;
import co.dormerex.ebike.stubserver.WalletApi;

/** Wallet balance, transactions, top-up by amount or saver pack; invite friends. A tall screen, so that
 *  the transaction list below the balances has room for its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp", shadows = AppHost.Gateway.class)
public class WalletTest {

    /**
     * Used both to sign in and to read the wallet from WalletApi, so the two refer to one rider.
     */
    private static final String RIDER = "9000000055";

    @After
    public void gatewayUnpaidAgain() {
        AppHost.Gateway.paidId = null;
    }

    @Test
    public void walletIsToppedUpByAmountAndBySaverPack() {
        AppHost host = new AppHost();
        host.signIn(RIDER, "1234");
        host.clickText(host.app.getString(R.string.bude_wallet));
        assertEquals(WalletFragment.class, host.shown().getClass());
        assertTrue(host.screen(), host.screen().contains("₹ 100.0"));

        host.click(R.id.tv_add_amount);
        assertEquals(TopUpFragment.class, host.shown().getClass());
        // An amount of 0 is refused with the valid-amount toast.
        host.type(host.field(R.id.ll_enter_amount), "0");
        host.click(R.id.btn_topup);
        assertEquals("Please enter valid amount", ShadowToast.getTextOfLatestToast());
        host.type(host.field(R.id.ll_enter_amount), "200");
        host.click(R.id.btn_topup);
        // With paidId still null the payment fails: the fail toast shows, the balance stays 100
        // and the first order stays CREATED.
        assertEquals(host.app.getString(R.string.recharge_fail_msg), ShadowToast.getTextOfLatestToast());
        JsonObject wallet = WalletApi.walletOf(RIDER);
        assertEquals(100, wallet.get("balance").getAsDouble(), 0.001);
        assertEquals("CREATED", wallet.getAsJsonArray("orders").get(0).getAsJsonObject().get("status").getAsString());

        // A set paidId lets the same 200 go through: the balance goes from 100 to 300 and the list
        // gains a + ₹ 200 row.
        AppHost.Gateway.paidId = "pay_test_55";
        host.type(host.field(R.id.ll_enter_amount), "200");
        host.click(R.id.btn_topup);
        assertEquals(host.app.getString(R.string.recharge_success_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(WalletFragment.class, host.shown().getClass());
        assertEquals(300, WalletApi.walletOf(RIDER).get("balance").getAsDouble(), 0.001);
        assertTrue(host.screen(), host.screen().contains("+ ₹ 200"));

        host.click(R.id.tv_saver_packs);
        List<View> packs = new ArrayList<>();
        AppHost.find(host.top().getWindow().getDecorView(), View.class, packs);
        packs.removeIf(v -> v.getId() != R.id.ll_buy_layout);
        // The first pack's buy area is clicked directly; it raises the balance from 300 to 800 and
        // adds 50 ecash.
        packs.get(0).performClick();
        host.settle();
        wallet = WalletApi.walletOf(RIDER);
        assertEquals(800, wallet.get("balance").getAsDouble(), 0.001);
        assertEquals(50, wallet.get("ecash").getAsDouble(), 0.001);

        // A reload while a further page is still on its way lists the first page again.
        WalletFragment list = (WalletFragment) host.shown();
        list.onLoadMore();
        // No settle runs between the two calls, so the reload starts while the further page is
        // still outstanding.
        list.dataInfoListener(null, "");
        host.settle();
        assertTrue(host.screen(), host.screen().contains("+ ₹ 200"));
    }

    @Test
    public void friendsAreInvitedWithTheRidersCode() {
        AppHost host = new AppHost();
        host.signIn("9000000057", "1234");
        host.clickText(host.app.getString(R.string.invite_buddies));
        assertEquals(InviteBudeFragment.class, host.shown().getClass());
        String code = StubServer.rider("9000000057").get("referralCode").getAsString();
        assertTrue(host.screen(), host.screen().contains(code) && host.screen().contains("₹ 50"));
        host.click(R.id.tv_share);
        // The share click starts a chooser; the shared intent is its EXTRA_INTENT, whose text must
        // end with the referral code.
        Intent share = host.outside.get(host.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));
        host.click(R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the bare code, nothing more, on the clipboard.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
