/*
 * Shows terms in a WebView from the string extra under Constants.TERMS_KEY, and hides the progress
 * bar when a page finishes loading. The back view finishes without setting a result. The submit
 * button reports the checkbox state.
 */
package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import co.dormerex.ebike.databinding.ActivityTermsConditionsBinding;
import co.dormerex.ebike.util.Constants;

/**
 * Shows the terms passed under "terms_key": a URL is loaded, anything else is shown as HTML.
 * Submit closes the screen, with RESULT_OK when the box is ticked.
 */
public class TermsAndConditionActivity extends AppCompatActivity {

    public static void start(Activity activity, String terms) {
        activity.startActivity(new Intent(activity, TermsAndConditionActivity.class).putExtra(Constants.TERMS_KEY, terms));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTermsConditionsBinding binding = ActivityTermsConditionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // No setResult here, so leaving by back keeps the default RESULT_CANCELED.
        binding.back.setOnClickListener(v -> finish());
        binding.btnSubmit.setOnClickListener(v -> {
            setResult(binding.termsCondition.isChecked() ? RESULT_OK : RESULT_CANCELED);
            finish();
        });
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        String terms = getIntent().getStringExtra(Constants.TERMS_KEY);
        // isNetworkUrl is false for null and for anything that is not an http or https URL, so
        // null text reaches the else branch.
        if (URLUtil.isNetworkUrl(terms)) {
            binding.webview.loadUrl(terms);
        } else {
            // Null text is shown as an empty page. With no base URL, the HTML has no origin for
            // relative links.
            binding.webview.loadDataWithBaseURL(null, terms == null ? "" : terms, "text/html", "UTF-8", null);
        }
    }
}
