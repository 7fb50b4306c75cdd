/*
 * Moves focus across a four-box code entry as characters are typed or deleted, and covers two
 * separate sets of boxes that follow identical rules. Each box gets its own instance with itself
 * as view, and the switch on that id picks the neighbour by index. editText must therefore list
 * the four boxes of the same set in order at indexes 0 to 3.
 */
package co.dormerex.ebike.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import co.dormerex.ebike.R;

public class GenericTextWatcher implements TextWatcher {
    private View view;
    private final EditText[] editText;

    public GenericTextWatcher(View view, EditText[] editText) {
        this.editText = editText;
        this.view = view;

    }

    /**
     * Typing one character moves focus to the next box, and emptying a box moves it back to the
     * previous one. The first box never moves back and the last never moves forward. A length
     * above one, for example after a paste, leaves focus where it is, and ids outside these eight
     * cases are ignored.
     */
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        switch (view.getId()) {

            case R.id.otp_edit_box1:
                if (text.length() == 1)
                    editText[1].requestFocus();
                break;
            case R.id.otp_edit_box2:
                if (text.length() == 1)
                    editText[2].requestFocus();
                else if (text.length() == 0)
                    editText[0].requestFocus();
                break;
            case R.id.otp_edit_box3:
                if (text.length() == 1)
                    editText[3].requestFocus();
                else if (text.length() == 0)
                    editText[1].requestFocus();
                break;
            case R.id.otp_edit_box4:
                if (text.length() == 0)
                    editText[2].requestFocus();
                break;

            case R.id.old_otp_edit_box1:
                if (text.length() == 1)
                    editText[1].requestFocus();
                break;
            case R.id.old_otp_edit_box2:
                if (text.length() == 1)
                    editText[2].requestFocus();
                else if (text.length() == 0)
                    editText[0].requestFocus();
                break;
            case R.id.old_otp_edit_box3:
                if (text.length() == 1)
                    editText[3].requestFocus();
                else if (text.length() == 0)
                    editText[1].requestFocus();
                break;
            case R.id.old_otp_edit_box4:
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
