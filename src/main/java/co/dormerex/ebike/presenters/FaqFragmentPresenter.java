/*
 * Loads FAQ categories through the ApiInteractor's requestFAQ call and passes them to the attached
 * FAQ view.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.FaqFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class FaqFragmentPresenter extends BaseFragmentPresenter<FaqFragmentContract.Views> implements FaqFragmentContract.Actions {

    private ApiInteractor mApiInteractor;

    public FaqFragmentPresenter(ApiInteractor apiInteractor) {
        this.mApiInteractor = apiInteractor;
    }

    /**
     * The wait dialog is shown only if a view is attached. On success it is hidden before
     * faqCategoriesResponse runs; on failure the error is logged and sent to errorCallback.
     */
    @Override
    public void getFaqCategories() {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mApiInteractor.requestFAQ(response-> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.faqCategoriesResponse(response);            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        });
    }
}
