/*
 * Drives the support flows through AppHost as a rider would. Each test builds a fresh host and
 * signs in, moves by clicking visible text, ids and menu items, and checks both the screen text
 * and what SupportApi holds for AppHost.KNOWN_MOBILE. fill sets the create-ticket form, and latest
 * reads the newest ticket from that server list, so every check after a submit relies on new
 * tickets being appended at the end.
 */
package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.FAQActivity;
import co.dormerex.ebike.stubserver.SupportApi;

/**
 * The FAQ; support tickets: raise one, list, thread, reply with a photo, close. Text is measured as on a device
 * (native graphics), so the ticket's details and its thread share the small default screen as they would on a phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SupportTest {

    @Test
    public void faqCategoryShowsItsAnswersAndLeadsToANewTicket() {
        AppHost host = new AppHost();
        host.signIn();
        host.clickText(host.app.getString(R.string.faqs));
        // The screen text is expected to begin with the activity and fragment names joined by " >
        // ", and the category list must include Payments and wallet.
        assertTrue(host.screen(), host.screen().startsWith("FAQActivity > FaqFragment") && host.screen().contains("Payments and wallet"));
        assertEquals(host.app.getString(R.string.faqs), ((TextView) host.view(R.id.tv_toolbar_title)).getText().toString());
        assertTrue("the title is on screen", host.onScreen(R.id.tv_toolbar_title, R.id.iv_toolbar));
        host.clickText("Rides");
        assertTrue(host.screen(), host.screen().contains("FaqAnswerFragment") && host.screen().contains("How is the fare worked out?"));
        host.clickText(host.app.getString(R.string.raise_ticket));
        assertTrue(host.screen(), host.screen().contains("CreateTicketFragment"));
    }

    @Test
    public void ticketIsRaisedAnsweredWithAPhotoAndClosed() {
        AppHost host = new AppHost();
        host.signIn();
        host.clickText(host.app.getString(R.string.contact_support));
        // The new-ticket action is a menu item of the top activity, so it is clicked through the
        // activity shadow, and settle lets the form show before fill touches it.
        shadowOf(host.top()).clickMenuItem(R.id.action_add);
        host.settle();
        // Issue type Ride with the second subject in the spinner; the server is expected to store
        // that choice as the subject Charged wrongly.
        fill(host, "Ride", 1, "Charged twice for one ride");
        host.click(R.id.btn_submit);
        JsonObject ticket = latest();
        assertEquals("Charged twice for one ride", ticket.get("remarks").getAsString());
        assertEquals("Charged wrongly", ticket.get("subject").getAsString());
        String ticketId = ticket.get("ticketId").getAsString();
        // The success screen must show the new ticket id, which is then clicked in the ticket list
        // to open its thread.
        assertTrue(host.screen(), host.screen().startsWith("ProfileActivity > PaymentSuccessFragment") && host.screen().contains(ticketId));

        host.click(R.id.btn_continue);
        host.clickText(ticketId);
        assertTrue(host.screen(), host.screen().startsWith("FAQActivity > TicketDetailsFragment") && host.screen().contains("Charged twice for one ride"));
        host.click(R.id.down_layout);
        // The gallery needs no camera grant (the package manager grants the app all it asks for, so the camera is unasked here).
        String[] asked = shadowOf(host.app.getPackageManager()).getInternalMutablePackageInfo(host.app.getPackageName()).requestedPermissions;
        // The manifest must request CAMERA: indexOf gives -1 otherwise and the array write below
        // fails.
        int camera = Arrays.asList(asked).indexOf(Manifest.permission.CAMERA);
        asked[camera] = "";
        host.click(R.id.rl_image_layout);
        host.click(R.id.mof_gallery);
        // host.outside collects intents sent out of the app; the newest must be a pick intent, the
        // gallery path taken while the camera is not requested.
        assertEquals(Intent.ACTION_PICK, host.outside.get(host.outside.size() - 1).getAction());
        asked[camera] = Manifest.permission.CAMERA;
        host.click(R.id.rl_image_layout); // on the reply sheet, which stays open under the photo picker
        host.click(R.id.mof_camera);
        Intent capture = host.outside.get(host.outside.size() - 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture intent is answered with RESULT_OK and a 160 by 120 bitmap in the data extra,
        // as a camera returns a thumbnail; settle lets the reply sheet take the photo before the
        // remark is typed.
        shadowOf(host.top()).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));
        host.settle();
        host.type(R.id.ed_remarks, "Photo of the meter");
        host.click(R.id.btn_submit);
        JsonArray thread = latest().getAsJsonArray("riderQueryDatas");
        // The thread holds the ticket's first message and this reply, hence two entries with the
        // reply at index 1.
        assertEquals(2, thread.size());
        JsonObject answer = thread.get(1).getAsJsonObject();
        assertEquals("Photo of the meter", answer.get("remarks").getAsString());
        assertTrue(answer.toString(), answer.get("imageKey").getAsString().endsWith(".png"));
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.view_image)));

        // Closing: the server holds it closed and the thread offers no reply or close any more.
        host.click(R.id.up_layout);
        assertEquals("CLOSED", latest().get("status").getAsString());
        List<View> replies = new ArrayList<>();
        AppHost.find(host.top().getWindow().getDecorView(), View.class, replies);
        // find gathers every View under the decor view; only those with the reply layout id are
        // checked, and each must be GONE.
        for (View v : replies) if (v.getId() == R.id.ll_reply_layout) assertEquals(View.GONE, v.getVisibility());
        host.top().onBackPressed();
        host.settle();
        assertTrue(host.screen(), host.screen().startsWith("FAQActivity > TicketsFragment") && host.screen().contains("Closed"));
    }

    /** From a rental: the form opens by itself with the booking; without a description nothing is sent. */
    @Test
    public void ticketFromARentalNeedsADescription() {
        AppHost host = new AppHost();
        host.signIn();
        // Counted before and after so the refused submit can be shown to send nothing and the
        // accepted one exactly one ticket.
        int before = SupportApi.ticketsOf(AppHost.KNOWN_MOBILE).size();
        Bundle bundle = new Bundle();
        bundle.putString("SCREEN_TAG", "SUPPORT_TICKET");
        bundle.putString("booking_id", "LTR-BOOKING-7");
        bundle.putBoolean("IS_LTR", true);
        // With SCREEN_TAG SUPPORT_TICKET, a booking id and IS_LTR set, FAQActivity opens straight
        // on the create form carrying that booking.
        FAQActivity.start(host.top(), bundle);
        host.settle();
        assertTrue(host.screen(), host.screen().contains("CreateTicketFragment") && host.screen().contains("LTR-BOOKING-7"));
        fill(host, "Rental", 0, "");
        host.click(R.id.btn_submit);
        // An empty description is refused with the mandit_msg toast, the ticket count stays as
        // before and the form stays open.
        assertEquals(host.app.getString(R.string.mandit_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(before, SupportApi.ticketsOf(AppHost.KNOWN_MOBILE).size());
        assertTrue(host.screen(), host.screen().contains("CreateTicketFragment"));

        host.type(R.id.ed_issue_desc, "Scooter does not start");
        host.click(R.id.btn_submit);
        assertEquals(before + 1, SupportApi.ticketsOf(AppHost.KNOWN_MOBILE).size());
        assertEquals("LTR-BOOKING-7", latest().get("bookingId").getAsString());
        // The first subject under Rental is expected to reach the server as Vehicle issue.
        assertEquals("Vehicle issue", latest().get("subject").getAsString());
    }

    /** Checks an issue-type chip, picks a subject and types the description. */
    private static void fill(AppHost host, String issueType, int subject, String description) {
        // The issue type is a chip found by its visible text; the subject is a spinner position
        // set directly, so it depends on the order of the subject list.
        host.clickText(issueType);
        Spinner subjects = host.view(R.id.subject_spinner);
        subjects.setSelection(subject);
        host.type(R.id.ed_issue_desc, description);
    }

    private static JsonObject latest() {
        List<JsonObject> tickets = SupportApi.ticketsOf(AppHost.KNOWN_MOBILE);
        // Fails with a message when the rider has no tickets; otherwise the last one in the list
        // is the newest.
        assertTrue("no ticket on the server", !tickets.isEmpty());
        return tickets.get(tickets.size() - 1);
    }
}
