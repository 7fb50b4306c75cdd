/*
 * Runs a support-request form. After the view is created it registers with the presenter and asks
 * for issue categories. responseIssueCategories reads the "body" object, which maps each category
 * name to an array of issue labels, into issuesMap and adds one chip per category. Checking a chip
 * rebuilds the radio group with that category's issues. Submit sends the stored mobile number,
 * category, chosen issue and description, and a delivered response shows a toast and replaces this
 * screen with FaqFragment.
 */
package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.ContactSupportFragmentContract;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class ContactSupportFragment extends BaseFragment<ContactSupportFragmentContract.Actions> implements ContactSupportFragmentContract.Views {
    private EditText mDescription;
    private ImageView mBackBtn;
    private RadioGroup mIssuerg;
    private ChipGroup mCategoryGroup;
    /**
     * Category name to issue labels; written by parseResponse and read by the chip listener to
     * build the radio buttons.
     */
    private HashMap<String,ArrayList<String>> issuesMap;
    private TextView issues_tv;
    private Button mSubmitBtn;

    public static ContactSupportFragment getInstance(){
        return new ContactSupportFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EbikeApp) getActivity().getApplication()).getmPolicyActivityComponent().inject(this);
        // Created in onCreate so the map exists before any category response can arrive.
        issuesMap=new HashMap<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Delegates to the BaseFragment overload that takes the layout id.
        return onCreateView(R.layout.fragment_contact_support, inflater, container, savedInstanceState);
    }

    /**
     * Gives each chip an id equal to its index, for example 0, 1 and 2 for three categories, so a
     * checked chip id can be used as a child index with getChildAt.
     */
    void displayCategoryChips(){
        List<String> set = new ArrayList<String>(issuesMap.keySet());
        // The order is the HashMap's iteration order, reversed.
        Collections.reverse(set);
        for (int i=0; i<set.size(); i++) {
            final Chip chip = (Chip) View.inflate(requireActivity(), R.layout.chip_component, null);
            chip.setText(set.get(i));
            chip.setTag(set.get(i));
            chip.setId(i);
            mCategoryGroup.addView(chip);
        }
    }
    private void createIssueRadioGroup(ArrayList<String> options) {
        // Clears the previous category's buttons, and with them any earlier selection, before
        // adding the new ones.
        mIssuerg.removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            RadioButton newCheckBox = new RadioButton(getActivity());
            // Generated ids let the RadioGroup track the checked button, so the submit handler can
            // look it up with findViewById.
            newCheckBox.setId(View.generateViewId());
            newCheckBox.setText(options.get(i));
            newCheckBox.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            mIssuerg.addView(newCheckBox);
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDescription=view.findViewById(R.id.ed_comments);
        mSubmitBtn=view.findViewById(R.id.submit_issue_btn);
        mCategoryGroup=view.findViewById(R.id.category_cg);
        mIssuerg=view.findViewById(R.id.issue_rg);
        issues_tv=view.findViewById(R.id.issues_tv);
        mBackBtn=view.findViewById(R.id.back);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the fragment back stack instead of finishing the activity.
                getFragmentManager().popBackStack();
            }
        });

        // Attach must come before the request so the presenter can deliver responseIssueCategories
        // to this view.
        mActions.onViewAttached(this);
        mActions.requestIssueCategories();
        mCategoryGroup.check(0);
        mCategoryGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup group, int checkedId) {
                try {
                    // Each checked id triggers a rebuild that replaces the one before, so if
                    // several chips are checked, the last one's issues stay. Any exception, such
                    // as a null list for an unknown key, is only logged.
                    List<Integer> idList = mCategoryGroup.getCheckedChipIds();
                    Log.e("checkedChipId",String.valueOf(mCategoryGroup.getCheckedChipId()));
                    // chip ids equal their position in the group
                    for(int chipId : idList) {
                        Chip selectedChip = (Chip) mCategoryGroup.getChildAt(chipId);
                        createIssueRadioGroup(issuesMap.get(selectedChip.getText().toString()));
                    }
                }catch(Exception e){
                    Log.e("ChipsetException",e.getMessage());
                }
            }
        });

        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int issueId=mCategoryGroup.getCheckedChipId();
                RadioButton selectedButton = (RadioButton)mIssuerg.findViewById(mIssuerg.getCheckedRadioButtonId());
                // Returns silently unless both a category and an issue are chosen; the description
                // may be empty.
                if (issueId == View.NO_ID || mCategoryGroup.getChildAt(issueId) == null || selectedButton == null) {
                    return;
                }
                JsonObject jsonObject=new JsonObject();
                // The mobile number comes from the AppPreferences singleton, not from the form.
                jsonObject.addProperty("mobileNo",AppPreferences.getInstance().getPrefMobileNumber());
                jsonObject.addProperty("category",((Chip) mCategoryGroup.getChildAt(issueId)).getText().toString());
                jsonObject.addProperty("type",selectedButton.getText().toString());
                jsonObject.addProperty("riderQuery",mDescription.getText().toString());
                mActions.requestSubmitIssue(jsonObject);
            }
        });
    }
    @Override
    public void errorCallback(Throwable throwable) {

    }

    @Override
    public void responseSubmitIssue(JsonObject response) {
        Log.e("submitissue response",response.toString());
        // The response content is not checked; any response delivered here counts as success.
        DisplayUtil.showToast(getActivity(),"Your issue has been submitted successfully");
        replaceFragment();
    }
    void replaceFragment(){
        FaqFragment faqFragment=FaqFragment.getInstance();
        FragmentManager fragmentManager = getFragmentManager();
        // The replace is committed without addToBackStack, so back does not return to this form.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.auth_container_policy, faqFragment);
        fragmentTransaction.commit();
    }
    @Override
    public void responseIssueCategories(JsonObject jsonObject) {
        JsonObject categories=new JsonObject();
        // Expects the categories under "body"; any parsing exception is logged and no chips
        // appear.
        JsonObject bodyObject=jsonObject.getAsJsonObject("body");
        try {
            parseResponse(bodyObject);
        }catch(Exception e){
            Log.e("parseing exception",e.getMessage());
        }
    }
    /**
     * Each key's value must be an array whose elements getAsString can read. If one fails, the
     * keys parsed so far stay in issuesMap, but displayCategoryChips is skipped because control
     * jumps to the catch.
     */
    void parseResponse(JsonObject jsonObject) throws JSONException {
        try {
            for (String key : jsonObject.keySet()) {
                ArrayList<String> options = new ArrayList<>();
                JsonArray issues = jsonObject.getAsJsonArray(key);
                for (int j = 0; j < issues.size(); j++) {
                    options.add(issues.get(j).getAsString());
                }
                issuesMap.put(key, options);
            }
            displayCategoryChips();
        }catch(Exception e){
            Log.e("ParseException",e.getMessage());
        }
    }
}
