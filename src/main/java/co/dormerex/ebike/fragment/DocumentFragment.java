/*
 * Collects photos for several document slots and a selfie, plus a postal address, and sends them
 * as one multipart upload. The screen is wired up only once both camera and storage permissions
 * are granted, either at view creation or in the permission callback. Tapping a slot opens a
 * picker sheet or the camera, and the request code stored for that launch is what onActivityResult
 * later uses to decide which path field and preview receive the image. The Next button checks the
 * required paths, builds file parts and a JSON body, and passes them to
 * mActions.uploadKycDocuments. The response handler then moves on to HomeActivity, and an optional
 * "pin" argument triggers a login whose tokens are saved to AppPreferences.
 */
package co.dormerex.ebike.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.contracts.DocumentsFragmentContract;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.SpannableHelper;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.app.Activity.RESULT_OK;

/**
 * Acts as the view side of DocumentsFragmentContract, sending requests through the inherited
 * mActions and receiving results in kycDocumentsResponse, requestLoginSuccess and errorCallback;
 * it also listens to its own clicks and to the image bottom sheet.
 */
public class DocumentFragment extends BaseFragment<DocumentsFragmentContract.Actions> implements DocumentsFragmentContract.Views, View.OnClickListener, ImageBottomSheetDialogFragment.Listener {
    private FontsTextView skipView;
    private ImageView mBack,selfi_close,adhar_frant_close,adhar_back_close,dc_frant_close,dc_back_close;
    private ImageView selfi_image;
    private ImageView adhar_frant_image;
    private ImageView adhar_frant_backimage;
    private ImageView dc_frant_image;
    private ImageView dc_frant_back;
    private FontsButton mBtnNext;
    /**
     * Used both when asking for permissions and when matching the result;
     * onRequestPermissionsResult handles this code and no other.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Overwritten with the request code of the latest camera launch (2, 4, 6, 8 or 10).
     * onActivityResult compares the returned code against it and then branches on it to choose the
     * slot.
     */
    private int PICK_IMAGE_CAMERA = 2;
    /**
     * Overwritten with the request code of the latest gallery launch (1, 3, 5 or 7), and read the
     * same way as PICK_IMAGE_CAMERA in onActivityResult.
     */
    private int PICK_IMAGE_GALLERY = 1;
    private String imgPath = null;
    private Bitmap bitmap;
    private File destination = null;
    /**
     * An empty string means the slot has no image. The close buttons reset a slot to "", Next
     * checks the required ones with isEmpty, and the dc pair is uploaded only when both are
     * non-empty.
     */
    private String adharfrantpath = "", adharbackpath = "", dcfrantpath = "", dcbackpath = "", selfiepath = "";
    String CapturedImagePath;
    private byte[] bytes;
    private File f;
    private EditText ed_address1, ed_address2, city, ed_state, ed_pin, ed_country;
    private Spinner spn_states;
    private View view;
    /**
     * Filled by loadStates, which appends to it and hands it to the spinner's adapter.
     */
    public ArrayList<String> stateslist = new ArrayList<>();

    /**
     * Sets no arguments, so onViewCreated skips its "pin" login branch for instances made here.
     */
    public static DocumentFragment getInstance() {
        DocumentFragment fragment = new DocumentFragment();
        return fragment;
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
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onRequestPermissionsResult later calls init(view) on this same
        // inflated layout once permission is granted.
        view = inflater.inflate(R.layout.fragment_documents, container, false);
        // Until both permissions are held, no listeners are attached, and the screen stays inert
        // until the grant callback runs init.
        if (checkPermission()) {
            init(view);

        } else {
            requestPermission(); // Code for permission
        }

        return view;
    }


