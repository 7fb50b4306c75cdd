/*
 * Runs a manual KYC upload screen with five tappable tiles: Aadhaar front and back, driving
 * licence front and back, and a selfie. onViewCreated resets every tile, then restates them from
 * the arguments: either a server JSON "docs" array under KYC_KEY, or the is_dl / is_profile flags,
 * which pre-mark documents as done. Tapping a tile records docType and opens the camera or
 * gallery. onActivityResult writes the image to a file for mActions.uploadKycDocument, and
 * documentResponse marks that tile uploaded. docsList is the shared record that checkUploadStatus
 * reads on submit before the presenter is called.
 */
package co.dormerex.ebike.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.contracts.ManualKYCFragmentContract;
import co.dormerex.ebike.util.CameraUtils;
import co.dormerex.ebike.util.Constants;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the Views side of the contract, with mActions as the presenter receiving uploads and
 * submissions; the fragment is also the click listener for every tile, the skip label and the
 * reinitiate label.
 */
public class ManualKYCFragment extends BaseFragment<ManualKYCFragmentContract.Actions>
        implements ManualKYCFragmentContract.Views, View.OnClickListener {
    /**
     * updateKycViews reads each tile by position. It expects the tile's first child to be a
     * RelativeLayout, whose first child is a LinearLayout holding the icon, label and done mark at
     * indices 0, 1 and 2.
     */
    @BindView(R.id.rl_aadhar_front)
    RelativeLayout aadharFrontLayout;
    @BindView(R.id.rl_aadhar_back)
    RelativeLayout aadharBackLayout;
    @BindView(R.id.rl_selfie)
    RelativeLayout selfieLayout;
    @BindView(R.id.rl_dl_front)
    RelativeLayout dlFrontLayout;
    @BindView(R.id.rl_dl_back)
    RelativeLayout dlBackLayout;
    @BindView(R.id.tv_skip)
    TextView skipTextView;
    /**
     * Made visible only when a server Aadhaar entry is not approved; clicking it swaps in a selfie
     * or e-KYC fragment.
     */
    @BindView(R.id.tv_reinitiate)
    TextView reInitiateProcess;
    @BindView(R.id.tv_aadhaar)
    TextView aadhaarLabel;
    /**
     * In each section container, the child at index 3 must be a LinearLayout holding the comments
     * and error TextViews, as loadErrorViews casts it that way.
     */
    @BindView(R.id.ll_aadhar)
    LinearLayout aadharLinearLayout;
    @BindView(R.id.ll_license)
    LinearLayout licenseLinearLayout;
    @BindView(R.id.tv_selfie)
    TextView selfieLabel;
    @BindView(R.id.ll_selfie)
    LinearLayout selfieLinearLayout;

    /**
     * Key of the document being captured. It is set by showImagePickerOptionsDialog or the selfie
     * click and read later by dispatchTakePictureIntent, onActivityResult and documentResponse, so
     * it must be set before any picker result arrives.
     */
    private String docType = "";
    /**
     * Both this and selfieUrl come from the server SELFIE entry; they decide which fragment
     * reinitiate opens and whether it receives a FILE_PATH.
     */
    private boolean isSelfieApproved = false;
    private String selfieUrl = "";
    /**
     * Target handed to the camera through EXTRA_OUTPUT; it must still point at that file when the
     * capture result arrives, and is then replaced by the resized file.
     */
    private File photoFile = null;
    /**
     * Request codes for the two pickers. The bottom sheet's gallery button passes type 1 straight
     * through as the request code, which matches PICK_IMAGE_GALLERY.
     */
    private int PICK_IMAGE_CAMERA = 0, PICK_IMAGE_GALLERY = 1;

    /**
     * These six views are not bound by ButterKnife; loadErrorViews assigns them in onViewCreated,
     * so they are null before the view exists.
     */
    private TextView aadhaarCommentsView;
    private TextView aadhaarErrorView;
    private TextView dlCommentsView;
    private TextView dlErrorView;
    private TextView selfieCommentsView;
    private TextView selfieErrorView;
    /**
     * Holds the document keys that count as satisfied: approved by the server, uploaded in this
     * session, or pre-filled by argument flags. Only contains() is ever used on it, so repeated
     * keys do no harm.
     */
    private List<String> docsList;

    public static ManualKYCFragment getInstance() {
        return new ManualKYCFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Injection runs before super.onCreate through the application's auth component, so the host
     * activity's application must be an EbikeApp.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.fragment_manual_kyc, inflater, container, savedInstanceState);
    }

    /**
     * Does nothing beyond showing error texts when checkUploadStatus fails. is_dl skips the server
     * and goes straight to loadSuccessFragment(true); kyc_id reports a failed e-KYC through
     * submitKycStatus with isManual false; any other case calls submitManualKyc(true).
     */
    @OnClick(R.id.submit_btn)
    public void submitKYCStatus(View view) {
        if (checkUploadStatus()) {
            if (getArguments() != null && getArguments().containsKey("is_dl")) {
                loadSuccessFragment(true);
            } else if (getArguments() != null && getArguments().containsKey("kyc_id")) {
                JsonObject jsonObject = new JsonObject();
                // kycId is taken from the kyc_id argument, which this branch has already found
                // present; the reason text is fixed.
                jsonObject.addProperty("kycId", getArguments() != null && getArguments().containsKey("kyc_id") ? getArguments().getString("kyc_id") : "");
                jsonObject.addProperty("reason", "e-KYC failed");
                mActions.submitKycStatus(jsonObject, false);
            } else
                mActions.submitManualKyc(true);
        }
    }

    /**
     * Runs every check rather than stopping at the first failure, so each missing section shows
     * its error together. Example: with docsList {AADHAR_FRONT, AADHAR_BACK, DL_FRONT} and no
     * is_dl_kyc, the Aadhaar check passes. The one-sided licence then makes checkDlKeys show the
     * licence error, and without a SELFIE or kyc_id the selfie error also shows; the method
     * returns false.
     */
    private boolean checkUploadStatus() {
        boolean isEnabled = true;
        if (docsList.contains("AADHAR_FRONT") && docsList.contains("AADHAR_BACK")) {
            isEnabled = true;
        } else {
            isEnabled = false;
            aadhaarErrorView.setVisibility(View.VISIBLE);
            aadhaarCommentsView.setVisibility(View.GONE);
            aadhaarErrorView.setText(getString(R.string.upload_aadhar));
        }

        if (getArguments() != null && getArguments().getBoolean("is_dl_kyc", false)) {
            // checkDlKeys() is placed before && isEnabled so it still runs, and shows its error,
            // when the Aadhaar check has already failed.
            isEnabled = checkDlKeys() && isEnabled;
        }

        // A licence is optional unless is_dl_kyc is set, but a single uploaded side blocks
        // submission: both sides or neither pass here.
        if (docsList.contains("DL_FRONT") || docsList.contains("DL_BACK")) {
            if (!(docsList.contains("DL_FRONT") && docsList.contains("DL_BACK")))
                isEnabled = checkDlKeys() && isEnabled;
        }

        // The empty branch means the selfie is satisfied either by an upload or by the kyc_id
        // argument, the route used after a failed e-KYC.
        if (docsList.contains("SELFIE") || (getArguments() != null && getArguments().containsKey("kyc_id"))) {

        } else {
            isEnabled = false;
            selfieErrorView.setVisibility(View.VISIBLE);
            selfieCommentsView.setVisibility(View.GONE);
            selfieErrorView.setText(getString(R.string.upload_selfie));
        }
        return isEnabled;
    }

    /**
     * Returns true only when both licence sides are present; otherwise it hides the licence
     * comments and shows the upload-licence error.
     */
    private boolean checkDlKeys() {
        if (docsList.contains("DL_FRONT") && docsList.contains("DL_BACK")) {
            return true;
        } else {
            dlCommentsView.setVisibility(View.GONE);
            dlErrorView.setVisibility(View.VISIBLE);
            dlErrorView.setText(R.string.upload_license);
        }
        return false;
    }

    /**
     * Order matters here. The tiles are reset first, then the comment and error views are
     * resolved, because the argument branches below both use those views and override the
     * defaults.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reInitiateProcess.setOnClickListener(this);
        // Default state: status "" keeps each tile enabled, with an upload or camera icon and the
        // dashed background.
        updateKycViews(aadharFrontLayout, getString(R.string.upload_front), R.drawable.ic_upload, false, R.drawable.layout_dash_bg, "");
        updateKycViews(aadharBackLayout, getString(R.string.upload_back), R.drawable.ic_upload, false, R.drawable.layout_dash_bg, "");
        updateKycViews(dlFrontLayout, getString(R.string.upload_front), R.drawable.ic_upload, false, R.drawable.layout_dash_bg, "");
        updateKycViews(dlBackLayout, getString(R.string.upload_back), R.drawable.ic_upload, false, R.drawable.layout_dash_bg, "");
        updateKycViews(selfieLayout, getString(R.string.open_camera), R.drawable.ic_camera, false, R.drawable.layout_dash_bg, "");

        DisplayUtil.setCompulsoryAsterisk(aadhaarLabel, aadhaarLabel.getText().toString());
        DisplayUtil.setCompulsoryAsterisk(selfieLabel, selfieLabel.getText().toString());
        Bundle argumens = getArguments();
        // Recreated on every view creation, so anything recorded for an earlier view of this
        // fragment is dropped.
        docsList = new ArrayList<>();
        // Positions 0, 1 and 2 choose which field pair loadErrorViews fills: Aadhaar, selfie and
        // licence respectively.
        loadErrorViews((LinearLayout) aadharLinearLayout.getChildAt(3), 0);
        loadErrorViews((LinearLayout) selfieLinearLayout.getChildAt(3), 1);
        loadErrorViews((LinearLayout) licenseLinearLayout.getChildAt(3), 2);

        // Asks for camera and storage up front; the answer arrives in onRequestPermissionsResult
        // under request code 200.
        if (!checkPermission()) {
            requestPermission();
        }

        // The cast to BaseActivity after this block requires every host activity to extend it,
        // whichever title branch runs.
        if (requireActivity() instanceof AuthActivity) {
            ((AuthActivity) requireActivity()).isBackEnable(false);
            ((AuthActivity) requireActivity()).actionBarTitle(getString(R.string.kyc_verification));
        } else if (requireActivity() instanceof ProfileActivity) {
            ((ProfileActivity) requireActivity()).isBackEnable(false);
            ((ProfileActivity) requireActivity()).actionBarTitle(getString(R.string.kyc_verification));

        }


        ((BaseActivity) requireActivity()).updateBackIcon(R.drawable.ic_tick_kyc);
        ((BaseActivity) requireActivity()).updateHeaderBackGround(R.color.register_btn_color);
        ((BaseActivity) requireActivity()).updateSubLabel(getString(R.string.upload_aadhar));
        ((BaseActivity) requireActivity()).hideSubLabel(false);

        // KYC_KEY carries a JSON string whose "docs" entries each need string "status" and "type"
        // fields. Only this branch enables the options menu. A JSON-null docs value returns early
        // and leaves the default tiles.
        if (argumens != null && argumens.containsKey("KYC_KEY")) {
            setHasOptionsMenu(true);
            JsonObject jsonObject = new Gson().fromJson(argumens.getString("KYC_KEY"), JsonObject.class);
            if (jsonObject.get("docs").isJsonNull()) {
                return;
            }
            JsonArray docs = jsonObject.getAsJsonArray("docs");
            for (JsonElement e : docs) {
                JsonObject docObj = e.getAsJsonObject();
                String status = docObj.get("status").getAsString();
                String type = docObj.get("type").getAsString().trim();
                // Only approved entries go into docsList; rejected or pending ones leave their
                // tile active so the user must upload again.
                if (isApproved(status))
                    docsList.add(type);

                // For each known type, this hides the section error, shows reviewer comments and
                // redraws the tile. APPROVED shows "uploaded", the done mark and the approved
                // background, and disables the tile; any other status keeps the upload prompt.
                // Unknown types are ignored.
                switch (type) {
                    case "AADHAR_FRONT":
                        aadhaarErrorView.setVisibility(View.GONE);
                        displayComments(aadhaarCommentsView, docObj);
                        updateKycViews(aadharFrontLayout, isApproved(status) ? getString(R.string.uploaded) : getString(R.string.upload_front), isApproved(status) ? -1 : R.drawable.ic_upload, isApproved(status), parentStatusBg(status), status);
                        // Visibility follows whichever Aadhaar entry comes last in the array:
                        // front REJECTED then back APPROVED leaves the reinitiate label hidden.
                        reInitiateProcess.setVisibility(isApproved(status) ? View.GONE : View.VISIBLE);
                        break;
                    case "AADHAR_BACK":
                        aadhaarErrorView.setVisibility(View.GONE);
                        displayComments(aadhaarCommentsView, docObj);
                        updateKycViews(aadharBackLayout, isApproved(status) ? getString(R.string.uploaded) : getString(R.string.upload_back), isApproved(status) ? -1 : R.drawable.ic_upload, isApproved(status), parentStatusBg(status), status);
                        reInitiateProcess.setVisibility(isApproved(status) ? View.GONE : View.VISIBLE);
                        break;
                    case "DL_FRONT":
                        dlErrorView.setVisibility(View.GONE);
                        displayComments(dlCommentsView, docObj);
                        updateKycViews(dlFrontLayout, isApproved(status) ? getString(R.string.uploaded) : getString(R.string.upload_front), isApproved(status) ? -1 : R.drawable.ic_upload, isApproved(status), parentStatusBg(status), status);
                        break;
                    case "DL_BACK":
                        dlErrorView.setVisibility(View.GONE);
                        displayComments(dlCommentsView, docObj);
                        updateKycViews(dlBackLayout, isApproved(status) ? getString(R.string.uploaded) : getString(R.string.upload_back), isApproved(status) ? -1 : R.drawable.ic_upload, isApproved(status), parentStatusBg(status), status);
                        break;
                    case "SELFIE":
                        // The docRef value read through checkJsonKey becomes the selfie path that
                        // reinitiate sends as FILE_PATH.
                        selfieUrl = DisplayUtil.checkJsonKey(docObj, "docRef");
                        selfieErrorView.setVisibility(View.GONE);
                        isSelfieApproved = isApproved(status);
                        displayComments(selfieCommentsView, docObj);
                        updateKycViews(selfieLayout, isApproved(status) ? getString(R.string.uploaded) : getString(R.string.open_camera), isApproved(status) ? -1 : R.drawable.ic_camera, isApproved(status), parentStatusBg(status), status);
                        break;
                    default:
                        break;
                }
            }

        } else if (argumens != null && argumens.containsKey("is_dl") && argumens.getBoolean("is_dl")) {
            selfieLinearLayout.setVisibility(View.GONE);
            aadharLinearLayout.setVisibility(View.GONE);
            skipTextView.setVisibility(View.VISIBLE);
            skipTextView.setText(getString(argumens.getBoolean("is_dl_kyc", false) ? R.string.back : R.string.skip));
            skipTextView.setOnClickListener(this);
            docsList.add("AADHAR_FRONT");
            docsList.add("AADHAR_BACK");
            docsList.add("SELFIE");
        } else if (argumens != null && argumens.containsKey("is_profile") && argumens.getBoolean("is_profile")) {
            docsList.add("SELFIE");
            selfieLinearLayout.setVisibility(View.GONE);
            if (argumens.containsKey("TITLE")) {
                docsList.add("AADHAR_FRONT");
                docsList.add("AADHAR_BACK");
                aadharLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Comments are written only for entries not approved; a JSON-null comment clears the text,
     * while a missing key leaves earlier text. Both sides of a document share one view, so the
     * later entry's comment wins. Exceptions such as a missing status are printed and swallowed.
     */
    private void displayComments(TextView textView, JsonObject jsonObject) {
        try {
            if (!"APPROVED".equalsIgnoreCase(jsonObject.get("status").getAsString())) {
                if (jsonObject.has("comments")) {
                    textView.setText(!jsonObject.get("comments").isJsonNull() ? jsonObject.get("comments").getAsString() : "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Child 0 of the container is the comments view and child 1 the error view; a position other
     * than 0–2 assigns nothing.
     */
    private void loadErrorViews(LinearLayout linearLayout, int postion) {
        TextView commentsView = (TextView) linearLayout.getChildAt(0);
        TextView errorView = (TextView) linearLayout.getChildAt(1);
        switch (postion) {
            case 0:
                aadhaarCommentsView = commentsView;
                aadhaarErrorView = errorView;
                break;
            case 1:
                selfieCommentsView = commentsView;
                selfieErrorView = errorView;
                break;
            case 2:
                dlCommentsView = commentsView;
                dlErrorView = errorView;
                break;
        }
    }

    /**
     * Both camera and external-storage write must be granted for this to return true.
     */
    private boolean checkPermission() {
        int camera = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA);
        int write = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return camera == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(requireActivity(),
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
    }

    /**
     * Only request code 200 is handled. Storage is checked first, so a single result re-prompts at
     * most one of the two permissions through DisplayUtil.checkPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            if (!DisplayUtil.isStoragePermissionEnable(requireActivity())) {
                DisplayUtil.checkPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (!DisplayUtil.isCameraPermissionEnable(requireActivity())) {
                DisplayUtil.checkPermission(requireActivity(), Manifest.permission.CAMERA);
            }
        }
    }

    /**
     * Case-insensitive match against "APPROVED"; a null status throws.
     */
    private boolean isApproved(String status) {
        return status.equalsIgnoreCase("APPROVED");
    }

    private int parentStatusBg(String status) {
        return status.equalsIgnoreCase("APPROVED") ? R.drawable.kyc_approved_selector : R.drawable.layout_dash_bg;
    }

    /**
     * Re-registers the click listener on each call, and disables the tile only for status
     * APPROVED, so tiles uploaded in this session (status "") stay tappable to replace the image.
     * uploadStatus hides the icon, shows the done mark and switches the label colour. Callers pass
     * img -1 only when uploadStatus is true, where it is not read.
     */
    private void updateKycViews(RelativeLayout relativeLayout, String value, int img, boolean uploadStatus, int bg, String status) {
        relativeLayout.setOnClickListener(this);
        relativeLayout.setEnabled(!"APPROVED".equalsIgnoreCase(status));
        relativeLayout.setBackgroundResource(bg);
        LinearLayout linearLayout = (LinearLayout) ((RelativeLayout) relativeLayout.getChildAt(0)).getChildAt(0);
        ImageView imageView = (ImageView) linearLayout.getChildAt(0);
        imageView.setVisibility(uploadStatus ? View.GONE : View.VISIBLE);
        if (uploadStatus) {
            imageView.setBackground(null);
        } else
            imageView.setBackgroundResource(img);
        ImageView doneStatus = (ImageView) linearLayout.getChildAt(2);
        doneStatus.setVisibility(uploadStatus ? View.VISIBLE : View.GONE);
        TextView textView = (TextView) linearLayout.getChildAt(1);
        textView.setTextColor(ContextCompat.getColor(requireActivity(), uploadStatus ? R.color.kyc_label_color : R.color.login_btn_color));
        textView.setText(value);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflated only after setHasOptionsMenu(true), which happens only in the KYC_KEY branch.
        inflater.inflate(R.menu.home, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both the home arrow and skip route through kycStatusResponse with null, which opens
        // HomeActivity without contacting the server.
        if (id == android.R.id.home || id == R.id.action_skip) {
            kycStatusResponse(null, true);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A result of 0 equals PackageManager.PERMISSION_GRANTED. Without that grant,
     * DisplayUtil.checkPermission is asked to request it, and the user has to tap again to
     * capture.
     */
    private void openCamera(int type, String isFile) {
        int permission = requireActivity().getPackageManager().checkPermission(Manifest.permission.CAMERA, requireActivity().getPackageName());
        if (permission == 0) {
            dispatchTakePictureIntent();
        } else {
            DisplayUtil.checkPermission(requireActivity(), Manifest.permission.CAMERA);
        }
    }

    /**
     * Capture starts only if some activity resolves the intent. The file is exposed through a
     * FileProvider URI so the camera app can write into it, and the result comes back under
     * PICK_IMAGE_CAMERA.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                Log.e("calling time", String.valueOf(Calendar.getInstance().getTime()));
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if there is a file to write to
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        "co.dormerex.ebike.provider",
                        photoFile);

                if ("SELFIE".equalsIgnoreCase(docType)) {
                    if (Build.VERSION.SDK_INT >= 22) {
                        // The extra used for the front camera is picked by API level; camera apps
                        // are free to ignore either one.
                        takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                    } else {
                        takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    }
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, PICK_IMAGE_CAMERA);
            }
        }
    }

    /**
     * Creates a uniquely named file: createTempFile adds random characters between the
     * "JPEG_<yyyyMMdd_HHmmss>_" prefix and ".jpg". The directory is the app's external pictures
     * folder, and if getExternalFilesDir returns null, Java falls back to the system temp
     * directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * Starts ACTION_PICK over external images using type as the request code; any launch failure
     * shows a toast and prints the stack trace.
     */
    private void openGallery(int type) {
        try {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), type);
        } catch (Exception e) {
            Toast.makeText(requireActivity(), "Camera Permission error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Sets docType before the sheet opens so the later result is attributed to the right document.
     * The sheet's button type 0 opens the camera and type 1 the gallery.
     */
    private void showImagePickerOptionsDialog(final String viewKey) {
        docType = viewKey;
        ImageBottomSheetDialogFragment imagePickerOptionsFragment = new ImageBottomSheetDialogFragment(new ImageBottomSheetDialogFragment.Listener() {
            @Override
            public void onButtonClicked(int type, TextView textView, ImageView imageView) {
                switch (type) {
                    case 0:
                        openCamera(type, viewKey);
                        break;
                    case 1:
                        openGallery(type);
                        break;
                }
            }
        });
        Bundle bundle = new Bundle();
        imagePickerOptionsFragment.setArguments(bundle);
        imagePickerOptionsFragment.show(requireActivity().getSupportFragmentManager(), imagePickerOptionsFragment.getTag());
    }


    /**
     * Results that are not RESULT_OK are ignored. The camera path shrinks photoFile through
     * CameraUtils, keeping the unresized file if that throws. Either path calls onViewAttached
     * again before uploadKycDocument, and sends the file as the multipart field "file".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_CAMERA) {
            try {
                photoFile = CameraUtils.resizeCapturedImage(photoFile);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (photoFile != null) {
                mActions.onViewAttached(this);
                mActions.uploadKycDocument(docType, MultipartBody.Part.createFormData("file", photoFile.getName(), RequestBody.create(MediaType.parse("image/png"), photoFile)));
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_GALLERY) {
            try {
                Uri filePath = data.getData();
                // The gallery path decodes the whole picked image into memory, re-encodes it as
                // JPEG at quality 40 into a new temp file, and uploads that copy; any failure is
                // only printed.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), filePath);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bytes);
                byte[] byteArray = bytes.toByteArray();
                File file = createImageFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    fileOutputStream.write(byteArray);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
                mActions.onViewAttached(this);
                mActions.uploadKycDocument(docType, MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Bitmap loadFromUri(Uri photoUri) {
        Bitmap bitmap = null;
        try {
            // check version of Android on device
            if (Build.VERSION.SDK_INT > 27) {
                ImageDecoder.Source source = ImageDecoder.createSource(getActivity().getContentResolver(), photoUri);
                bitmap = ImageDecoder.decodeBitmap(source);
            } else {
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), photoUri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = requireActivity().managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private void timestampItAndSave(Bitmap bitmap) {
        Bitmap tempBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());

        // Draw the timestamp onto a blank bitmap of the same size
        Canvas tempCanvas = new Canvas(tempBitmap);
        Paint p = new Paint();
        p.setTextSize(35);
        p.setColor(Color.BLUE);
        p.setStyle(Paint.Style.FILL);
        tempCanvas.drawText(timestamp, 20, 15 + p.measureText("yY"), p);
    }

    @Override
    public void errorCallback(Throwable error) {
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void onClick(View v) {
        // The four document tiles go through the camera-or-gallery sheet, while the selfie tile
        // sets docType itself and goes straight to the camera.
        switch (v.getId()) {
            case R.id.rl_aadhar_front:
                showImagePickerOptionsDialog("AADHAR_FRONT");
                break;
            case R.id.rl_aadhar_back:
                showImagePickerOptionsDialog("AADHAR_BACK");
                break;
            case R.id.rl_dl_front:
                showImagePickerOptionsDialog("DL_FRONT");
                break;
            case R.id.rl_dl_back:
                showImagePickerOptionsDialog("DL_BACK");
                break;
            case R.id.rl_selfie:
                docType = "SELFIE";
                openCamera(0, "SELFIE");
                break;
            case R.id.tv_skip:
                loadSuccessFragment(false);
                break;
            case R.id.tv_reinitiate:
                // An approved selfie leads to EkycFragment, otherwise SelfieFragment. FILE_PATH is
                // added only when the server gave a docRef, and the replacement targets
                // auth_container, which the host layout must contain.
                Fragment fragment = isSelfieApproved ? EkycFragment.getInstance() : SelfieFragment.getInstance();
                if (!TextUtils.isEmpty(selfieUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("FILE_PATH", Constants.serverUrl("https://api.example/docs/" + selfieUrl));
                    fragment.setArguments(bundle);
                }
                FragmentUtil.replaceFragment(requireActivity().getSupportFragmentManager(), fragment, R.id.auth_container, true);
                break;
        }
    }

    /**
     * Routes in priority order: res_obj, then is_dl_kyc, then default. res_obj opens
     * ProfileActivity with a congratulations bundle and finishes this activity. With is_dl_kyc, a
     * submit opens HomeActivity, while skip or back only finishes, returning to the caller.
     * Otherwise it opens HomeActivity.
     */
    private void loadSuccessFragment(boolean isSubmit) {
        if (getArguments() != null && getArguments().containsKey("res_obj")) {
            JsonObject jsonObject = JsonParser.parseString(getArguments().getString("res_obj")).getAsJsonObject();
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", getString(R.string.congrats));
            // The ecashOffer value read by checkJsonKey fills the placeholder in the kyc_ecash_msg
            // format string.
            bundle.putString("SUB_TITLE", String.format(getString(R.string.kyc_ecash_msg), DisplayUtil.checkJsonKey(jsonObject, "ecashOffer")));
            bundle.putString("BTN_TITLE", getString(R.string.get_going));
            bundle.putInt("SC_ICON", R.drawable.ic_success_logo);
            ProfileActivity.start(requireActivity(), bundle);
            requireActivity().finish();
        } else if (getArguments() != null && getArguments().getBoolean("is_dl_kyc", false)) {
            if (isSubmit)
                HomeActivity.start(requireActivity(), null);
            else
                requireActivity().finish();
        } else
            HomeActivity.start(requireActivity(), null);
    }

    @Override
    public void documentResponse(JsonObject jsonObject) {
        if (!docsList.contains(docType))
            docsList.add(docType);

        switch (docType) {
            case "AADHAR_FRONT":
                updateKycViews(aadharFrontLayout, getString(R.string.uploaded), -1, true, R.drawable.kyc_upload_selector, "");
                break;
            case "AADHAR_BACK":
                updateKycViews(aadharBackLayout, getString(R.string.uploaded), -1, true, R.drawable.kyc_upload_selector, "");
                break;
            case "DL_FRONT":
                updateKycViews(dlFrontLayout, getString(R.string.uploaded), -1, true, R.drawable.kyc_upload_selector, "");
                break;
            case "DL_BACK":
                updateKycViews(dlBackLayout, getString(R.string.uploaded), -1, true, R.drawable.kyc_upload_selector, "");
                break;
            case "SELFIE":
                updateKycViews(selfieLayout, getString(R.string.uploaded), -1, true, R.drawable.kyc_upload_selector, "");
                break;
        }
    }

    @Override
    public void kycStatusResponse(JsonObject jsonObject, boolean isManual) {
        if (jsonObject == null) {
            HomeActivity.start(requireActivity(), null);
        } else if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            if (!isManual) {
                loadSuccessFragment(true);
            } else {
                HomeActivity.start(requireActivity(), null);
            }
        }
    }
}
