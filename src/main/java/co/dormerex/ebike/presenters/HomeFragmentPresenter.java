/*
 * Turns home-screen actions into calls on one ApiInteractor and sends each result back to the
 * attached view. Most public methods follow the same steps. They open a wait dialog if a view is
 * attached and start the interactor call with a success lambda and an error lambda. Each lambda
 * acts only when isViewAttached() returns true. Success hides the dialog before passing the
 * response on, and error passes the error before hiding the dialog. Pausing, resuming and ending a
 * ride all finish by asking for lock status through requestStartRide, and a few calls (profile,
 * track, lock status) open no dialog at all.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.HomeFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

/**
 * Inherits mView, TAG and isViewAttached() from BaseFragmentPresenter. Every callback reads mView
 * only after that check, because interactor callbacks run later and the view may no longer be
 * attached by then.
 */
public class HomeFragmentPresenter extends BaseFragmentPresenter<HomeFragmentContract.Views> implements HomeFragmentContract.Actions {

    /**
     * The only route to the backend. It is set once by the constructor and used by every request
     * method except requestRideStatus, which only dispatches.
     */
    private ApiInteractor mLoginInteractor;

    /**
     * Takes the interactor from the caller rather than building one, so the caller decides which
     * ApiInteractor instance backs this presenter.
     */
    public HomeFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;

    }

    /**
     * Fetches KYC status. On success it calls hideLoading before kycResponse, so the view's
     * handler runs with the dialog already closed.
     */
    @Override
    public void requestKYCStatus() {
        // The dialog opens only when a view is attached, but the request below is sent either way.
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.kycStatus(v -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.kycResponse(v);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        });
    }

    /**
     * lat and lng are passed through as strings unchanged, and zonesResponse receives the raw
     * result.
     */
    @Override
    public void requestZones(String lat, String lng) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.requestZones(v -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.zonesResponse(v);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, lat, lng);
    }

    /**
     * Builds one request body and picks the endpoint from reserve: 0 reserves, and any other value
     * cancels through cancelReservedBike. For example, reserve 1 with isExpire false sends qrCode,
     * expired=false and reservationRef, while reserve 2 sends only qrCode to the cancel endpoint.
     * Both paths pass reserve back to bikeReserveResponse so the view can tell which request
     * answered.
     */
    @Override
    public void reserveBike(String bikeId, String reservRef, String rideType, String reservationDays, boolean isExpire, int reserve) {
        JsonObject requestBody = new JsonObject();

        // qrCode is sent on every path, filled from bikeId.
        requestBody.addProperty("qrCode", bikeId);

        if (reserve == 0) {
            requestBody.addProperty("rideType", rideType);
            requestBody.addProperty("reservedDays", reservationDays);
        }

        if (reserve == 1) {
            requestBody.addProperty("expired", isExpire);
            requestBody.addProperty("reservationRef", reservRef);
        }

        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // The endpoint is chosen from the same reserve value as the body fields, so for 0 and 1
        // the body always matches its endpoint.
        if (reserve == 0) {
            mLoginInteractor.reserveBike(
                    v -> {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            mView.bikeReserveResponse(v, reserve);
                        }
                    },
                    e -> {
                        // The error is logged under TAG before the attach check, so it is recorded
                        // even when no view remains.
                        Log.d(TAG, "requestHOMEInfo ----> Error" + String.valueOf(e));
                        if (isViewAttached()) {
                            mView.errorCallback(e);
                            mView.hideLoading();
                        }
                    }, requestBody);
        } else {
            mLoginInteractor.cancelReservedBike(
                    v -> {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            mView.bikeReserveResponse(v, reserve);
                        }
                    },
                    e -> {
                        Log.d(TAG, "requestHOMEInfo ----> Error" + String.valueOf(e));
                        if (isViewAttached()) {
                            mView.errorCallback(e);
                            mView.hideLoading();
                        }
                    }, requestBody);
        }

    }

    /**
     * isRideRef is not sent to the server. It is only handed back with the result, so the view
     * knows which flow asked.
     */
    @Override
    public void requestValidateBikeRider(boolean isRideRef) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.validateRider(v -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.validateRider(v, isRideRef);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        });
    }

    /**
     * Despite its name, this only queries bikeLockStatus and hands the reply plus rideMode to
     * showLockStatus. It opens no dialog and its success path calls no hideLoading; only the error
     * path does. It is the shared last step of pauseRide, resumeRide and requestEndRide.
     */
    @Override
    public void requestStartRide(JsonObject jsonObject, String rideMode) {
        mLoginInteractor.bikeLockStatus(v -> {
            if (isViewAttached()) {
                mView.showLockStatus(v, rideMode);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, jsonObject);
    }

    /**
     * Dispatches on rideMode. "ride_pause" and "ride_resume" each run their lock command, then
     * requestStartRide with the same body and mode. Any other string does nothing, and a null
     * rideMode throws NullPointerException from the String switch.
     */
    @Override
    public void requestRideStatus(JsonObject jsonObject, String rideMode) {
        switch (rideMode) {
            case "ride_pause":
                pauseRide(jsonObject, rideMode);
                break;
            case "ride_resume":
                resumeRide(jsonObject, rideMode);
                break;
        }
    }

    /**
     * Sends the pause lock command. On success it re-queries lock status through requestStartRide,
     * so the view gets showLockStatus with "ride_pause" rather than the pause reply itself.
     */
    private void pauseRide(JsonObject jsonObject, String rideMode) {
        mLoginInteractor.pauseLock(
                v -> {
                    if (isViewAttached()) {
                        requestStartRide(jsonObject,rideMode);
                    }
                },
                e -> {
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, jsonObject);
    }

    /**
     * Same flow as pauseRide but with the resume command. The view ends up in showLockStatus with
     * "ride_resume".
     */
    private void resumeRide(JsonObject jsonObject, String rideMode) {
        mLoginInteractor.resumeLock(
                v -> {
                    if (isViewAttached()) {
                        requestStartRide(jsonObject,rideMode);
                    }
                },
                e -> {
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, jsonObject);
    }

    /**
     * Sends the end-lock command and reads body.rideEnd from the reply to decide the next step.
     */
    @Override
    public void requestEndRide(JsonObject jsonObject) {
        mLoginInteractor.endLock(
                v -> {
                    if (isViewAttached()) {
                        // Expects the reply to carry a "body" object; the rideEnd flag inside it
                        // chooses the branch.
                        JsonObject getAsJsonObject = (JsonObject) v.getAsJsonObject("body");

                        if (getAsJsonObject.has("rideEnd")) {
                            boolean isRideEnded = getAsJsonObject.get("rideEnd").getAsBoolean();

                            // rideEnd false hands the reply and the original request to
                            // endRideResponse. rideEnd true goes on to the lock-status query with
                            // mode "ride_end".
                            if (isRideEnded == false) {
                                mView.endRideResponse(v, jsonObject);
                            } else {
                                requestStartRide(jsonObject, "ride_end");
                            }
                        } else {
                            requestStartRide(jsonObject, "ride_end");
                        }
                    }
                },
                e -> {
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, jsonObject);
    }

    /**
     * isFromTrack controls the dialog: only a call with it true opens the dialog and hides it on
     * success, so calls with false run without one. The error path calls hideLoading either way.
     */
    @Override
    public void requestHooterStatus(String rideMode, String macId, boolean isFromTrack) {
        if (isViewAttached() && isFromTrack) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // rideMode and macId are passed straight to the interactor.
        mLoginInteractor.hooterStatus(v -> {
            if (isViewAttached()) {
                if (isFromTrack) {
                    mView.hideLoading();
                }
                mView.showHooterStatus(v);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, rideMode, macId);
    }

    /**
     * Opens no dialog, and the result goes straight to showTrackStatus. Errors still call
     * hideLoading.
     */
    @Override
    public void requestTrackStatus(String rideMode, JsonObject jsonObject) {
        mLoginInteractor.trackRide(v -> {
            if (isViewAttached()) {
                mView.showTrackStatus(v);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, rideMode, jsonObject);
    }

    /**
     * bikeId is the only argument, and showBootBike gets the raw result.
     */
    @Override
    public void requestBootBike(String bikeId) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.bootBike(v -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.showBootBike(v);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, bikeId);
    }

    /**
     * fileName is forwarded to kmlFile, and the result goes to saveKMLFile on the view.
     */
    @Override
    public void downloadKMLFile(String fileName) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.kmlFile(v -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.saveKMLFile(v);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, fileName);
    }

    /**
     * isIgnite chooses the command: 0 calls requestToIgniteOn, and any other value calls
     * requestIgniteOff. Both report through responseIgniteOn with isIgnite, so the view can tell
     * them apart; for example, 1 means the off request answered.
     */
    @Override
    public void requesttoIngniteOn(JsonObject jsonObject, int isIgnite) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        if (isIgnite == 0) {
            mLoginInteractor.requestToIgniteOn(v -> {
                if (isViewAttached()) {
                    mView.hideLoading();
                    mView.responseIgniteOn(v, isIgnite);
                }
            }, e -> {
                if (isViewAttached()) {
                    mView.errorCallback(e);
                    mView.hideLoading();
                }
            }, jsonObject);
        } else {
            mLoginInteractor.requestIgniteOff(v -> {
                if (isViewAttached()) {
                    mView.hideLoading();
                    mView.responseIgniteOn(v, isIgnite);
                }
            }, e -> {
                if (isViewAttached()) {
                    mView.errorCallback(e);
                    mView.hideLoading();
                }
            }, jsonObject);
        }
    }

    /**
     * As in requestHooterStatus, the dialog depends on isFromTrack. Only rideMode goes to the
     * server; isEnd, macId and isApiCall are captured by the lambda and returned untouched to
     * showBatteryInfo.
     */
    @Override
    public void requestBatteryInfo(String rideMode, boolean isFromTrack, boolean isEnd, String macId, boolean isApiCall) {
        if (isViewAttached() && isFromTrack) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.batteryInfo(v -> {
            if (isViewAttached()) {
                if (isFromTrack) {
                    mView.hideLoading();
                }
                mView.showBatteryInfo(v, isEnd, macId, isApiCall);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, rideMode);
    }

    /**
     * customerId is the only request argument. jsonObject is not sent; it is passed back with the
     * balance to responseWalletBalance.
     */
    @Override
    public void requestWalletBalance(String customerId, JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.requestWalletBalance(v -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.responseWalletBalance(v, jsonObject);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, customerId);
    }

    /**
     * Takes no input, and showReserveStatus receives the reply as returned.
     */
    @Override
    public void validateReserveStatus() {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.checkReserveStatus(v -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.showReserveStatus(v);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        });
    }

    /**
     * requestBody is forwarded unchanged, and bikePlots receives the result.
     */
    @Override
    public void requestBikePlots(JsonObject requestBody) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.getBikePlots(v -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.bikePlots(v);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, requestBody);
    }

    /**
     * endPoint and jsonObject go to updateRideMode. mode is not sent; it is returned with the
     * reply through rideStatusResponse.
     */
    @Override
    public void updateRideStatus(String endPoint, JsonObject jsonObject, String mode) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        mLoginInteractor.updateRideMode(v -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.rideStatusResponse(v, mode);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, endPoint, jsonObject);
    }

    /**
     * Builds the path by plain concatenation, so any separator must already be in endPoint; for
     * example, "a/" and "7" give "a/7". It neither opens nor hides a dialog, and it reports to
     * rideStatusResponse with an empty mode string.
     */
    @Override
    public void requestUpdateRideStatus(String endPoint, String customerId) {
        mLoginInteractor.updateRideStatusMode(v -> {
            if (isViewAttached()) {
                mView.rideStatusResponse(v, "");
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);

            }
        }, endPoint + customerId);
    }

    /**
     * bikeId, lat and lng go to getBikeDetails in the same order.
     */
    @Override
    public void requestBikeDetails(String bikeId, String lat, String lng) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.getBikeDetails(v -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.bikeDetailsResponse(v);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, bikeId, lat, lng);
    }

    /**
     * The interactor receives the vehicle coordinates first and the caller's lat and lng second,
     * the reverse of this method's parameter order.
     */
    @Override
    public void checkBikeZone(String lat, String lng, String vehicleLat, String vehicleLng) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.checkZoneRadius(v -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.bikeZoneStatusResponse(v);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, vehicleLat, vehicleLng, lat, lng);
    }

    /**
     * Fetches the profile without a dialog and never calls hideLoading. Errors go only to
     * errorCallback.
     */
    @Override
    public void requestProfile() {
        mLoginInteractor.getAccount(
                v -> {
                    if (isViewAttached()) {
                        mView.showProfile(v);
                    }
                },
                e -> {
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                    }
                });
    }

    /**
     * jsonObject is forwarded unchanged to requestBleRideStatus, and bleRideStatusResponse gets
     * the reply.
     */
    @Override
    public void updateBleRideStatus(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.requestBleRideStatus(
                v -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.bleRideStatusResponse(v);
                    }
                },
                e -> {
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, jsonObject);
    }

    /**
     * Forwards jsonObject to ltrVehicleStop, and ltrStopResponse gets the reply.
     */
    @Override
    public void ltrVehicleStop(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.ltrVehicleStop(
                v -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.ltrStopResponse(v);
                    }
                },
                e -> {
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, jsonObject);
    }

    /**
     * custId, lat and lng are forwarded in that order. Errors are logged under TAG before the
     * attach check.
     */
    @Override
    public void requestZonesWithRadius(String custId, String lat, String lng) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.zonesWithRadius(
                v -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.zonesWithRadiusResponse(v);
                    }
                },
                e -> {
                    Log.d(TAG, "requestKYCInfo ----> Error" + String.valueOf(e));
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, custId, lat, lng);
    }

    /**
     * Forwards jsonObject to requestCancelRide and reports through cancelRideResponse. Errors are
     * logged first.
     */
    @Override
    public void requestCancelRide(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.requestCancelRide(
                v -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.cancelRideResponse(v);
                    }
                },
                e -> {
                    Log.d(TAG, "requestKYCInfo ----> Error" + String.valueOf(e));
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, jsonObject);
    }

    /**
     * isPostLogs only decides whether the dialog opens; success and error both call hideLoading
     * regardless. tag is not sent and comes back with the result to logsResponse.
     */
    @Override
    public void sendLogs(JsonObject jsonObject, String tag, boolean isPostLogs) {
        if (isViewAttached() && isPostLogs) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.postLogs(
                v -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.logsResponse(v, tag);
                    }
                },
                e -> {
                    Log.d(TAG, "requestKYCInfo ----> Error" + String.valueOf(e));
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, jsonObject);
    }

    /**
     * isLTR is not sent, since ltrVehicles takes no request arguments. It is returned with the
     * list to ltrVehiclesResponse.
     */
    @Override
    public void getLTRVehicles(boolean isLTR) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.ltrVehicles(
                v -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.ltrVehiclesResponse(v, isLTR);
                    }
                },
                e -> {
                    Log.d(TAG, "requestLogin ----> Error" + String.valueOf(e));
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * qrCode is the only argument, and pairedListResponse gets the reply.
     */
    @Override
    public void clearPairedList(String qrCode) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.requestClearPairedList(
                v -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.pairedListResponse(v);
                    }
                },
                e -> {
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, qrCode);
    }

    /**
     * ref is forwarded to requestVehicleReboot, and vehicleRebootResponse gets the reply.
     */
    @Override
    public void vehicleReboot(String ref) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.requestVehicleReboot(
                v -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.vehicleRebootResponse(v);
                    }
                },
                e -> {
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, ref);
    }

    /**
     * jsonObject is submitted unchanged through requestSubmitIssue, and ticketResponse gets the
     * reply. Errors are logged before the attach check.
     */
    @Override
    public void createTicket(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.requestSubmitIssue(
                v -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.ticketResponse(v);
                    }
                },
                e -> {
                    Log.d(TAG, "requestHOMEInfo ----> Error" + String.valueOf(e));
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, jsonObject);
    }
}
