/*
 * Runs the splash screen's start-up network calls. Each public method hands one request to the
 * injected ApiInteractor along with a success lambda and an error lambda, then passes the result
 * to a matching mView callback. Calls that put up a wait dialog take it down in both lambdas.
 * Every lambda that uses mView first rechecks isViewAttached(), because the reply comes back after
 * the method has returned. getFirstStartStatus checks the stored tokens to decide whether to start
 * the intro at once or to refresh the session first.
 */
package co.dormerex.ebike.presenters;

import android.text.TextUtils;
import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.SplashActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.preferences.AppPreferences;

import com.google.gson.JsonArray;

public class SplashActivityPresenter extends BaseActivityPresenter<SplashActivityContract.View>
        implements SplashActivityContract.Actions {

    /**
     * The only route to the network in this presenter; every method below passes its lambdas
     * through it.
     */
    private ApiInteractor mApiInteractor; // for the api calls;

    public SplashActivityPresenter(ApiInteractor presenter) {
        mApiInteractor = presenter;
    }

    @Override
    public void getFirstStartStatus() {
        // The refresh is skipped only when both stored tokens are empty. For example, an empty
        // refresh token with a non-empty pref token still takes the refresh branch.
        if (TextUtils.isEmpty(AppPreferences.getInstance().getRefreshToken()) &&
                TextUtils.isEmpty(AppPreferences.getInstance().getPrefToken())) {
            // With nothing to refresh, null is passed so the view knows there is no refreshed
            // response to use.
            mView.startIntro(null);
        } else {
            // The refreshed response goes to startIntro, so the intro starts in both branches. A
            // failed refresh goes to errorCallback instead.
            mApiInteractor.refreshToken((response -> {
                if (isViewAttached()) {
                    mView.startIntro(response);
                }
            }), error -> {
                Log.d(TAG, "requestLogin ----> Error" + error);
                if (isViewAttached()) {
                    mView.errorCallback(error);
                }
            });
        }
    }

    @Override
    public void requestAppConfig() {
        // The dialog is shown before the call is made, so a fast reply cannot hide it before it
        // appears.
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.getAppConfig((response -> {
            if (isViewAttached()) {
                // The dialog is hidden before appConfigResponse runs, so the view handles the
                // config with no dialog on screen.
                mView.hideLoading();
                mView.appConfigResponse(response);
            }
        }), error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getBoundaryVersions(String lat, String lng) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        // lat and lng are passed through unchanged after the two lambdas; this presenter does not
        // check or convert them.
        mApiInteractor.getBoundaryVersions((response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.boundaryVersions(response);
            }
        }), error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, lat, lng);
    }

    @Override
    public void getErrorMessagesConfig() {
        // No wait dialog is shown here. A failure is only logged and reaches no view callback, so
        // the screen gets messagesResponse or nothing at all.
        mApiInteractor.getConfigErrorMessages((response -> {
            if (isViewAttached()) {
                mView.messagesResponse(response);
            }
        }), error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);

        });
    }

    @Override
    public void getBoundaryInfo(JsonArray versions) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        // The versions array is passed to the interactor as it was received from the caller.
        mApiInteractor.getBoundaryInfo((response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.boundaryInfoResponse(response);
            }
        }), error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, versions);
    }

    @Override
    public void getBusinessKey(String locationRef) {
        // No dialog and no logging here. Success goes to businessResponse and failure goes to
        // errorCallback, both only while the view is attached.
        mApiInteractor.fetchBusinessKey((response -> {
            if (isViewAttached()) {
                mView.businessResponse(response);
            }
        }), error -> {
            if (isViewAttached()) {
                mView.errorCallback(error);
            }
        }, locationRef);
    }
}
