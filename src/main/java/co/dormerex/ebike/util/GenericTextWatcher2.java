/*
 * Moves focus across a four-box confirmation code entry using the same rule as GenericTextWatcher:
 * forward on one character, back when a box is emptied, for a separate set of box ids. Each box
 * gets its own instance with itself as view. editText must hold the four boxes in order, because
 * indexes 0 to 3 are addressed directly.
 */
package co.dormerex.ebike.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import co.dormerex.ebike.R;

public class GenericTextWatcher2 implements TextWatcher {
    private View view;
    private final EditText[] editText;

    public GenericTextWatcher2(View view, EditText[] editText) {
        this.editText = editText;
        this.view = view;

    }

    /**
     * Only the four con_ box ids are handled; any other id makes this a no-op.
     */
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        switch (view.getId()) {

            case R.id.con_otp_edit_box1:
                if (text.length() == 1)
                    editText[1].requestFocus();
                break;
            case R.id.con_otp_edit_box2:
                if (text.length() == 1)
                    editText[2].requestFocus();
                else if (text.length() == 0)
                    editText[0].requestFocus();
                break;
            case R.id.con_otp_edit_box3:
                if (text.length() == 1)
                    editText[3].requestFocus();
                else if (text.length() == 0)
                    editText[1].requestFocus();
                break;
            case R.id.con_otp_edit_box4:
                if (text.length() == 0)
                    editText[2].requestFocus();
                break;


        }
    }

    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

    }

    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

}
