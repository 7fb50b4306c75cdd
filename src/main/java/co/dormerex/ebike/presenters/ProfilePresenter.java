/*
 * Runs the profile screen's server calls: loading the account, loading KYC status, requesting and
 * confirming email verification, and sending an Aadhaar update. Each of these opens a wait dialog
 * when a view is attached and calls one ApiInteractor method. In the success callback it hides the
 * dialog before passing the reply to the matching view method; errors go to errorCallback. The
 * view is checked again inside every callback because it may detach while a request is pending.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.ProfileContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.models.AadharIDRequest;

import com.google.gson.JsonObject;

public class ProfilePresenter extends BaseFragmentPresenter<ProfileContract.Views> implements ProfileContract.Actions {

    /**
     * The single interactor behind every request in this presenter; set once in the constructor.
     */
    private ApiInteractor mOtpInteractor;

    public ProfilePresenter(ApiInteractor loginUseCase) {
        this.mOtpInteractor = loginUseCase;
    }

    @Override
    public void requestProfile() {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // getAccount and kycStatus take only the two callbacks, so nothing from the view shapes
        // these requests.
        mOtpInteractor.getAccount(response -> {

            if (isViewAttached()) {
                mView.hideLoading();
                mView.showProfile(response);
            }
        }, error -> {
            Log.d(TAG, "requestOtp ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void requestKYCStatus() {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Same flow as requestProfile; the reply goes to showKYCStatus.
        mOtpInteractor.kycStatus(response -> {

            if (isViewAttached()) {
                mView.hideLoading();
                mView.showKYCStatus(response);
            }
        }, error -> {
            Log.d(TAG, "requestOtp ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void requestVerifyEmail(String email) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mOtpInteractor.verifyEmail(response -> {

            if (isViewAttached()) {
                mView.hideLoading();
                mView.responseVerifyEmail(response);
            }
        }, error -> {
            Log.d(TAG, "requestOtp ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void requestVerifyEmailOtp(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // The JsonObject built by the caller is forwarded as it is; the reply goes to
        // responseVerifyEmailOtp, kept apart from the request step's responseVerifyEmail.
        mOtpInteractor.verifyEmailOtp(response -> {

            if (isViewAttached()) {
                mView.hideLoading();
                mView.responseVerifyEmailOtp(response);
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, jsonObject);
    }

    @Override
    public void requestAadhaarId(AadharIDRequest aadharIDRequest) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
    }

    @Override
    public void updateAadhaarResponse(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // The reply goes to aahdaarUpdateResponse; errors are logged under their own
        // aadharResponseUpdate label, unlike the shared labels used above.
        mOtpInteractor.updateAadhaarResponse(response -> {

            if (isViewAttached()) {
                mView.hideLoading();
                mView.aahdaarUpdateResponse(response);
            }
        }, error -> {
            Log.d(TAG, "aadharResponseUpdate ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, jsonObject);
    }
}
