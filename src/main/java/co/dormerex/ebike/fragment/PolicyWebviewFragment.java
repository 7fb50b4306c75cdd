/*
 * Fragment that injects from the policy activity component and configures its PolicyActivity
 * host's toolbar: shown, titled, with back enabled. It then loads a page into its WebView and
 * hides the progress bar when loading finishes.
 */
package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.PolicyActivity;
import co.dormerex.ebike.contracts.PolicyWebviewContract;
import co.dormerex.ebike.databinding.FragmentPolicyWebviewBinding;

/**
 * Shows the page under the "URL" argument, titled "TITLE" (the terms title when absent). The
 * host must be PolicyActivity.
 */
public class PolicyWebviewFragment extends BaseFragment<PolicyWebviewContract.Actions> implements PolicyWebviewContract.Views {

    public static PolicyWebviewFragment getInstance() {
        return new PolicyWebviewFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Here injection follows super.onCreate, the reverse of the order in the sibling
        // fragments.
        super.onCreate(savedInstanceState);
        ((EbikeApp) getActivity().getApplication()).getmPolicyActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPolicyWebviewBinding binding = FragmentPolicyWebviewBinding.inflate(inflater, container, false);
        // getArguments is dereferenced without a check, so the fragment needs an arguments Bundle.
        // A Bundle without "URL" passes null to loadUrl.
        Bundle bundle = getArguments();
        String title = bundle.getString("TITLE");
        ((PolicyActivity) getActivity()).hideToolbar(false);
        ((PolicyActivity) getActivity()).actionBarTitle(title != null ? title : getString(R.string.terms_conditions));
        ((PolicyActivity) getActivity()).displayBack(true);
        binding.back.setOnClickListener(v -> getActivity().onBackPressed());
        // The progress bar is hidden only from onPageFinished; nothing else in this class touches
        // it.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // Loading starts after the client is installed, so the first page's finish already reaches
        // onPageFinished.
        binding.webview.loadUrl(bundle.getString("URL"));
        return binding.getRoot();
    }

    @Override
    public void errorCallback(Throwable t) {

    }
}
