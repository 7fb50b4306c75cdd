/*
 * Shows one support ticket: its header fields, a list of its conversation entries, and a bottom
 * sheet for replying with an optional photo. On first view creation, the ticket passed in the
 * arguments fills the header, and mActions.getTicketDetails requests the entries, which are
 * handled in ticketDetailsResponse; that method refreshes the header and feeds the adapter.
 * Adapter rows call back through onClick, either to close the ticket or to open the reply sheet.
 * Both the close response and the comment response trigger a new fetch. A captured or picked image
 * is written to app storage, kept in photoFile, and sent as a multipart part when the reply is
 * submitted.
 */
package co.dormerex.ebike.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.FAQActivity;
import co.dormerex.ebike.adapters.TicketDetailsAdapter;
import co.dormerex.ebike.contracts.TicketDetailsFragmentContract;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.models.TicketDetailsModel;
import co.dormerex.ebike.models.TicketModel;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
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

/**
 * Acts as the Views side of the ticket-details contract, receiving presenter responses. It is also
 * the click listener handed to TicketDetailsAdapter for the controls on its rows.
 */
public class TicketDetailsFragment extends BaseFragment<TicketDetailsFragmentContract.Actions> implements TicketDetailsFragmentContract.Views, View.OnClickListener {

    @BindView(R.id.faq_list_rv)
    RecyclerView ticketsRecyclerView;
    @BindView(R.id.tv_ticket_value)
    TextView ticketIdView;
    @BindView(R.id.tv_ticket_status_value)
    TextView ticketStatusView;
    @BindView(R.id.tv_ticket_type_value)
    TextView ticketTypeView;
    @BindView(R.id.tv_ticket_subject_value)
    TextView ticketSubjectView;
    @BindView(R.id.tv_ticket_desc_value)
    TextView ticketDescView;
    @BindView(R.id.tv_ticket_created_value)
    TextView ticketCreatedDateView;
    private LinearLayoutManager linearLayoutManager;
    private TicketDetailsAdapter ticketsAdapter;
    /**
     * Set once the first onViewCreated has run, so a recreated view on this same instance does not
     * repeat the argument parsing and the initial fetch.
     */
    private boolean isSavedState = false;
    private Bundle bundle;
    private TicketModel ticketModel;
    private BottomSheetDialog replySheetDialog;
    private RelativeLayout relativeLayout;
    private LinearLayout uploadLinearLayout;
    private ImageView uploadedImageView;
    private ImageView closeImageView;

    /**
     * Image attached to the pending reply; null means none. It is written by onActivityResult and
     * cleared by showReplyDialog and the close icon. It is read by the submit button and by the
     * placeholder click handler.
     */
    private File photoFile = null;
    /**
     * Request codes for startActivityForResult. They equal the option numbers the picker sheet
     * reports (0 camera, 1 gallery), and onActivityResult branches on them.
     */
    private int PICK_IMAGE_CAMERA = 0;
    private int PICK_IMAGE_GALLERY = 1;

    public static TicketDetailsFragment getInstance() {

        return new TicketDetailsFragment();
    }

