/*
 * Backs the LTR tickets screen: listing rented vehicles, starting rides, extending rentals,
 * fetching configuration and addresses, and sending commands to a vehicle such as boot, reboot,
 * hooter and start/stop. Every action routes through the one injected ApiInteractor. Each action
 * except requestRideStatus shows a wait dialog, forwards its arguments and delivers the reply to a
 * dedicated view method. Callbacks touch mView only while isViewAttached holds, so a reply that
 * arrives after the fragment detaches is dropped. Some callers' arguments are never sent; the
 * lambdas capture them and hand them back with the result.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.LTRTicketsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.models.LTRTicketsModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class LTRTicketsFragmentPresenter extends BaseFragmentPresenter<LTRTicketsFragmentContract.Views>
        implements LTRTicketsFragmentContract.Actions {

    /**
     * Injected once through the constructor and shared by every action below; the presenter keeps
     * no other request state.
     */
    private ApiInteractor mLoginInteractor;

    public LTRTicketsFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }


    @Override
    public void getLTRVehicles() {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // Takes no input; the interactor decides which vehicles to return and the whole response
        // goes to ltrVehiclesResponse.
        mLoginInteractor.ltrVehicles(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrVehiclesResponse(response);
            }
        }, throwable -> {
            // The log line runs before the attachment check, so failures are recorded even when no
            // view remains to show them.
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        });

    }

    @Override
    public void getLTRVehiclesInfo(JsonArray jsonArray) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }
        // The JsonArray is forwarded unchanged, so its contents define which vehicles' details
        // come back.
        mLoginInteractor.ltrVehiclesInfo(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrVehicleInfoResponse(result);
            }
        }, throwable -> {
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },jsonArray);
    }

    @Override
    public void ltrRideStart(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }
        // Sends the caller's JsonObject to start the ride; the reply is handed to ltrRideResponse.
        mLoginInteractor.ltrVehicleStart(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrRideResponse(result);
            }
        }, throwable -> {
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },jsonObject);
    }

    /**
     * No wait dialog is shown here, unlike the other actions. A status check therefore never
     * blocks the screen and never needs hideLoading.
     */
    @Override
    public void requestRideStatus(String vehicleRef) {
        // The endpoint path is assembled here. For vehicleRef "V12" it becomes
        // "bikes/vehicle/op/isRideStarted/V12", and an empty reference leaves the path ending in a
        // slash.
        mLoginInteractor.updateRideStatusMode(result -> {
            if (isViewAttached()) {
                mView.rideStatusResponse(result);
            }
        }, throwable -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + throwable);
            if (isViewAttached()) {
                // Only the error is reported, because no dialog was opened that would need
                // closing.
                mView.errorCallback(throwable);
            }
        },"bikes/vehicle/op/isRideStarted/"+vehicleRef);
    }

    @Override
    public void requestExtendLTR(LTRTicketsModel ltrTicketsModel, String daysCount, String url, JsonObject jsonObject,
                                 String requestTag) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // Only url and jsonObject reach updateRideMode. The lambda captures ltrTicketsModel,
        // daysCount and requestTag and returns them with the result, so ltrExtendResponse receives
        // the ticket and tag this reply belongs to.
        mLoginInteractor.updateRideMode(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrExtendResponse(ltrTicketsModel, daysCount, result,requestTag);
            }
        }, throwable -> {
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, url, jsonObject);
    }

    @Override
    public void requestHooterStatus(String uid, String bikeId) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // uid and bikeId are passed to hooterStatus in that order after the two callbacks.
        mLoginInteractor.hooterStatus(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.showHooterStatus(result);
            }
        }, throwable -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },uid,bikeId);
    }

    @Override
    public void requestOpenBoot(String qrCode) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // The scanned QR code identifies the vehicle whose boot should open; bootResponse receives
        // the outcome.
        mLoginInteractor.bootBike(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.bootResponse(result);
            }
        }, throwable -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },qrCode);
    }

    @Override
    public void requestLTRRecurringData(boolean isExtend, JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // isExtend is not sent to the server. It is captured and passed back with the response, so
        // the view can tell an extension lookup from a first-time one.
        mLoginInteractor.getLTRRecurringData(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrRecurringResponse(isExtend, response);
            }
        }, throwable -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, jsonObject);
    }

    @Override
    public void getLTRConfigurations(String channel, String module, String ltrType) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // The three strings are forwarded in the order channel, module, ltrType, and the result
        // goes to ltrConfigurations.
        mLoginInteractor.requestLTRConfig(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrConfigurations(result);
            }
        }, throwable -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, channel, module, ltrType);
    }

    @Override
    public void getAddressList() {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // Takes no input, and unlike most actions here a failure is not logged before being
        // reported.
        mLoginInteractor.addressList(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.showAddressList(response);
            }
        }, throwable -> {
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void clearPairedList(String qrCode) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // The QR code selects the vehicle whose paired list is cleared.
        mLoginInteractor.requestClearPairedList(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.pairedListResponse(result);
            }
        }, throwable -> {
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },qrCode);
    }

    @Override
    public void vehicleReboot(String qrCode) {

        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // Reboots the vehicle identified by the QR code; vehicleRebootResponse receives the
        // outcome.
        mLoginInteractor.requestVehicleReboot(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.vehicleRebootResponse(result);
            }
        }, throwable -> {
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },qrCode);
    }

    @Override
    public void createTicket(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // The JsonObject is the issue report as built by the caller; ticketResponse receives the
        // server's reply.
        mLoginInteractor.requestSubmitIssue(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ticketResponse(result);
            }
        }, throwable -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },jsonObject);
    }

    @Override
    public void vehicleStartAndStop(String url, String message) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // The url alone selects the operation. The message is never sent; it is handed back
        // alongside the result for vehicleStatusResponse to use.
        mLoginInteractor.vehicleStartAndStop(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.vehicleStatusResponse(result,message);
            }
        }, throwable -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },url);
    }
}
