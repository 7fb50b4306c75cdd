/*
 * Shows the loading_view layout in a borderless dialog with no title, sized from the screen
 * dimensions of the given activity.
 */
package co.dormerex.ebike.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import co.dormerex.ebike.R;

public class CustomProgressDialog extends Dialog {

    private Activity mActivity;

    public CustomProgressDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copy the dialog window attributes to new layout parameter instance
        lp.copyFrom(getWindow().getAttributes());
        // A transparent background leaves only the loading layout visible, with no dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int screenWidth = DeviceDimensionsHelper.getDisplayWidth(mActivity);
        int height = DeviceDimensionsHelper.getDisplayHeight(mActivity);
        // The window is a third of the display width and a quarter of its height, as measured by
        // DeviceDimensionsHelper.
        lp.width = (screenWidth / 3);
        lp.height = (height / 4);
        getWindow().setAttributes(lp);
        setContentView(R.layout.loading_view);
    }
}
