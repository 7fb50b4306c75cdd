/*
 * Collects a rider's first name, last name and email, and on "next" checks that both names are
 * non-empty before opening DocumentsActivity. Only the first missing name is reported, as a short
 * toast. The back icon finishes this screen.
 */
package co.dormerex.ebike.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

import java.util.Objects;

public class KycActivity extends BaseActivity {
    private FontsEditText mEditTextFirstname;
    private FontsEditText mEditTextLastname;
    private FontsEditText mEditTextEmail;
    private FontsButton mBtnNext;
    private FontsTextView madhar;
    private ImageView mBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kycdetails);
        init();
    }
    /**
     * The views are looked up here, so init must run after setContentView.
     */
    public void init() {
        mBack= findViewById(R.id.back);
        mEditTextFirstname = findViewById(R.id.editText_firstname);
        mEditTextLastname = findViewById(R.id.editText_lastname);
        mEditTextEmail= findViewById(R.id.editText_email);
        mBtnNext=findViewById(R.id.btn_next);
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Validations();
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public void Validations(){
        // Checks length only, so a name made of spaces passes; requireNonNull throws if the field
        // has no editable text.
        if (Objects.requireNonNull(mEditTextFirstname.getText()).length() == 0) {
            Toast.makeText(this, "Please Enter First Name", Toast.LENGTH_SHORT).show();
        }
        else if(Objects.requireNonNull(mEditTextLastname.getText()).length() ==0){
            Toast.makeText(this, "Please Enter Last Name", Toast.LENGTH_SHORT).show();
        }
        else{
            // This screen is not finished, so going back from the documents screen returns here.
            startActivity(new Intent(KycActivity.this,DocumentsActivity.class)); }
    }
}
