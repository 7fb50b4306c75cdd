/*
 * Captures a selfie with the camera, shrinks it, previews it and uploads it as a multipart KYC
 * document. Tapping the placeholder or the edit icon checks camera permission, creates a temporary
 * JPEG in app storage and starts the capture intent with a FileProvider URI. onActivityResult
 * resizes that file and downsamples it in place through saveBitmapToFile into selectedFile, then
 * previews it with Glide. The save button uploads selectedFile as "SELFIE". documentResponse turns
 * the returned docRef into a URL and replaces the auth container with EkycFragment. photoFile and
 * selectedFile carry state between capture, result and save.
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

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.contracts.SelfieFragmentContract;
import co.dormerex.ebike.util.BulletTextUtil;
import co.dormerex.ebike.util.CameraUtils;
import co.dormerex.ebike.util.Constants;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SelfieFragment extends BaseFragment<SelfieFragmentContract.Actions> implements SelfieFragmentContract.Views, View.OnClickListener {
    @BindView(R.id.tv_instruct)
    TextView instructView;

    @BindView(R.id.tv_selfie_error)
    TextView selfieErrorView;
    @BindView(R.id.rl_selfie)
    RelativeLayout selfieLayout;
    @BindView(R.id.rl_selfie_layout)
    RelativeLayout imageSelfieLayout;
    @BindView(R.id.iv_selfie)
    ImageView selfieImageView;
    @BindView(R.id.iv_selfie_edit)
    ImageView selfieEditView;
    @BindView(R.id.btn_save)
    Button saveButton;

    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private int PICK_IMAGE_CAMERA = 2;
    /**
     * Set just before the camera launches and read again when its result returns.
     */
    private File photoFile = null;
    /**
     * Stays null until a capture has been processed successfully; while it is null, save shows an
     * error instead of uploading.
     */
    private File selectedFile;
    private String mFilePath;

    public static SelfieFragment getInstance() {
        return new SelfieFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) this.getActivity().getApplication()).getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_selfie_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        instructView.setText(BulletTextUtil.makeBulletList(40, getContext(), getResources().getStringArray(R.array.selfie_array)));
        // The actions receive this view before any upload; the save handler passes it again just
        // before uploading.
        mActions.onViewAttached(this);
        saveButton.setOnClickListener(this);
        selfieEditView.setOnClickListener(this);
        // Only the auth and profile hosts get the KYC title and have back disabled; the
        // BaseActivity calls below run for any host.
        if (requireActivity() instanceof AuthActivity) {
            ((AuthActivity) requireActivity()).actionBarTitle(getString(R.string.kyc_verification));
            ((AuthActivity) requireActivity()).isBackEnable(false);
        } else if (requireActivity() instanceof ProfileActivity) {
            ((ProfileActivity) requireActivity()).actionBarTitle(getString(R.string.kyc_verification));
            ((ProfileActivity) requireActivity()).isBackEnable(false);
        }
        ((BaseActivity) requireActivity()).hideSubLabel(false);
        ((BaseActivity) requireActivity()).updateBackIcon(R.drawable.ic_tick_kyc);
        ((BaseActivity) requireActivity()).updateHeaderBackGround(R.color.register_btn_color);
        ((BaseActivity) requireActivity()).updateSubLabel(getString(R.string.selfie_sub));
        // The empty placeholder starts a capture, and after a photo exists the edit icon does the
        // same.
        selfieLayout.setOnClickListener(v -> selectImageFromCamera());
    }

    private void updateChildViews(RelativeLayout view, String viewName, int position) {
        // Expects the layout's first child to be a LinearLayout whose second child is a TextView.
        // Any other structure fails on these casts or lookups.
        LinearLayout linearLayout = (LinearLayout) view.getChildAt(0);
        TextView textView = (TextView) linearLayout.getChildAt(1);
        textView.setText(viewName);
        view.setTag(position);
        view.setOnClickListener(v -> selectImageFromCamera());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled here. If permission is now granted, the capture
        // restarts; otherwise permission is requested again.
        if (requestCode == 200) {
            if (DisplayUtil.isCameraPermissionEnable(requireActivity())) {
                selectImageFromCamera();
            } else {
                DisplayUtil.checkPermission(requireActivity(), Manifest.permission.CAMERA);
            }
        }
    }

    private void selectImageFromCamera() {
        if (DisplayUtil.isCameraPermissionEnable(requireActivity())) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no app can take pictures, and the tap then does
            // nothing.
            if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                try {
                    String time = String.valueOf(Calendar.getInstance().getTime());
                    Log.e("calling time", time);
                    // If file creation throws, photoFile keeps its previous value. The launch
                    // below is skipped only when that value is null.
                    photoFile = createImageFile();
                } catch (IOException ex) {
                }
                if (photoFile != null) {
                    // The camera app cannot write to a raw path inside app storage, so it gets a
                    // content URI from FileProvider. getUriForFile throws IllegalArgumentException
                    // if this authority or the directory is not configured.
                    Uri photoURI = FileProvider.getUriForFile(requireActivity(), "co.dormerex.ebike.provider", photoFile);
                    // An extra that some camera apps read to open the front lens; the standard
                    // capture contract does not define it.
                    takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, PICK_IMAGE_CAMERA);
                }
            }
        } else {
            DisplayUtil.checkPermission(requireActivity(), Manifest.permission.CAMERA);
        }
    }

    private File createImageFile() throws IOException {
        File storageDir;
        // The prefix encodes the current time to the second. createTempFile appends a unique
        // number before ".jpg", so two captures within the same second still get separate files.
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        // If getExternalFilesDir returns null, createTempFile falls back to the default temporary
        // directory.
        storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves the earlier preview and selectedFile unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_CAMERA) {
            selfieLayout.setVisibility(View.GONE);
            imageSelfieLayout.setVisibility(View.VISIBLE);
            selfieErrorView.setVisibility(View.GONE);
            try {
                // If resizing throws, photoFile still points at the full-size capture and
                // processing continues with it.
                photoFile = CameraUtils.resizeCapturedImage(photoFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (photoFile != null) {
                mFilePath = photoFile.getAbsolutePath();
                // saveBitmapToFile overwrites the same file and returns it, so selectedFile and
                // photoFile name one path. On failure it returns null; the preview is then skipped
                // and save shows the error.
                selectedFile = saveBitmapToFile(photoFile);
                int orientation = ExifInterface.ORIENTATION_NORMAL;
                try {
                    ExifInterface exif = new ExifInterface(mFilePath);
                    orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (selectedFile != null) {
                    // With disk caching off, Glide decodes the file as it is now rather than from
                    // a cached copy.
                    Glide.with(requireActivity()).load(selectedFile.getAbsolutePath()).centerCrop()
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(selfieImageView);
                }
            }
        }
    }

    private void timestampItAndSave(Bitmap bitmap) {
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
        Canvas cs = new Canvas(dest);
        Paint tPaint = new Paint();
        tPaint.setTextSize(35);
        tPaint.setColor(Color.BLUE);
        tPaint.setStyle(Paint.Style.FILL);
        // The measured width of "yY" serves as the vertical offset, so the text baseline sits at
        // that value plus 15 px, 20 px from the left edge.
        float height = tPaint.measureText("yY");
        cs.drawText(timeStamp, 20f, height + 15f, tPaint);
    }

    /**
     * Decodes in two passes and overwrites the input file with the smaller image. The first pass
     * reads only the dimensions. The second decodes with a power-of-two sample size and writes the
     * result as JPEG at quality 100. Returns the same File, or null if anything throws.
     */
    public File saveBitmapToFile(File file) {
        try {

            // BitmapFactory options to downsize the image
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills outWidth
            // and outHeight.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;
            // factor of downsizing the image

            try (FileInputStream inputStream = new FileInputStream(file)) {
                BitmapFactory.decodeStream(inputStream, null, o);
            }

            // The new size we want to scale to
            final int REQUIRED_SIZE = 75;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Doubles scale while both halved sides stay at least 75 px. For a 3000x4000 capture,
            // scale goes 1, 2, 4, 8, 16, 32 and stops because 3000/32/2 is 46. The decode then
            // comes out at roughly 93x125. If the bounds could not be read, the loop never runs
            // and scale stays 1.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            Bitmap selectedBitmap;
            try (FileInputStream inputStream = new FileInputStream(file)) {
                selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            }

            // here i override the original image file
            file.createNewFile();
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // Quality 100 keeps compression loss low; the size reduction comes from the sample
                // size. A null bitmap from an undecodable file throws here, and the method returns
                // null.
                selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }

            return file;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // Only a generic message is shown; selectedFile is kept, so save can be tapped again.
        DisplayUtil.displayError(requireActivity());
    }

    /**
     * The document path travels to EkycFragment as the FILE_PATH argument. The replacement targets
     * R.id.auth_container, so the host layout must contain it.
     */
    private void loadFragment(String url) {
        Fragment fragment = EkycFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("FILE_PATH", url);
        fragment.setArguments(bundle);
        FragmentUtil.replaceFragment(requireActivity().getSupportFragmentManager(), fragment, R.id.auth_container, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_selfie_edit:
                selectImageFromCamera();
                break;
            case R.id.btn_save:
                if (selectedFile != null) {
                    mActions.onViewAttached(this);
                    // The processed file is sent as the form part "file" under its on-disk name,
                    // with the document type passed to the actions separately.
                    RequestBody camera_selfie = RequestBody.create(MediaType.parse("image/png"), selectedFile);
                    MultipartBody.Part selfieBody = MultipartBody.Part.createFormData("file", selectedFile.getName(), camera_selfie);
                    mActions.uploadKycDocument("SELFIE", selfieBody);
                } else {
                    // Tapping save before a photo has been processed shows the error instead of
                    // uploading.
                    selfieErrorView.setVisibility(View.VISIBLE);
                    selfieErrorView.setText(R.string.selfie_error);
                }
                break;
        }
    }

    @Override
    public void documentResponse(JsonObject jsonObject) {
        // Nothing happens here unless isReponseSuccess accepts the response.
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            JsonObject jsonObject1 = jsonObject.getAsJsonObject("body");
            // The document reference is read from the "body" object and appended to the docs path
            // before Constants.serverUrl processes it.
            String url = Constants.serverUrl("https://api.example/docs/" + DisplayUtil.checkJsonKey(jsonObject1, "docRef"));
            loadFragment(url);
        }
    }
}
