/*
 * Checks both ways into PolicyActivity: from the drawer, where the list comes first and a card
 * opens the terms in the WebView, and from a bundle holding a URL and TITLE, which opens the
 * WebView alone. Each check reads the first line of the screen dump, shaped as "Activity >
 * Fragment", and the WebView's last loaded URL from its Robolectric shadow.
 */
package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.PolicyActivity;

/** The legal policies, as a list from the drawer and as one page opened by its URL. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    @Test
    public void drawerListOpensTheTermsPage() {
        AppHost host = new AppHost();
        host.signIn();
        host.clickText(host.app.getString(R.string.legal_policies));
        // Only the first line is compared, because it names the activity and its topmost fragment.
        assertEquals("PolicyActivity > PolicyFragment", host.screen().split("\n")[0]);
        assertEquals(host.app.getString(R.string.legal_policies), ((TextView) host.view(R.id.tv_toolbar_title)).getText().toString());
        assertTrue("the title is on screen", host.onScreen(R.id.tv_toolbar_title, R.id.iv_toolbar));
        host.click(R.id.tc_cv);
        assertEquals("PolicyActivity > PolicyWebviewFragment", host.screen().split("\n")[0]);
        // The shadow records the URL without loading anything.
        assertEquals(host.app.getString(R.string.terms_url), shadowOf((WebView) host.view(R.id.webview)).getLastLoadedUrl());
    }

    /** A caller with the page's URL (registration, rental request) gets the page alone; back leaves the screen. */
    @Test
    public void pageUrlOpensThePageWithoutTheList() {
        AppHost host = new AppHost();
        host.signIn();
        // The class on top before the start, so the test can show that back returns to it.
        Class<?> home = host.top().getClass();
        Bundle bundle = new Bundle();
        bundle.putString("URL", host.app.getString(R.string.cancel_url));
        bundle.putString("TITLE", "Cancellation policy");
        // The keys "URL" and "TITLE" are what select the page-only path.
        PolicyActivity.start(host.top(), bundle);
        host.settle();
        assertEquals("PolicyActivity > PolicyWebviewFragment", host.screen().split("\n")[0]);
        assertTrue(host.screen(), host.screen().contains("Cancellation policy"));
        assertEquals(host.app.getString(R.string.cancel_url), shadowOf((WebView) host.view(R.id.webview)).getLastLoadedUrl());
        host.top().onBackPressed();
        host.settle();
        assertEquals(home, host.top().getClass());
        // The list fragment never appeared, so one back press leaves the whole screen.
        assertFalse(host.screen().contains("PolicyFragment"));
    }
}
