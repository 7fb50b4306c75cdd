/*
 * Displays a single splash page whose background and title come from the "pos" and "title"
 * arguments. The layout is inflated, views are bound with Butter Knife, and then both values are
 * applied. Arguments must be set, because getArguments is dereferenced directly.
 */
package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dormerex.ebike.R;

public class SplashFragment extends Fragment {
    private View rootView;

    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;

    @BindView(R.id.tv_title)
    TextView titleTextView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.splash_screen, container, false);
        // Binding must come before the two lines below, which use the bound fields.
        ButterKnife.bind(this, rootView);

        // The int stored under "pos" is used as a drawable resource id for the background.
        parentLayout.setBackgroundResource(getArguments().getInt("pos"));
        titleTextView.setText(getArguments().getString("title"));
        return rootView;
    }

}
