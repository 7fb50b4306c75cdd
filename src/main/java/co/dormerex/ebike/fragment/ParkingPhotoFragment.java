/*
 * Lets a rider photograph a parked bike into two slots, front and back, upload each photo for the
 * current ride, and move on to the ride summary. A tap on a slot sets selectedTag and opens the
 * camera, asking for camera permission first if needed. The result in onActivityResult is
 * enlarged, written as a JPEG, then decoded again at a smaller size over the same file.
 * preparePayload sends it through mActions. When the server accepts it, parkingPhotoResponse
 * counts the upload and shows the file in the chosen slot. This works only because selectedTag,
 * mFilePath and selectedFile still hold the latest capture when the response arrives.
 */
package co.dormerex.ebike.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.contracts.ParkingPhotoFragmentContract;
import co.dormerex.ebike.util.BulletTextUtil;
import co.dormerex.ebike.util.DisplayUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ParkingPhotoFragment extends BaseFragment<ParkingPhotoFragmentContract.Actions> implements
        ParkingPhotoFragmentContract.Views, View.OnClickListener {

    @BindView(R.id.btn_continue)
    Button continueButton;
    @BindView(R.id.tv_instruct)
    TextView instructionsTextView;
    @BindView(R.id.iv_front)
    ImageView frontImageView;
    @BindView(R.id.iv_back)
    ImageView backImageView;
    @BindView(R.id.rl_aadhar_front)
    RelativeLayout frontRelativeLayout;
    @BindView(R.id.rl_aadhar_back)
    RelativeLayout backRelativeLayout;
    private String mFilePath;
    private Uri imageUri;
    /**
     * Request code for the camera intent; onActivityResult handles a result only when it matches.
     */
    private int PICK_IMAGE_CAMERA = 2;
    /**
     * Number of uploads the server has accepted, raised only in parkingPhotoResponse; the continue
     * button needs it above 1.
     */
    private int indexPayload = 0;
    /**
     * Slot of the pending capture: 1 is front, 2 is back, and 0 until the first tap.
     */
    private int selectedTag = 0;
    /**
     * Downsized JPEG from saveBitmapToFile, or null if that failed; preparePayload uploads it and
     * loadImageView displays it.
     */
    private File selectedFile;

    public static ParkingPhotoFragment getInstance() {
        return new ParkingPhotoFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Injection through the wallet activity component runs before super.onCreate, so injected
     * members are in place when the base class sets up.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getWalletActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 200 with permission now granted goes straight on to the camera; while
        // permission is still missing it asks again, whatever the request code.
        if (requestCode == 200 && DisplayUtil.isCameraPermissionEnable(requireActivity())) {
            selectImageFromCamera();
        } else if (!DisplayUtil.isCameraPermissionEnable(requireActivity())) {
            DisplayUtil.checkPermission(requireActivity(), Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also reached on the way back from other activities, so only an OK camera result goes
        // further.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_CAMERA) {
            continueButton.setVisibility(View.VISIBLE);
            // The capture intent carries no output Uri, so the result holds only the small
            // in-memory bitmap under the "data" extra.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            timestampItAndSave(bitmap);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quadruples both sides, so a 160x120 thumbnail becomes 640x480 before it is
            // compressed at JPEG quality 90.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 4, bitmap.getHeight() * 4, true);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new java.util.Date());
            // App-specific pictures folder with a subfolder named after the app; mkdirs creates
            // the whole path on first use.
            File mediaStorageDir = new File(requireActivity().getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    + "/" + getString(R.string.app_name));
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            File destination = null;
            FileOutputStream fos = null;
            try {
                // The name carries the capture second, for example IMG_20240101_120000.jpg, so two
                // captures in the same second share one file.
                destination = new File(mediaStorageDir, "IMG_" + timeStamp + ".jpg");
                if (!destination.exists()) {
                    destination.createNewFile();
                }
                fos = new FileOutputStream(destination);
                fos.write(bytes.toByteArray());
                // Registers the new JPEG with the media scanner; the stream is closed after this
                // call.
                MediaScannerConnection.scanFile(requireActivity(), new String[]{destination.getPath()}, new String[]{"image/jpeg"}, null);
                fos.close();
            } catch (java.io.FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // mFilePath is read later by loadImageView for EXIF data, after saveBitmapToFile has
            // rewritten the same file.
            mFilePath = destination.getAbsolutePath();
            selectedFile = saveBitmapToFile(destination);
            preparePayload();
        }
    }

    /**
     * Runs only after a successful upload, revealing the slot named by selectedTag and hiding its
     * placeholder layout.
     */
    private void loadImageView() {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(mFilePath);
            rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (selectedTag == 1) {
            frontRelativeLayout.setVisibility(View.GONE);
            frontImageView.setVisibility(View.VISIBLE);
            frontImageView.setRotation(rotation);
        }
        if (selectedTag == 2) {
            backRelativeLayout.setVisibility(View.GONE);
            backImageView.setVisibility(View.VISIBLE);
            backImageView.setRotation(rotation);
        }
        // Disk caching is off, so each new capture saved under a reused path is read fresh rather
        // than from cache. Any selectedTag other than 1 loads into the back view.
        Glide.with(requireActivity()).load(selectedFile.getAbsolutePath()).centerCrop().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(selectedTag == 1 ? frontImageView : backImageView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_parking_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the instruction list from a string array and formats it with BulletTextUtil.
        CharSequence instruct = BulletTextUtil.makeBulletList(40, getContext(),
                getResources().getStringArray(R.array.snap_inst_array));
        instructionsTextView.setText(instruct);
        ((WalletActivity) requireActivity()).actionBarTitle(getString(R.string.parking_photo_inst));
        continueButton.setOnClickListener(this);
        frontImageView.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        // Both slots get the same camera label; tags 1 and 2 are what the click listeners write
        // into selectedTag.
        updateChildViews((RelativeLayout) frontRelativeLayout.getChildAt(0), getString(R.string.camera), 1);
        updateChildViews((RelativeLayout) backRelativeLayout.getChildAt(0), getString(R.string.camera), 2);
    }

    private void timestampItAndSave(Bitmap bitmap) {
        Bitmap b = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(Calendar.getInstance().getTime());
        Canvas canvas = new Canvas(b);
        Paint paint = new Paint();
        paint.setTextSize(35);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(currentDate, 20, 15 + paint.measureText("yY"), paint);
    }

    /**
     * Checks permission each time; without it the camera is not opened, and
     * onRequestPermissionsResult continues the flow once the user answers.
     */
    private void selectImageFromCamera() {
        if (DisplayUtil.isCameraPermissionEnable(requireActivity())) {
            Intent chooseCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(chooseCamera, PICK_IMAGE_CAMERA);
        } else {
            DisplayUtil.checkPermission(requireActivity(), Manifest.permission.CAMERA);
        }
    }

    /**
     * Rewrites the given JPEG in place at a smaller size and returns the same File, or null on any
     * exception.
     */
    public File saveBitmapToFile(File file) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the image size, so no pixel memory is allocated.
            options.inJustDecodeBounds = true;
            options.inSampleSize = 6;
            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            final int REQUIRED_SIZE = 75;
            int scale = 1;
            // Doubles the sample factor while both halved sides stay at or above 75. Example:
            // 640x480 goes 1 to 2 (320x240), 2 to 4 (160x120), then stops because 80x60 has a side
            // under 75, so it decodes at 160x120.
            while (options.outWidth / scale / 2 >= REQUIRED_SIZE && options.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scale;
            inputStream = new FileInputStream(file);
            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, options2);
            inputStream.close();
            // Writes the smaller bitmap over the source file at quality 100, so callers keep using
            // the same path.
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);
            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Expects a fixed hierarchy: the slot layout's first child is a RelativeLayout, whose first
     * child is a LinearLayout, whose second child is the label TextView. Any other layout fails
     * the casts.
     */
    private void updateChildViews(RelativeLayout jumbotronLayout, String text, final int tag) {
        LinearLayout layout2 = (LinearLayout) jumbotronLayout.getChildAt(0);
        final TextView childTextView = (TextView) layout2.getChildAt(1);
        childTextView.setText(text);
        jumbotronLayout.setTag(tag);
        // Both slots are reached through this placeholder listener or, once an image is showing,
        // through the ImageView handlers in onClick.
        jumbotronLayout.setOnClickListener(v -> {
            selectedTag = tag;
            selectImageFromCamera();
        });
    }

    @Override
    public void errorCallback(Throwable throwable) {
        DisplayUtil.displayError(requireActivity());
    }

    /**
     * Builds a multipart request: text parts lat, lang and rideRef plus an image part named image,
     * then hands it to mActions.sendParkingPhoto.
     */
    private void preparePayload() {
        if (selectedFile != null) {
            Bundle maps = getArguments();
            Map<String, RequestBody> jsonRequestBody = new HashMap<>();
            // Coordinates come from the riderLat and riderLng arguments when present; otherwise
            // the fixed literals are sent.
            jsonRequestBody.put("lat", RequestBody.create(MediaType.parse("text/plain"),
                    maps != null && maps.containsKey("riderLat") ? maps.getString("riderLat") : "17.434994199695158"));
            jsonRequestBody.put("lang", RequestBody.create(MediaType.parse("text/plain"),
                    maps != null && maps.containsKey("riderLng") ? maps.getString("riderLng") : "78.3876932412386"));
            jsonRequestBody.put("rideRef", RequestBody.create(
                    MediaType.parse("text/plain"), appPreferences.getRideRefId()));
            Log.e("rideId", appPreferences.getRideRefId());
            MultipartBody.Part body = MultipartBody.Part.createFormData(
                    "image", selectedFile.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), selectedFile));
            // The reply comes back through parkingPhotoResponse on success or errorCallback on
            // failure.
            mActions.sendParkingPhoto(jsonRequestBody, body);
        } else {
            DisplayUtil.showInfoToast(requireActivity(), "Please re-capture bike parking images");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                Log.d(TAG,"Index Payload ====>"+indexPayload);
                Log.d(TAG,"Ride Ref ====>"+appPreferences.getRideRefId());
                // Needs at least two accepted uploads; the ride reference is passed on to
                // RideSummaryFragment.
                if (indexPayload > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rideRef", appPreferences.getRideRefId());
                    ((WalletActivity) getActivity()).loadFragment(RideSummaryFragment.getInstance(), bundle);
                } else {
                    DisplayUtil.showToast(requireActivity(), "Please upload bike parking images");
                }
                break;
            // Tapping a photo already shown recaptures that slot.
            case R.id.iv_back:
                selectedTag = 2;
                selectImageFromCamera();
                break;
            case R.id.iv_front:
                selectedTag = 1;
                selectImageFromCamera();
                break;
        }
    }

    @Override
    public void parkingPhotoResponse(JsonObject parkingImageResponse) {
        // isAdded guards against a reply arriving after the fragment is detached, when
        // requireActivity would throw.
        if (isAdded() && DisplayUtil.isReponseSuccess(parkingImageResponse, requireActivity())) {
            indexPayload++;
            loadImageView();
        }
    }
}
