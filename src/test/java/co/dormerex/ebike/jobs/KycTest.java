package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.stubserver.StubServer;

/** KYC from the blocking sheet on the map: selfie, then Aadhaar by OTP through the server, or document photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KycTest {
    private static final String AADHAAR = "234567890123";

    @Test
    public void pendingRiderCompletesKycWithSelfieAndAadhaarOtp() {
        AppHost host = new AppHost();
        selfieUploaded(host, "9000000031");
        host.type(R.id.ed_aadhaar_number, AADHAAR);
        // No OTP field until an OTP is sent; the field lies in ll_otp_layout, which the reply shows.
        assertFalse(host.view(R.id.ed_otp_number).isShown());
        host.click(R.id.btn_verify);
        assertEquals(View.VISIBLE, host.view(R.id.ll_otp_layout).getVisibility());
        assertTrue(host.view(R.id.ed_otp_number).isShown());
        host.type(R.id.ed_otp_number, StubServer.lastOtp(AADHAAR));
        host.click(R.id.btn_verify);

        assertEquals("APPROVED", StubServer.rider("9000000031").get("kycStatus").getAsString());
        // Then the driving licence is offered; skipping it opens the map, now without the KYC sheet.
        assertTrue(host.screen(), host.screen().contains("ManualKYCFragment") && host.screen().contains(host.app.getString(R.string.dl)));
        host.click(R.id.tv_skip);
        host.settle(3000);
        assertEquals(HomeActivity.class, host.top().getClass());
        assertFalse(host.screen(), host.screen().contains(host.app.getString(R.string.kyc_pending_label)));
    }

    /** A wrong Aadhaar OTP is refused under the OTP field and KYC stays pending; the offered manual KYC takes document photos. */
    @Test
    public void wrongAadhaarOtpLeadsToManualKyc() {
        AppHost host = new AppHost();
        selfieUploaded(host, "9000000032");
        host.type(R.id.ed_aadhaar_number, "345678901234");
        host.click(R.id.btn_verify);
        assertFalse(host.view(R.id.tv_manual_kyc).isShown());
        String otp = StubServer.lastOtp("345678901234");
        host.type(R.id.ed_otp_number, otp.equals("0000") ? "1111" : "0000");
        host.click(R.id.btn_verify);

        assertEquals("Invalid OTP", host.<android.widget.TextView>view(R.id.tv_otp_Error).getText().toString());
        assertEquals(View.VISIBLE, host.view(R.id.ll_manual_kyc).getVisibility());
        assertEquals("PENDING", StubServer.rider("9000000032").get("kycStatus").getAsString());

        // Manual KYC instead: both sides of the Aadhaar card from the camera, then submitted for review.
        host.click(R.id.tv_manual_kyc);
        assertTrue(host.screen(), host.screen().contains("ManualKYCFragment"));
        host.click(R.id.rl_aadhar_front);
        takePhoto(host, R.id.mof_camera);
        host.click(R.id.rl_aadhar_back);
        takePhoto(host, R.id.mof_camera);
        host.click(R.id.btn_continue);
        assertEquals("REVIEW", StubServer.rider("9000000032").get("kycStatus").getAsString());
    }

    /** Signs in a rider whose KYC is pending, passes the map's KYC gate and uploads a selfie taken with the camera. */
    private static void selfieUploaded(AppHost host, String mobile) {
        host.signIn(mobile, "1234");
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.kyc_pending_label)));
        host.click(R.id.btn_upload);
        assertEquals(ProfileActivity.class, host.top().getClass());
        takePhoto(host, R.id.rl_selfie);
        host.click(R.id.btn_save);
        assertNotNull(StubServer.rider(mobile).getAsJsonObject("kycDetailsDTO").get("selfieUrl").getAsString());
        assertTrue(host.screen(), host.screen().contains("EkycFragment"));
    }

    /** Plays the camera app: the capture intent leaves the app, a photo lands in the file it names, RESULT_OK comes back. */
    static void takePhoto(AppHost host, int viewId) {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        int before = host.outside.size();
        host.click(viewId);
        assertTrue("no camera intent", host.outside.size() > before);
        Intent capture = host.outside.get(host.outside.size() - 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        File newest = null;
        for (File f : host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles())
            if (newest == null || f.lastModified() >= newest.lastModified()) newest = f;
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 170, 150));
        try (FileOutputStream out = new FileOutputStream(newest)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(host.top()).receiveResult(capture, Activity.RESULT_OK, new Intent());
        host.settle();
    }
}
