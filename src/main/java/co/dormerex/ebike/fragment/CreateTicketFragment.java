/*
 * Builds the support-ticket form: an issue-type chip per category returned by the presenter, a
 * subject spinner filled from the chosen chip, a ride/LTR journey toggle, a booking id and a
 * description. onViewCreated sets up the form once, attaches the view to mActions and asks for
 * issue categories. issueResponse turns the reply into chips, and chip clicks update issueType and
 * the spinner. raiseTicket checks the required fields and sends a JSON body through mActions, and
 * ticketResponse opens the success screen and closes the host activity.
 */
package co.dormerex.ebike.fragment;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.FAQActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.adapters.DropdownAdapter;
import co.dormerex.ebike.contracts.CreateTicketFragmentContract;
import co.dormerex.ebike.models.FAQModel;
import co.dormerex.ebike.models.SupportTicketModel;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CreateTicketFragment extends BaseFragment<CreateTicketFragmentContract.Actions>
        implements CreateTicketFragmentContract.Views, View.OnClickListener {

    @BindView(R.id.cg_issue)
    ChipGroup issuesGroup;

    @BindView(R.id.tv_type_label)
    TextView typeTextView;

    @BindView(R.id.tv_subject_label)
    TextView subjectTextView;

    @BindView(R.id.tv_desc_label)
    TextView descTextView;

    @BindView(R.id.ed_issue_desc)
    EditText descEditText;

    @BindView(R.id.tv_ride)
    TextView rideTypeView;

    @BindView(R.id.tv_ltr)
    TextView ltrTypeView;

    @BindView(R.id.ed_booking_id)
    EditText bookingIdEditText;

    @BindView(R.id.subject_spinner)
    Spinner subjectSpinner;

    private DropdownAdapter dropdownAdapter;

    /**
     * Set on the first onViewCreated so the one-time setup block is skipped on later calls for
     * this instance.
     */
    private boolean isSavedState = false;

    private Bundle bundle;

    /**
     * Set only by onClick: "RIDE" or "LTR", or empty until either toggle is clicked.
     */
    private String journeyType = "";
    /**
     * Text of the checked issue chip, or empty when none is checked; raiseTicket requires it and
     * ticketResponse puts it in the success message.
     */
    private String issueType = "";

    public static CreateTicketFragment getInstance() {
        return new CreateTicketFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EbikeApp) getActivity().getApplication())
                .getFAQActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.fragment_create_ticket_layout,
                inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isSavedState) {
            isSavedState = true;
            bundle = getArguments();
            setHasOptionsMenu(true);
            // Required labels get an asterisk; the booking id label does not, and raiseTicket
            // never checks that field.
            DisplayUtil.setCompulsoryAsterisk(typeTextView, getString(R.string.issue_type_c));
            DisplayUtil.setCompulsoryAsterisk(subjectTextView, getString(R.string.subject_c));
            DisplayUtil.setCompulsoryAsterisk(descTextView, getString(R.string.desc_issue));
            rideTypeView.setOnClickListener(this);
            ltrTypeView.setOnClickListener(this);

            // Both toggles start with inactive icons and the normal background; performClick below
            // or a later tap switches one to the selected look.
            rideTypeView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_ride_inactive, 0, 0, 0);
            ltrTypeView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_ltr_inactive, 0, 0, 0);
            rideTypeView.setBackgroundResource(R.drawable.ltr_normal_bg);
            ltrTypeView.setBackgroundResource(R.drawable.ltr_normal_bg);
            if (bundle != null) {
                if (bundle.containsKey("booking_id")) {
                    bookingIdEditText.setText(bundle.getString("booking_id"));
                    // A booking id passed in by the caller is shown but cannot be focused by
                    // touch, so the ticket stays tied to it.
                    bookingIdEditText.setFocusableInTouchMode(false);
                }
                if (bundle.containsKey("IS_LTR")) {
                    boolean isLTR = bundle.getBoolean("IS_LTR");
                    if (isLTR) {
                        ltrTypeView.setVisibility(View.VISIBLE);
                        rideTypeView.setVisibility(View.GONE);
                        // performClick runs onClick, so journeyType and the highlight are set
                        // before the toggles are enabled or disabled below.
                        ltrTypeView.performClick();
                    } else {
                        ltrTypeView.setVisibility(View.GONE);
                        rideTypeView.setVisibility(View.VISIBLE);
                        rideTypeView.performClick();

                    }
                    // Only the toggle matching IS_LTR stays enabled, which fixes the journey type
                    // for this ticket.
                    rideTypeView.setEnabled(!isLTR);
                    ltrTypeView.setEnabled(isLTR);
                }
            }
            mActions.onViewAttached(this);
            mActions.getIssueCategories();
            // The spinner starts from DisplayUtil.updateList of an empty list until a chip
            // supplies subjects.
            dropdownAdapter = new DropdownAdapter(requireContext(),
                    R.layout.dropdown_item_layout, DisplayUtil.updateList(new ArrayList<>()));
            subjectSpinner.setAdapter(dropdownAdapter);
        }
        ((FAQActivity) getActivity()).actionBarTitle(getString(R.string.contact_support));
        ((FAQActivity) getActivity()).displayBack();
    }

    @OnClick(R.id.btn_submit)
    public void raiseTicket() {
        // A missing issue type, a missing or empty subject, or an empty description shows the
        // mandatory-fields toast and sends nothing.
        if (TextUtils.isEmpty(issueType) || subjectSpinner.getSelectedItem() == null
                || TextUtils.isEmpty(subjectSpinner.getSelectedItem().toString()) ||
                TextUtils.isEmpty(descEditText.getText().toString())) {
            DisplayUtil.showInfoToast(requireActivity(),
                    getString(R.string.mandit_msg));
        } else {
            JsonObject jsonObject = new JsonObject();
            // The booking id is trimmed before sending, but the description in remarks is sent as
            // typed.
            jsonObject.addProperty("bookingId", bookingIdEditText.getText().toString().trim());
            jsonObject.addProperty("journeyType", journeyType);
            jsonObject.addProperty("uid", appPreferences.getPrefUserRefId());
            jsonObject.addProperty("subject", subjectSpinner.getSelectedItem().toString());
            jsonObject.addProperty("issueType", issueType);
            jsonObject.addProperty("remarks", descEditText.getText().toString());
            jsonObject.addProperty("cityRef", appPreferences.getCityRef());
            mActions.createTicket(jsonObject);
        }
    }

    /**
     * Opens the FAQ answer screen in the host activity, passing the model under MENU_FAQ and its
     * name under TITLE.
     */
    private void openFaq(FAQModel faqModel) {
        FaqAnswerFragment answerFragment = FaqAnswerFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("MENU_FAQ", faqModel);
        bundle.putString("TITLE", faqModel.getName());
        ((FAQActivity) getActivity()).loadFragment(answerFragment, bundle);
    }

    /**
     * Each chip keeps its SupportTicketModel as a tag, and its click handler closes over that
     * model to refill the spinner.
     */
    private void loadChips(List<SupportTicketModel> list) {
        for (SupportTicketModel supportTicketModel : list) {
            final Chip chip = (Chip) View.inflate(requireActivity(), (R.layout.chip_component), null);
            chip.setText(supportTicketModel.getTitle());
            chip.setTag(supportTicketModel);
            chip.setOnClickListener((view) -> {
                // The chip's checked state at click time decides the result: checked sets
                // issueType to the chip text and loads its subtitles, unchecked clears issueType
                // and empties the spinner.
                issueType = chip.isChecked() ? chip.getText().toString() : "";
                updateSpinnerAdapter((chip.isChecked() ? supportTicketModel
                        .getSubTitlesList() : new ArrayList<>()));
            });
            issuesGroup.addView(chip);
        }
    }


    private void updateSpinnerAdapter(List<String> chipSubjectList) {
        dropdownAdapter.updateItems(DisplayUtil.updateList(chipSubjectList));
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // The reply can arrive after the fragment is detached, and requireActivity would then
        // throw, so nothing is shown in that case.
        if (isAdded()) {
            DisplayUtil.displayError(requireActivity());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home hands back navigation to the activity, and the result of super is still
            // returned.
            case android.R.id.home:
                ((BaseActivity) getActivity()).backNav();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ride:
                journeyType = "RIDE";
                updateJourneyType(rideTypeView, R.color.colorAccent);
                updateJourneyType(ltrTypeView, R.color.colorBlack);

                ltrTypeView.setBackgroundResource(R.drawable.ltr_normal_bg);
                rideTypeView.setBackgroundResource(R.drawable.ltr_selection_bg);

                break;
            case R.id.tv_ltr:
                journeyType = "LTR";
                updateJourneyType(ltrTypeView, R.color.colorAccent);
                updateJourneyType(rideTypeView, R.color.colorBlack);

                rideTypeView.setBackgroundResource(R.drawable.ltr_normal_bg);
                ltrTypeView.setBackgroundResource(R.drawable.ltr_selection_bg);

                break;
            // Any other view routed here must carry an FAQModel tag, because the tag is cast
            // before it is opened.
            default:
                openFaq((FAQModel) view.getTag());
                break;
        }
    }


    private void updateJourneyType(TextView textView, int color) {
        // Index 0 of getCompoundDrawables is the left drawable, which is the icon set in
        // onViewCreated; a view without one is skipped.
        final Drawable drawable = textView.getCompoundDrawables()[0];
        if (drawable != null) {
            // SRC_IN keeps the icon's shape and replaces its colour, for example the accent colour
            // for the selected toggle and black for the other.
            drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(
                    textView.getContext(), color),
                    PorterDuff.Mode.SRC_IN));
        }

    }

    @Override
    public void issueResponse(JsonObject jsonObject) {
        if (isAdded() && DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            // body must be an object whose keys are issue titles and whose values are arrays of
            // subject strings, for example {"Payment":["Refund","Overcharge"]} gives one chip,
            // "Payment", with two subjects. A value that is not an array makes getAsJsonArray
            // throw.
            Set<Map.Entry<String, JsonElement>> entries = jsonObject.getAsJsonObject("body").entrySet();
            List<SupportTicketModel> list = new ArrayList<>();
            SupportTicketModel ticketModel;
            Gson gason = new Gson();
            // The TypeToken keeps the List<String> element type, which is lost at runtime, so Gson
            // can build a list of strings.
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            for (Map.Entry<String, JsonElement> entry : entries) {
                ticketModel = new SupportTicketModel();
                ticketModel.setTitle(entry.getKey());
                ticketModel.setSubTitlesList(gason.fromJson(entry.getValue().getAsJsonArray(), listType));
                list.add(ticketModel);
            }
            // An empty body adds no chips, and the form then can't pass validation because
            // issueType stays empty.
            if (!list.isEmpty()) {
                loadChips(list);
            }
        }
    }

    @Override
    public void ticketResponse(JsonObject jsonObject) {
        if (isAdded() && DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            // The ticket number is read from body and formatted together with issueType into the
            // success subtitle.
            String ticketNumber = DisplayUtil.checkJsonKey(jsonObject, "body");
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", getString(R.string.submit_success));
            bundle.putString("SUB_TITLE", String.format(getString(R.string.ticket_create_msg),
                    issueType, ticketNumber));
            bundle.putString("BTN_TITLE", getString(R.string.view_tickets));
            bundle.putInt("SC_ICON", R.drawable.ic_customercare);
            bundle.putBoolean("MENU_SUPPORT", true);
            ProfileActivity.start(requireActivity(), bundle);
            // The host activity is finished after ProfileActivity starts, so back does not return
            // to the submitted form.
            requireActivity().finish();
        }
    }
}