    /**
     * The Cancel button has a null listener, so it only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    private boolean checkPermission() {
        // Returns true only when CAMERA and WRITE_EXTERNAL_STORAGE are both granted; one alone is
        // not enough.
        if (ContextCompat.checkSelfPermission(requireActivity(),
                android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermission() {
        // Both permissions are asked for in one request, so the results arrive together under
        // PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(requireActivity(), new String[]{android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Only grantResults[0], the CAMERA entry, is checked because CAMERA is listed
                // first in requestPermission. An empty array, which is what a cancelled request
                // gives, counts as denied.
                boolean cameraAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (cameraAccepted) {
                    Toast.makeText(requireActivity(), "Permission Granted", Toast.LENGTH_SHORT).show();
                    init(view);
                } else {
                    Toast.makeText(requireActivity(), "Permission Denied", Toast.LENGTH_SHORT).show();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The explanation dialog appears only when both permissions are still
                        // missing, and pressing OK asks for them again.
                        if (ContextCompat.checkSelfPermission(requireActivity(),
                                android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(),
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            showMessageOKCancel("You need to allow access permissions",
                                    (dialog, which) -> {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermission();
                                        }
                                    });
                        }

                    }
                }
                break;
        }
    }

    /**
     * Looks up and wires every view on the screen. It must run on the inflated layout before any
     * slot, close or Next click can work, and it is called from onCreateView or from the
     * permission grant.
     */
    public void init(View view) {
        mBack = view.findViewById(R.id.back);
        skipView = view.findViewById(R.id.tv_skip);
        skipView.setClickable(true);

        adhar_frant_image = view.findViewById(R.id.adhar_frant_image);
        adhar_frant_backimage = view.findViewById(R.id.adhar_frant_backimage);
        dc_frant_image = view.findViewById(R.id.dc_frant_image);
        dc_frant_back = view.findViewById(R.id.dc_frant_back);

        selfi_image = view.findViewById(R.id.selfi_image);

        adhar_frant_image.setOnClickListener(this);
        adhar_frant_backimage.setOnClickListener(this);
        dc_frant_image.setOnClickListener(this);
        dc_frant_back.setOnClickListener(this);
        selfi_image.setOnClickListener(this);

        mBack.setOnClickListener(this);
        skipView.setOnClickListener(this);

        spn_states = view.findViewById(R.id.spn_states);
        // The spinner is filled before its listener is attached.
        loadStates(spn_states);
        // Spinner on item selected listener
        spn_states.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int position, long id) {
                int index = adapterView.getSelectedItemPosition();
                // getSelectedView is the row shown in the closed spinner. It is recoloured on each
                // selection so the chosen state stands out.
                TextView selecttxt = (TextView) spn_states.getSelectedView();
                selecttxt.setTextColor(getResources().getColor(R.color.button_background));


            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }


        });

        ed_address1 = view.findViewById(R.id.ed_address1);
        ed_address2 = view.findViewById(R.id.ed_address2);
        city = view.findViewById(R.id.city);
        ed_state = view.findViewById(R.id.ed_state);
        ed_pin = view.findViewById(R.id.ed_pin);
        ed_country = view.findViewById(R.id.ed_country);

        adhar_frant_close = view.findViewById(R.id.adhar_frant_close);
        adhar_back_close = view.findViewById(R.id.adhar_back_close);
        dc_frant_close = view.findViewById(R.id.dc_frant_close);
        dc_back_close = view.findViewById(R.id.dc_back_close);
        selfi_close = view.findViewById(R.id.selfi_close);

        adhar_frant_close.setOnClickListener(this);
        adhar_back_close.setOnClickListener(this);
        dc_frant_close.setOnClickListener(this);
        dc_back_close.setOnClickListener(this);
        selfi_close.setOnClickListener(this);

        mBtnNext = view.findViewById(R.id.btn_next);
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: first slot front, then back, then selfie. Only the first
                // missing item is reported, and the upload is not sent until all three are set.
                if (adharfrantpath.isEmpty()) {
                    Toast.makeText(requireActivity(), "Please Scan Aadhar Copy", Toast.LENGTH_SHORT).show();
                } else if (adharbackpath.isEmpty()) {
                    Toast.makeText(requireActivity(), "Please Scan Aadhar Copy", Toast.LENGTH_SHORT).show();
                } else if (selfiepath.isEmpty()) {
                    Toast.makeText(requireActivity(), "Please Take selfie", Toast.LENGTH_SHORT).show();
                } else {

                    File mFile_adhar_frant = new File(adharfrantpath);
                    File mFile_adhar_back = new File(adharbackpath);
                    File mFile_selfi = new File(selfiepath);

                    // Each part carries a form field name, the file's own name as filename, and
                    // the file contents as its body.
                    List<MultipartBody.Part> files = new ArrayList<>();
                    files.add(MultipartBody.Part.createFormData("aadharFront", mFile_adhar_frant.getName(),
                            RequestBody.create(MediaType.parse("image/png"), mFile_adhar_frant)));
                    files.add(MultipartBody.Part.createFormData("aadharBack", mFile_adhar_back.getName(),
                            RequestBody.create(MediaType.parse("image/png"), mFile_adhar_back)));
                    files.add(MultipartBody.Part.createFormData("selfie", mFile_selfi.getName(),
                            RequestBody.create(MediaType.parse("image/png"), mFile_selfi)));

                    // The dc images are optional and go only as a pair. If just one of them is
                    // set, neither is added.
                    if (!TextUtils.isEmpty(dcfrantpath) && !TextUtils.isEmpty(dcbackpath)) {
                        File mFile_dc_frant = new File(dcfrantpath);
                        File mFile_dc_back = new File(dcbackpath);
                        files.add(MultipartBody.Part.createFormData("dlFront", mFile_dc_frant.getName(),
                                RequestBody.create(MediaType.parse("image/png"), mFile_dc_frant)));
                        files.add(MultipartBody.Part.createFormData("dlBack", mFile_dc_back.getName(),
                                RequestBody.create(MediaType.parse("image/png"), mFile_dc_back)));
                    }
                    JsonObject address = new JsonObject();
                    JsonObject body = new JsonObject();
                    address.addProperty("line1", ed_address1.getText().toString());
                    address.addProperty("line2", ed_address2.getText().toString());
                    address.addProperty("pincode", ed_pin.getText().toString());
                    // The state comes from the spinner's selected entry, not from the ed_state
                    // text field.
                    address.addProperty("state", spn_states.getSelectedItem().toString());
                    address.addProperty("city", city.getText().toString());
                    address.addProperty("country", ed_country.getText().toString());
                    // The address object is added as a string property, not as a nested object, so
                    // the body looks like {"address":"{\"line1\":\"...\",...}"}.
                    body.addProperty("address", address.toString());
                    mActions.uploadKycDocuments(files, body);
                }
            }
        });
    }

    public void loadStates(Spinner spinstate) {
        try {
            // Expects the asset JSON to have a top-level "states" array whose objects each hold a
            // "state" string. Those strings are appended in file order.
            JSONObject obj = new JSONObject(SpannableHelper.loadJSONFromAsset(requireActivity()));
            JSONArray jArray = obj.getJSONArray("states");
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jb = jArray.getJSONObject(i);
                Log.d("Details-->", jb.getString("state"));
                String reason_value = jb.getString("state");
                stateslist.add(reason_value);

            }
            ArrayAdapter<String> aa = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, stateslist);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinstate.setAdapter(aa);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The key is passed to the sheet as the "key" argument. The sheet's callback returns a
     * position: odd positions 1, 3, 5 and 7 open the gallery and even positions 2, 4, 6 and 8 open
     * the camera, each using the position as its request code. Any other position is ignored.
     * These codes match the slot branches in onActivityResult, with 1/2 for the first slot, 3/4
     * for its back, 5/6 and 7/8 for the dc front and back.
     */
    private void showImagePickerOptionsDialog(String key) {
        ImageBottomSheetDialogFragment bottomSheet = new ImageBottomSheetDialogFragment((position, selectedTv, tvSelectedIv) -> {
            switch (position) {
                case 1:
                    selectImageFromGallery(1);
                    break;
                case 3:
                    selectImageFromGallery(3);
                    break;
                case 5:
                    selectImageFromGallery(5);
                    break;
                case 7:
                    selectImageFromGallery(7);
                    break;
                case 2:
                    selectImageFromCamera(2);
                    break;
                case 4:
                    selectImageFromCamera(4);
                    break;
                case 6:
                    selectImageFromCamera(6);
                    break;
                case 8:
                    selectImageFromCamera(8);
                    break;

            }
        });
        Bundle args = new Bundle();
        // The key given by onClick (2, 4, 6 or 8) reaches the sheet only through this argument;
        // this method itself does not use it to pick the request code.
        args.putString("key", key);
        bottomSheet.setArguments(args);
        bottomSheet.show(requireActivity().getSupportFragmentManager(), bottomSheet.getTag());

    }

    @Override
    public void onClick(View v) {
        // Close buttons reset their preview to the plus drawable, clear the matching path field
        // and hide themselves, which makes that slot count as empty again for Next.
        switch (v.getId()) {
            case R.id.back: {
                requireActivity().onBackPressed();
                break;
            }
            case R.id.adhar_frant_close: {
                adhar_frant_image.setImageResource(R.drawable.plus);
                adharfrantpath = "";
                adhar_frant_close.setVisibility(View.GONE);
                break;
            }
            case R.id.adhar_back_close: {
                adhar_frant_backimage.setImageResource(R.drawable.plus);
                adharbackpath = "";
                adhar_back_close.setVisibility(View.GONE);
                break;
            }
            case R.id.dc_frant_close: {
                dc_frant_image.setImageResource(R.drawable.plus);
                dcfrantpath = "";
                dc_frant_close.setVisibility(View.GONE);
                break;
            }
            case R.id.dc_back_close: {
                dc_frant_back.setImageResource(R.drawable.plus);
                dcbackpath = "";
                dc_back_close.setVisibility(View.GONE);
                break;
            }
            case R.id.selfi_close: {
                selfi_image.setImageResource(R.drawable.plus);
                selfiepath = "";
                selfi_close.setVisibility(View.GONE);
                break;
            }
            // Goes straight to HomeActivity without uploading anything.
            case R.id.tv_skip: {
                HomeActivity.start(getActivity(), null);
                break;
            }
            case R.id.adhar_frant_backimage: {
                showImagePickerOptionsDialog(String.valueOf(4));
                break;
            }
            case R.id.adhar_frant_image: {
                showImagePickerOptionsDialog(String.valueOf(2));
                break;
            }
            case R.id.dc_frant_image: {
                showImagePickerOptionsDialog(String.valueOf(6));
                break;
            }
            case R.id.dc_frant_back: {
                showImagePickerOptionsDialog(String.valueOf(8));
                break;
            }
            case R.id.selfi_image: {
                // The selfie has no gallery option and always uses the camera with request code
                // 10.
                selectImageFromCamera(10);
                break;
            }

            default:
                break;

        }
    }

    private void selectImageFromCamera(int pickImageCamera) {
        try {
            // Permission is checked through the PackageManager for this package. The request code
            // is stored in PICK_IMAGE_CAMERA before launching so that onActivityResult can
            // recognise the result.
            if (requireActivity().getPackageManager().checkPermission(Manifest.permission.CAMERA,
                    requireActivity().getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                // No output URI is supplied, so the camera app returns only a small thumbnail
                // bitmap in the "data" extra, which is what onActivityResult reads.
                Intent captureFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                PICK_IMAGE_CAMERA = pickImageCamera;
                startActivityForResult(captureFromCamera, pickImageCamera);

            } else {
                Toast.makeText(requireActivity(), "Camera Permission error", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(requireActivity(), "Camera Permission error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    private void selectImageFromGallery(int pickImageGallery) {
        try {
            if (requireActivity().getPackageManager().checkPermission(Manifest.permission.CAMERA,
                    requireActivity().getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Stored before launching so that the later result can be matched to this slot.
                PICK_IMAGE_GALLERY = pickImageGallery;
                startActivityForResult(intent, pickImageGallery);
            } else {
                Toast.makeText(requireActivity(), "Camera Permission error", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Toast.makeText(requireActivity(), "Camera Permission error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera branch is tried first. Camera codes are even and gallery codes are odd, so a
        // result matches at most one of the two stored codes. Any exception inside either branch
        // is only printed, and fields already set before the failure keep their new values.
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE_CAMERA) {
            try {
                Uri selectedImage = data.getData();
                // The image arrives as the thumbnail bitmap in the "data" extra, not through a
                // file.
                bitmap = (Bitmap) data.getExtras().get("data");
                timestampItAndSave();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                // Each side is scaled by 4, so the pixel count grows 16 times. For example, a
                // 160x120 thumbnail becomes 640x480 and is then encoded as JPEG at quality 90.
                Bitmap bitmap_new = Bitmap.createScaledBitmap(bitmap, (bitmap.getWidth() * 4), (bitmap.getHeight() * 4), true);
                bitmap_new.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                bytes = stream.toByteArray();
                Log.e("Activity", "Pick from Camera::>>> ");
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                // Captures are saved in a folder inside the app's private files directory, named
                // after the app_name string, and the folder is created on first use.
                destination = new File(requireActivity().getFilesDir(), getString(R.string.app_name));
                if (!destination.exists()) {
                    destination.mkdirs();
                }
                try {
                    // The name has one-second resolution, so two captures taken in the same second
                    // get the same name and the second one overwrites the first.
                    f = new File(destination, "IMG_" + timeStamp + ".jpg");
                    destination.createNewFile();
                    FileOutputStream fo = new FileOutputStream(f);
                    fo.write(bytes);
                    fo.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                imgPath = f.getAbsolutePath();

                CapturedImagePath = imgPath;

                imgPath.substring(imgPath.lastIndexOf("/") + 1);

                // The stored code picks the slot: 2 for the first front, 4 for its back, 6 for the
                // dc front, 8 for the dc back and 10 for the selfie. Each branch shows the close
                // button, records the path and loads a preview, with disk caching turned off so
                // each load reads the file itself.
                if (PICK_IMAGE_CAMERA == 2) {
                    adhar_frant_image.setVisibility(View.VISIBLE);
                    adhar_frant_close.setVisibility(View.VISIBLE);
                    adharfrantpath = imgPath;
                    Glide.with(requireActivity()).load(CapturedImagePath).centerInside().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(adhar_frant_image);
                }
                if (PICK_IMAGE_CAMERA == 4) {
                    adhar_frant_backimage.setVisibility(View.VISIBLE);
                    adhar_back_close.setVisibility(View.VISIBLE);
                    adharbackpath = imgPath;
                    Glide.with(requireActivity()).load(CapturedImagePath).centerInside().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(adhar_frant_backimage);
                }
                if (PICK_IMAGE_CAMERA == 6) {
                    dc_frant_image.setVisibility(View.VISIBLE);
                    dc_frant_close.setVisibility(View.VISIBLE);
                    dcfrantpath = imgPath;
                    Glide.with(requireActivity()).load(CapturedImagePath).centerInside().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(dc_frant_image);
                }
                if (PICK_IMAGE_CAMERA == 8) {
                    dc_frant_back.setVisibility(View.VISIBLE);
                    dc_back_close.setVisibility(View.VISIBLE);
                    dcbackpath = imgPath;
                    Glide.with(requireActivity()).load(CapturedImagePath).centerInside().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(dc_frant_back);
                }
                if (PICK_IMAGE_CAMERA == 10) {
                    selfi_image.setVisibility(View.VISIBLE);
                    selfi_close.setVisibility(View.VISIBLE);
                    selfiepath = imgPath;
                    Glide.with(requireActivity()).load(CapturedImagePath).centerInside().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(selfi_image);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK && requestCode == PICK_IMAGE_GALLERY) {
            try {
                Uri uri = data.getData();
                bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), uri);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 25, stream);
                bytes = stream.toByteArray();
                imgPath = getRealPathFromURI(uri);
                Log.e("Activity", "Pick from Gallery" + imgPath);
                destination = new File(imgPath);
                Log.e("Activity", "Pick from Gallery::>>> " + destination);
                CapturedImagePath = imgPath;
                // The bare file name is computed only for logging.
                String fileName = CapturedImagePath.substring(CapturedImagePath.lastIndexOf("/") + 1);
                Log.e("Fianl", "Pick from Gallery::>>> " + fileName);

                // The odd codes map to the same slots as the camera branch: 1 for the first front,
                // 3 for its back, 5 for the dc front and 7 for the dc back.
                if (PICK_IMAGE_GALLERY == 1) {
                    adhar_frant_image.setVisibility(View.VISIBLE);
                    adhar_frant_close.setVisibility(View.VISIBLE);
                    adharfrantpath = imgPath;
                    Glide.with(requireActivity()).load(CapturedImagePath).centerInside().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(adhar_frant_image);
                }
                if (PICK_IMAGE_GALLERY == 3) {
                    adhar_frant_backimage.setVisibility(View.VISIBLE);
                    adhar_back_close.setVisibility(View.VISIBLE);
                    adharbackpath = imgPath;
                    Glide.with(requireActivity()).load(CapturedImagePath).centerInside().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(adhar_frant_backimage);
                }
                if (PICK_IMAGE_GALLERY == 5) {
                    dc_frant_image.setVisibility(View.VISIBLE);
                    dc_frant_close.setVisibility(View.VISIBLE);
                    dcfrantpath = imgPath;
                    Glide.with(requireActivity()).load(CapturedImagePath).centerInside().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(dc_frant_image);
                }
                if (PICK_IMAGE_GALLERY == 7) {
                    dc_frant_back.setVisibility(View.VISIBLE);
                    dc_back_close.setVisibility(View.VISIBLE);
                    dcbackpath = imgPath;
                    Glide.with(requireActivity()).load(CapturedImagePath).centerInside().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(dc_frant_back);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getRealPathFromURI(Uri contentUri) {
        // MediaStore.Audio.Media.DATA is the same shared "_data" column that image rows also have,
        // so it gives the file path of the picked image.
        String[] proj = {MediaStore.Audio.Media.DATA};
        // managedQuery ties the cursor to the activity's lifecycle. Only the first row is read,
        // and an empty result would throw inside the caller's try block.
        Cursor cursor = requireActivity().managedQuery(contentUri, proj, null,
                null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private void timestampItAndSave() {
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        String tStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
        Canvas cs = new Canvas(dest);
        Paint tPaint = new Paint();
        tPaint.setTextSize(35);
        tPaint.setColor(Color.BLUE);
        tPaint.setStyle(Paint.Style.FILL);
        float height = tPaint.measureText("yY");
        cs.drawText(tStamp, 20f, height + 15f, tPaint);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When arguments hold "pin", a login request is sent using the stored mobile number and
        // that pin, and its result comes back in requestLoginSuccess.
        if (getArguments() != null) {
            if (getArguments().containsKey("pin"))
                mActions.requestLogin(AppPreferences.getInstance().getPrefMobileNumber(), getArguments().getString("pin"));
        }
    }

    @Override
    public void errorCallback(Throwable e) {
    }

    @Override
    public void kycDocumentsResponse(JsonObject response) {
        JsonArray messageArray;
        // Shows the first entry of the "messages" array when there is one. HomeActivity is started
        // whether or not any message was present.
        messageArray = response.getAsJsonArray("messages");
        if (messageArray.size() > 0) {
            Toast.makeText(requireActivity(), messageArray.get(0).getAsString(), Toast.LENGTH_SHORT).show();
        }
        HomeActivity.start(getActivity(), null);
    }

    @Override
    public void requestLoginSuccess(JsonObject response) {
        AppPreferences preferences = AppPreferences.getInstance();
        // The stored token joins the type and value with a space, so "Bearer" and "abc" become
        // "Bearer abc". token_type, access_token, userId and userRefId are all read without a
        // check, while refresh_token is stored only when present.
        preferences.setPrefToken(response.get("token_type").getAsString() +
                " " + response.get("access_token").getAsString());
        preferences.setUserId(response.get("userId").getAsString());
        preferences.setPrefUserRefId(response.get("userRefId").getAsString());
        if (response.has("refresh_token"))
            preferences.setRefreshToken(response.get("refresh_token").getAsString());

    }

    @Override
    public void onButtonClicked(int id, TextView selectedTv, ImageView tvSelectedIv) {
        // Only id 2 acts, launching the camera with request code 2 for the first slot; every other
        // id is ignored.
        if (id == 2) {
            selectImageFromCamera(id);
        }

    }
}
