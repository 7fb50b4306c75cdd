/*
 * Shows a camera barcode scanner with a text field for typing a bike number, and returns the
 * number to the calling activity. Scanned codes from the barcode view, and results passed to
 * handleResult, are written into the text field and then submit the button programmatically.
 * Manual entry uses that same button, so one validation path in onClick covers all three. A
 * non-empty value is trimmed, placed in the "result" extra with RESULT_OK, and the activity
 * finishes. The options menu closes the screen or toggles the torch.
 */
package co.dormerex.ebike.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.dormerex.ebike.R;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.DeviceDimensionsHelper;
import co.dormerex.ebike.util.DisplayUtil;

import com.bobekos.bobek.scanner.BarcodeView;
import com.google.zxing.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler, View.OnClickListener {

    EditText bikeEditText;
    Button bikeDetailsButton;
    Toolbar toolbar;
    private TextView bikeErrorView;
    /**
     * Mirrors the torch state so the menu icon and the next toggle stay in step; it starts true,
     * so the first tap turns the torch on.
     */
    private boolean isFlashOff = true;
    private BarcodeView barcodeView;
    /**
     * Holds the live scan subscription so it can be disposed in onStop and replaced in onResume.
     */
    private Disposable disposable;
    protected AppPreferences preferences;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.fragment_scanner);
        toolbar = findViewById(R.id.toolbar_main);
        bikeErrorView = findViewById(R.id.tv_bike_error);
        barcodeView = findViewById(R.id.barcodeview);
        bikeDetailsButton = findViewById(R.id.btn_submit);
        bikeEditText = findViewById(R.id.ed_bike_number);

        ViewGroup.LayoutParams layoutParams = barcodeView.getLayoutParams();
        // The scanner takes half the display height, for example 960 px on a 1920 px tall screen.
        layoutParams.height = DeviceDimensionsHelper.getDisplayHeight(this) / 2;
        barcodeView.setLayoutParams(layoutParams);

        bikeDetailsButton.setOnClickListener(this);
        setSupportActionBar(toolbar);
        updateToolbar();
    }


    private void updateToolbar() {
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.scan_unlock));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_close_24);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Disposing any earlier subscription first keeps only one subscriber, so a single scan
        // cannot submit twice.
        if (disposable != null)
            disposable.dispose();
        disposable = barcodeView.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(barcode -> {
                    // The decoded value goes into the field rather than straight to the caller, so
                    // the empty check in onClick still applies.
                    bikeEditText.setText(barcode.displayValue);
                    bikeDetailsButton.performClick();

                }, e -> DisplayUtil.showInfoToast(this, "Camera Not Available"));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.scan_flash, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
            case R.id.action_flash: {
                // Each tap flips the torch and swaps the icon, so the icon shows the current
                // state.
                if (isFlashOff) {
                    barcodeView.setFlash(true);
                    isFlashOff = false;
                    item.setIcon(R.drawable.ic_select_torch);
                } else {
                    barcodeView.setFlash(false);
                    isFlashOff = true;
                    item.setIcon(R.drawable.ic_torch);
                }
            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }


    private void sendBikeNumber(String bikeNumber) {
        Intent returnIntent = new Intent();
        // The caller reads the number under the key "result".
        returnIntent.putExtra("result", bikeNumber);
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    @Override
    public void handleResult(Result result) {
        Log.i("result", "" + result.getText());
        // Trimming removes stray whitespace around the decoded text before it is submitted.
        bikeEditText.setText(result.getText().trim());
        bikeDetailsButton.performClick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // Empty input does not close the screen; it sets the inline error and also shows a
            // toast.
            if (!TextUtils.isEmpty(bikeEditText.getText())) {
                sendBikeNumber(bikeEditText.getText().toString().trim());

            } else {
                bikeErrorView.setText(R.string.valid_qrcode);
                DisplayUtil.showToast(this, getString(R.string.valid_qrcode));

            }
        }
    }
}
