/*
 * Shows a screen whose title comes from an optional bundle. The static start method opens it as
 * the root of a new task, clearing the existing task and finishing the caller, so Back cannot
 * return to earlier screens.
 */
package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import co.dormerex.ebike.R;
import co.dormerex.ebike.util.DisplayUtil;

public class SoonActivity extends AppCompatActivity{

    public static void start(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, SoonActivity.class);
        intent.putExtra("bundle", bundle);
        // Clearing the task along with the new-task flag makes this activity the only one left in
        // its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        context.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soon);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        // This flag is needed for the status bar color set on the next line to be drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(DisplayUtil.addColor(this, R.color.colorAccent));

        TextView tvTitle = findViewById(R.id.tv_title);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The bundle is null when the activity is not started through start, and the title then
        // keeps its layout text.
        if (bundle != null)
            tvTitle.setText(bundle.getString("TITLE"));
    }
}