    /**
     * Injection runs here, ahead of any view work, through the component exposed by the
     * application object; getActivity() must already be attached at this point.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EbikeApp) getActivity().getApplication()).getFAQActivityComponent().inject(this);
    }

    /**
     * Delegates to the BaseFragment overload, passing this screen's layout id.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return onCreateView(R.layout.fragment_ticket_details_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Everything inside runs once per fragment instance, while the action bar title and back
        // arrow below are set on every view creation.
        if (!isSavedState) {
            isSavedState = true;

            // Precondition: the arguments must hold a TicketModel parcelable under the key
            // "TICKET_ID". It fills the header, and its uid is used for every later presenter
            // call.
            bundle = getArguments();
            ticketModel = bundle.getParcelable("TICKET_ID");

            setHasOptionsMenu(true);
            // The adapter starts with an empty list; entries arrive later through
            // ticketDetailsResponse, and this fragment receives its row clicks.
            ticketsAdapter = new TicketDetailsAdapter(new ArrayList<>(), requireActivity(), this);
            linearLayoutManager = new LinearLayoutManager(requireActivity());
            ticketsRecyclerView.setLayoutManager(linearLayoutManager);
            ticketsRecyclerView.setAdapter(ticketsAdapter);

            ticketSubjectView.setText(ticketModel.getSubject());
            ticketIdView.setText(ticketModel.getTicketId());
            ticketTypeView.setText(ticketModel.getIssueType());
            ticketDescView.setText(ticketModel.getRemarks());
            // Converts the server timestamp from the yyyy-MM-ddTHH:mm:ss pattern to day-month-year
            // with a 12-hour clock, so a time of 14:05 is shown as 02:05 PM after the date.
            ticketCreatedDateView.setText(DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                    "dd-MM-yyyy hh:mm a", ticketModel.getCreatedOn()));

            // The status code is mapped through DisplayUtil to both a display name and a colour
            // resource.
            ticketStatusView.setText(DisplayUtil.getStatusNames(ticketModel.getStatus()));
            ticketStatusView.setTextColor(DisplayUtil.addColor(requireActivity(), DisplayUtil.getStatusColors(ticketModel.getStatus())));

            // Attaches this view to the presenter, then requests the entries for the ticket's uid;
            // the entries are handled in ticketDetailsResponse.
            mActions.onViewAttached(this);
            mActions.getTicketDetails(ticketModel.getUid());

        }
        ((FAQActivity) getActivity()).actionBarTitle(getString(R.string.ticket_summary));
        ((FAQActivity) getActivity()).displayBack();
    }

    /**
     * Any failure the presenter reports shows the same generic error, whatever the throwable.
     */
    @Override
    public void errorCallback(Throwable throwable) {
        DisplayUtil.displayError(requireActivity());
    }

