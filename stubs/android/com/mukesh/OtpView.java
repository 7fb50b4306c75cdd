package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stands in for OtpView of mukeshsolanki's android-otpview-pinview (not served here): an EditText
 * for the 4 digits of an OTP or PIN, the length every caller checks. The code reads it only
 * through EditText methods.
 */
public class OtpView extends AppCompatEditText {

    private static final int DIGITS = 4;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(DIGITS)});
        // A layout's own android:inputType (e.g. numberPassword for a PIN) is kept.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "inputType") == null)
            setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
