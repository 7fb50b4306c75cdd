/*
 * Bluetooth test screen that injects its actions through the application's demo component, then
 * shows the activity_demo layout with no further wiring.
 */
package co.dormerex.ebike.activity;

import android.os.Bundle;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.contracts.DemoActivityContract;
import co.dormerex.ebike.databinding.ActivityDemoBinding;

/**
 * Bluetooth test screen (activity_demo). Nothing in the app opens it.
 */
public class DemoActivity extends BaseActivity<DemoActivityContract.Actions> implements DemoActivityContract.Views {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getApplication()).getDemoActivityComponent().inject(this);
        // Injection comes first, so mActions is set before the base class's onCreate runs.
        super.onCreate(savedInstanceState);
        setContentView(ActivityDemoBinding.inflate(getLayoutInflater()).getRoot());
    }
}