    /**
     * The home arrow triggers the activity's backNav; the item is still passed to super
     * afterwards, and super's return value is used.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ((BaseActivity) getActivity()).backNav();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The sheet's views are kept in fields so onActivityResult can swap the dashed placeholder for
     * a preview, and replySheetDialog is kept so a successful refresh can dismiss it.
     */
    private void showReplyDialog(TicketDetailsModel ticketDetailsModel) {

        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        View dialogBox = inflater.inflate(R.layout.ticket_reply_layout, null);
        replySheetDialog = new BottomSheetDialog(requireActivity());
        // Each new sheet starts with no attachment, so an image chosen for an earlier sheet is not
        // sent with this reply.
        photoFile = null;

        relativeLayout = dialogBox.findViewById(R.id.rl_image_layout);
        uploadLinearLayout = dialogBox.findViewById(R.id.ll_upload);
        uploadedImageView = dialogBox.findViewById(R.id.iv_image);
        closeImageView = dialogBox.findViewById(R.id.iv_close);

        // Removes the attachment: photoFile goes back to null and the dashed placeholder returns,
        // so a tap on the area opens the picker again.
        closeImageView.setOnClickListener((V) -> {
            photoFile=null;
            closeImageView.setVisibility(View.GONE);
            uploadedImageView.setVisibility(View.GONE);
            uploadLinearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setBackgroundResource(R.drawable.layout_dash_bg);

        });

        EditText commentsEditText = dialogBox.findViewById(R.id.ed_remarks);
        Button submitButton = dialogBox.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener((V) -> {

            // Blank text sends nothing and leaves the sheet open. The sheet is dismissed only
            // later, by ticketDetailsResponse, after a successful send and refetch.
            if (!TextUtils.isEmpty(commentsEditText.getText().toString())) {
                // A photo is sent as a multipart part named "file" under the file's own name;
                // without a photo, null is passed instead of the part.
                mActions.updateComments(ticketModel.getUid(), commentsEditText.getText().toString(),
                        photoFile != null ? MultipartBody.Part.createFormData("file", photoFile.getName(),
                                RequestBody.create(MediaType.parse("image/png"), photoFile)) : null);
            }

        });

        // The picker opens only while no photo is attached; once one is set, the close icon must
        // be used first.
        relativeLayout.setOnClickListener(V -> {
            if (photoFile == null) {
                showImagePickerOptionsDialog();
            }
        });

        replySheetDialog.setContentView(dialogBox);
        replySheetDialog.setCanceledOnTouchOutside(true);
        replySheetDialog.setCancelable(true);
        replySheetDialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera path: the capture intent was started without an output location, so the result
        // carries only a small bitmap in the "data" extra.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == PICK_IMAGE_CAMERA)) {
            uploadLinearLayout.setVisibility(View.GONE);
            uploadedImageView.setVisibility(View.VISIBLE);
            closeImageView.setVisibility(View.VISIBLE);

            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            timestampItAndSave(bitmap);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The thumbnail is enlarged four times per side (for example, 160x120 becomes 640x480)
            // and encoded into memory as JPEG at quality 90.
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 4, bitmap.getHeight() * 4, true);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            String timeStamp = new SimpleDateFormat(
                    "yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            // The target folder is a subfolder named after the app inside the app-specific
            // pictures directory, created on demand. The file name carries the capture time to the
            // second.
            File mediaStorage = new File(requireActivity().getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    + "/" + getString(R.string.app_name));
            if (!mediaStorage.exists())
                mediaStorage.mkdirs();

            FileOutputStream fw = null;
            File outFile = null;
            try {
                outFile = new File(mediaStorage, "IMG_" + timeStamp + ".jpg");
                if (!outFile.exists())
                    outFile.createNewFile();
                fw = new FileOutputStream(outFile);
                fw.write(out.toByteArray());
                // Tells the media scanner about the new JPEG so it can be indexed.
                MediaScannerConnection.scanFile(requireActivity(), new String[]{outFile.getPath()}, new String[]{"image/jpeg"}, null);
                fw.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            String path = outFile.getAbsolutePath();
            // saveBitmapToFile shrinks the image and rewrites it over the same file. It returns
            // null on any failure, and in that case no preview is loaded.
            photoFile = saveBitmapToFile(outFile);
            if (photoFile != null) {
                Glide.with(requireActivity()).load(photoFile.getAbsolutePath()).centerCrop()
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(uploadedImageView);
            }

        } else if ((resultCode == Activity.RESULT_OK) && (requestCode == PICK_IMAGE_GALLERY)) {
            // Gallery path: the chosen image is decoded, re-encoded as JPEG at quality 40, and
            // written to a fresh temp file, which becomes photoFile.
            uploadLinearLayout.setVisibility(View.GONE);
            uploadedImageView.setVisibility(View.VISIBLE);
            closeImageView.setVisibility(View.VISIBLE);
            try {

                Uri imageUri = data.getData();
                Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), imageUri);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 40, stream);
                byte[] byteArray = stream.toByteArray();
                photoFile = createImageFile();
                FileOutputStream fos = new FileOutputStream(photoFile);
                fos.write(byteArray);
                fos.flush();
                fos.close();
                Glide.with(requireActivity()).load(photoFile.getAbsolutePath()).centerCrop()
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(uploadedImageView);
            } catch (Exception e) {
                // Any failure in reading, encoding or writing drops the attachment and restores
                // the upload prompt that was hidden above.
                photoFile = null;
                closeImageView.setVisibility(View.GONE);
                uploadedImageView.setVisibility(View.GONE);
                uploadLinearLayout.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }


        }
    }

    /**
     * Downsamples a stored image and writes it back over the same file as JPEG at quality 100,
     * returning that file, or null if anything throws. A bounds-only decode reads the size first;
     * the sample size then doubles while both halved sides stay at least targetSize. For a 640x480
     * report: 1 gives 320/240, 2 gives 160/120, and 4 gives 80/60, which stops because 60 < 75.
     * The full decode therefore uses sample size 4, giving about 160x120.
     */
    public File saveBitmapToFile(File file) {
        try {
            int targetSize = 75;
            int sampleSize = 1;

            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;
            bitmapOptions.inSampleSize = 6;
            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
            inputStream.close();

            while ((bitmapOptions.outWidth / sampleSize / 2 >= targetSize) && (bitmapOptions.outHeight / sampleSize / 2 >= targetSize)) {
                sampleSize = sampleSize * 2;
            }
            BitmapFactory.Options bitmapOptions2 = new BitmapFactory.Options();
            bitmapOptions2.inSampleSize = sampleSize;
            inputStream = new FileInputStream(file);
            Bitmap tempBitmap = BitmapFactory.decodeStream(inputStream, null, bitmapOptions2);
            inputStream.close();
            // createNewFile does nothing when the file already exists; the stream opened next
            // truncates the file and rewrites it.
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            tempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            return file;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Draws the current local time as blue 35-pixel text near the top-left of dest, a new blank
     * ARGB_8888 bitmap sized like b.
     */
    private void timestampItAndSave(Bitmap b) {
        Bitmap dest = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateTime = sdf.format(Calendar.getInstance().getTime()); // reading local time in the system

        Canvas cs = new Canvas(dest);

        Paint tPaint = new Paint();
        tPaint.setTextSize(35);
        tPaint.setColor(Color.BLUE);
        tPaint.setStyle(Paint.Style.FILL);


        // measureText returns the width of "yY", not a height; that width plus 15 sets the y of
        // the text baseline.
        float height = tPaint.measureText("yY");

        cs.drawText(dateTime, 20f, height + 15f, tPaint);
    }

    /**
     * Opens the choose-source sheet: option 0 starts the camera, option 1 the gallery, and any
     * other value does nothing.
     */
    private void showImagePickerOptionsDialog() {
        ImageBottomSheetDialogFragment imageBottomSheetDialogFragment = new ImageBottomSheetDialogFragment(new ImageBottomSheetDialogFragment.Listener() {
            @Override
            public void onButtonClicked(int optionType, TextView tvSelectedTv, ImageView tvSelectedIv) {
                switch (optionType) {
                    case 0:
                        openCamera(optionType);
                        break;
                    case 1:
                        openGallery(optionType);
                        break;
                }
            }
        });
        Bundle args = new Bundle();
        imageBottomSheetDialogFragment.setArguments(args);
        imageBottomSheetDialogFragment.show(requireActivity().getSupportFragmentManager(), imageBottomSheetDialogFragment.getTag());
    }

    /**
     * position becomes the request code and must be PICK_IMAGE_GALLERY (1) for onActivityResult to
     * handle the result. The storage grant is only read, never asked for; from Android 11 none is
     * needed.
     */
    private void openGallery(int position) {

        try {
            if (DisplayUtil.isStoragePermissionEnable(requireActivity())) {
                Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(galleryIntent, position);
            } else {
                DisplayUtil.showInfoToast(requireActivity(), "Gallery Error");
            }

        } catch (Exception e) {
            DisplayUtil.showInfoToast(requireActivity(), "Gallery Error");
            e.printStackTrace();
        }

    }

    /**
     * position is not used, because the capture is always requested with PICK_IMAGE_CAMERA. A
     * missing camera grant, or any exception, only shows a toast.
     */
    private void openCamera(int position) {

        try {
            int hasCameraPermission = requireActivity().getPackageManager().checkPermission(Manifest.permission.CAMERA,
                    requireActivity().getPackageName());
            if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            } else {
                DisplayUtil.showInfoToast(requireActivity(), "Camera Permission error");

                return;
            }

        } catch (Exception e) {
            DisplayUtil.showInfoToast(requireActivity(), "Camera Permission error");

            e.printStackTrace();
        }


    }

    /**
     * Repeats the camera grant check, showing a different toast when it fails, then starts a plain
     * ACTION_IMAGE_CAPTURE whose result is handled in onActivityResult.
     */
    private void dispatchTakePictureIntent() {

        int hasCameraPermission = requireActivity().getPackageManager().checkPermission(Manifest.permission.CAMERA,
                requireActivity().getPackageName());
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, PICK_IMAGE_CAMERA);
        } else {
            DisplayUtil.showToast(requireActivity(), "Please enable camera permissions");
        }


    }

    /**
     * createTempFile adds a random part between the prefix and the suffix, so two calls within the
     * same second still get distinct files in the app-specific pictures directory.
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
     * When close is true, the presenter is asked to set the ticket's status to "CLOSED"; when
     * false, the reply sheet opens instead.
     */
    private void updateTicketStatus(TicketDetailsModel ticketDetailsModel, boolean close) {
        if (close) {
            mActions.updateTicketStatus(ticketModel.getUid(), "CLOSED");
        } else {
            showReplyDialog(ticketDetailsModel);

        }


    }

    /**
     * Shows the entry's attached image in a dialog built from the QR code layout, with its label
     * and title hidden. DisplayUtil.loadImage fills the image from the entry's image key, using a
     * placeholder.
     */
    private void showImage(TicketDetailsModel ticketDetailsModel) {
        AlertDialog.Builder alert = new AlertDialog.Builder(requireActivity());
        LinearLayout dialogLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.qr_code_dialog, null);
        alert.setView(dialogLayout);
        AlertDialog dialog = alert.create();
        ImageView cancel = dialogLayout.findViewById(R.id.close);
        ImageView imageView = dialogLayout.findViewById(R.id.idIVQrcode);
        DisplayUtil.loadImage(requireActivity(),ticketDetailsModel.getImageKey(),R.drawable.ic_placeholder,imageView);
        TextView tvLabel = dialogLayout.findViewById(R.id.tv_qr_code_label);
        TextView tvTitle = dialogLayout.findViewById(R.id.tv_qr_title);
        tvLabel.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        cancel.setOnClickListener((V) -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * Each handled view carries its TicketDetailsModel in its tag, and the casts rely on that;
     * clicks on other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_view_image:

                showImage((TicketDetailsModel) v.getTag());


                break;
            case R.id.up_layout:
                updateTicketStatus((TicketDetailsModel) v.getTag(), true);
                break;
            case R.id.down_layout:
                updateTicketStatus((TicketDetailsModel) v.getTag(), false);
                break;
        }
    }

    /**
     * On success, the fetched TicketModel replaces the stored one, so later calls use its uid.
     */
    @Override
    public void ticketDetailsResponse(GenericResponse ticketResponse) {
        if (ticketResponse.isSuccess()) {
            ticketModel = (TicketModel) ticketResponse.getData();
            List<TicketDetailsModel> ticketDetailsModelList = ticketModel.getTicketDetailsModels();
            // The ticket-level flag and status are copied onto the last entry of the list only; an
            // empty or null list skips this step.
            if (ticketDetailsModelList != null && ticketDetailsModelList.size() > 0) {
                TicketDetailsModel lastTicketModel = ticketDetailsModelList.get(ticketDetailsModelList.size() - 1);
                lastTicketModel.setFlag(ticketModel.isFlag());
                lastTicketModel.setStatus(ticketModel.getStatus());
                ticketDetailsModelList.set(ticketDetailsModelList.indexOf(lastTicketModel), lastTicketModel);
            }
            // A success here also ends a reply in progress: the open sheet is cancelled and the
            // reference dropped, so the next reply builds a fresh sheet.
            if (replySheetDialog != null) {
                replySheetDialog.cancel();
                replySheetDialog = null;
            }
            // Only subject, id, type and status are refreshed here; the description and creation
            // date keep the values set from the arguments.
            ticketSubjectView.setText(ticketModel.getSubject());
            ticketIdView.setText(ticketModel.getTicketId());
            ticketTypeView.setText(ticketModel.getIssueType());

            ticketStatusView.setText(DisplayUtil.getStatusNames(ticketModel.getStatus()));
            ticketStatusView.setTextColor(DisplayUtil.addColor(requireActivity(), DisplayUtil.getStatusColors(ticketModel.getStatus())));
            // A null entry list leaves the adapter untouched.
            if (ticketDetailsModelList != null)
                ticketsAdapter.addAll(ticketDetailsModelList);

        } else {
            DisplayUtil.showGenericError(requireActivity(), ticketResponse);
        }
    }


    @Override
    public void ticketStatusResponse(JsonObject jsonObject) {
        // After a successful status change, the activity's update flag is set, then the details
        // are fetched again to redraw the screen.
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            ((FAQActivity) requireActivity()).setUpdateList(true);
            mActions.getTicketDetails(ticketModel.getUid());

        }
    }


    /**
     * A successful comment triggers a refetch, and the success of that refetch is what closes the
     * reply sheet.
     */
    @Override
    public void commentsResponse(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity()))
            mActions.getTicketDetails(ticketModel.getUid());

    }
}
