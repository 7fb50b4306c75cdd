/*
 * Collects a star rating, optional feedback-type chips and comments after a ride, and submits them
 * through the injected actions object. Feedback types are requested once in onStart and arrive in
 * showFeedbackTypes, which builds one chip per type. Chip clicks keep typesList in step with the
 * checked chips. A submit click builds the request JSON from rating, types, comments, city and an
 * optional rideRef argument, and a successful reply starts HomeActivity. The host must be
 * WalletActivity, which the fragment casts to in order to set the title.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.contracts.RideFeedbackFragmentContract;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class RideFeedbackFragment extends BaseFragment<RideFeedbackFragmentContract.Actions>
        implements RideFeedbackFragmentContract.Views, View.OnClickListener {

    @BindView(R.id.cg_types)
    ChipGroup feedBackGroup;
    @BindView(R.id.rating_view)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.btn_submit)
    Button submitButton;
    @BindView(R.id.ed_comments)
    EditText commentsText;
    /**
     * Keeps onStart from requesting the types again; it is a plain field, so it is false again
     * only in a new instance.
     */
    private boolean isSavedInstance = false;
    /**
     * Labels of the checked chips in click order; a new empty list is created each time the view
     * is created.
     */
    private List<String> typesList;

    public static RideFeedbackFragment getInstance() {
        return new RideFeedbackFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getWalletActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_ride_feedback, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        typesList = new ArrayList<>();

        // The cast throws ClassCastException under any other host activity.
        WalletActivity walletActivity = (WalletActivity) requireActivity();
        walletActivity.actionBarTitle(getString(R.string.rate_your_expirenece));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isSavedInstance) {
            isSavedInstance = true;
            mActions.requestFeedbackTypes();
        }

        // The listener is set on every onStart, even when the types request is skipped.
        submitButton.setOnClickListener(this);
    }

    @Override
    public void errorCallback(Throwable throwable) {
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void showFeedbackTypes(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            JsonArray feedbackTypesArray = jsonObject.getAsJsonArray("body");
            for (JsonElement typeElement : feedbackTypesArray) {
                // Each chip is inflated from chip_component without a parent and then added to the
                // group.
                Chip chip = (Chip) View.inflate(requireActivity(), R.layout.chip_component, null);
                chip.setText(typeElement.getAsString());

                chip.setOnClickListener((View v) -> {
                    // isChecked is read after the click has toggled the chip, so checking adds its
                    // label and unchecking removes one occurrence of it.
                    if (chip.isChecked()) {
                        typesList.add(chip.getText().toString());
                    } else
                        typesList.remove(chip.getText().toString());
                });
                feedBackGroup.addView(chip);
            }
        }
    }

    @Override
    public void submittedResponse(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            HomeActivity.start(requireActivity(), null);
        }
    }

    @Override
    public void onClick(View view) {
        // The rating is rounded to whole stars, e.g. 3.5 becomes 4 and passes without a comment,
        // while 3.4 becomes 3 and needs one.
        int stars = Math.round(ratingBar.getRating());

        // Ratings below four stars require a comment
        if (stars < 4 && TextUtils.isEmpty(commentsText.getText().toString())) {
            DisplayUtil.showInfoToast(requireActivity(), getString(R.string.feedback_error_msg));
        } else {
            JsonObject dataObject = new JsonObject();
            dataObject.addProperty("rate", stars);
            // An empty list is sent as an empty array; otherwise the list is serialised as a JSON
            // array of strings, e.g. ["Brakes","Seat"].
            dataObject.add("types", typesList.isEmpty() ? new JsonArray() :
                    new Gson().toJsonTree(typesList, new TypeToken<List<String>>(){}.getType()).getAsJsonArray());
            dataObject.addProperty("comments", commentsText.getText().toString());
            dataObject.addProperty("cityRef", appPreferences.getCityRef());

            // rideRef is added only when the caller passed it in the arguments.
            if (getArguments() != null && getArguments().containsKey("rideRef")) {
                dataObject.addProperty("rideRef", getArguments().getString("rideRef"));
            }

            mActions.submitFeedback(dataObject);
        }
    }
}
