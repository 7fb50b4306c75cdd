/*
 * Uploads a parking photo as a multipart request: the caller builds the file part and a map of
 * named text parts. The presenter shows a wait dialog, passes both to the interactor, and returns
 * the reply or error to the view.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.ParkingPhotoFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ParkingPhotoFragmentPresenter extends BaseFragmentPresenter<ParkingPhotoFragmentContract.Views> implements ParkingPhotoFragmentContract.Actions {

    private ApiInteractor mLoginInteractor;

    public ParkingPhotoFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    @Override
    public void sendParkingPhoto(Map<String, RequestBody> dataMap, MultipartBody.Part file) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // The interactor takes the file first and the field map second, the reverse of this
        // method's parameter order; on success the dialog is hidden before the reply is delivered.
        mLoginInteractor.uploadParkingPhoto(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.parkingPhotoResponse(response);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, file, dataMap);
    }
}
