/*
 * Covers the home fragment's calls for battery, ride start, status, cancel and end, zones, bike
 * details, reservation, hooter, reboot, KYC, logs, tickets, LTR vehicles and KML download, and the
 * view gets most results as a JsonObject. Several request arguments, such as endRideData,
 * position, fromReserve and the deep-link string, reappear on the matching view callback, so
 * context can be carried from the call to its result. The KML download is the one call whose
 * result arrives as a raw ResponseBody.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

public class HomeFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentContract.BaseFragmentAction {

        /**
         * isCharging is repeated on showBatteryInfo, while timerCheck and isBating have no
         * same-named parameter on any view callback.
         */
        void requestBatteryInfo(String rideId, boolean isCharging, boolean timerCheck, String valueBattery,
                                boolean isBating);

        void requestStartRide(JsonObject reserveRide, String getpowerData);

        void requestZones(String latitude, String longitude);

        /**
         * Takes the same three identifiers as BikesFragmentContract.requestBikeDetails, but in the
         * order scheduleId, outOfStationId, cityId, so callers must follow each interface's own
         * order.
         */
        void requestBikeDetails(String scheduleId, String outOfStationId, String cityId);

        void requestTrackStatus(String latitude, JsonObject jsonObject);

        void requestProfile();

        void requestCancelRide(JsonObject jsonObject);

        void requestUpdateRideStatus(String userId, String outOfStationId);

        void requestEndRide(JsonObject jsonObject);

        void updateBleRideStatus(JsonObject jsonObject);

        void requestValidateBikeRider(boolean isBleFailed);

        /**
         * position is handed back through bikeReserveResponse, letting the view tell which of
         * several reservation calls a reply belongs to.
         */
        void reserveBike(String longitude, String scheduleId, String outOfStationId, String cityId,
                         boolean isFromNotification,int position);

        /**
         * The order here is scheduleId, longitude, latitude, cityId, while requestZones and
         * requestZonesWithRadius take latitude first.
         */
        void checkBikeZone(String scheduleId, String longitude, String latitude,
                           String cityId);

        void validateReserveStatus();

        /**
         * endRideData is passed through to responseWalletBalance, so the end-ride payload can
         * arrive together with the balance result.
         */
        void requestWalletBalance(String userId, JsonObject endRideData);

        void requestKYCStatus();

        void sendLogs(JsonObject jsonObject,String userID,boolean batteryUsageStatus);

        void updateRideStatus(String scheduleId, JsonObject jsonObject, String cityId);

        void createTicket(JsonObject jsonObject);

        void clearPairedList(String userId);

        void requestHooterStatus(String bikeID, String action, boolean isFromHooter);

        void vehicleReboot(String rideId);

        void ltrVehicleStop(JsonObject jsonObject);

        /**
         * fromReserve reappears on ltrVehiclesResponse alongside the GenericResponse.
         */
        void getLTRVehicles(boolean fromReserve);

        void requestBikePlots(JsonObject mapRequest);

        /**
         * position comes back on responseIgniteOn, as it does for reserveBike.
         */
        void requesttoIngniteOn(JsonObject jsonObject,int position);

        void requestBootBike(String vehicleNo);

        /**
         * The second string has a counterpart, deepLinkUrl, on rideStatusResponse.
         */
        void requestRideStatus(JsonObject jsonObject, String FromDeepLink);

        /**
         * The result arrives through saveKMLFile as a raw OkHttp ResponseBody rather than as
         * parsed JSON.
         */
        void downloadKMLFile(String baseUrl);

        void requestZonesWithRadius(String latitude, String longitude, String radius);
    }

    public interface Views extends BaseFragmentView {

        void showBatteryInfo(JsonObject jsonObject, boolean isCharging, String batteryPercentage, boolean canShowTutorial);

        void responseWalletBalance(JsonObject jsonObject, JsonObject endRideData);

        void rideStatusResponse(JsonObject jsonObject, String deepLinkUrl);

        void showTrackStatus(JsonObject jsonObject);

        void vehicleRebootResponse(JsonObject jsonObject);

        void zonesResponse(JsonObject zonesResponse);

        void bikeDetailsResponse(JsonObject bikeDetailsResponse);

        void showReserveStatus(JsonObject jsonObject);

        void showBootBike(JsonObject jsonObject);

        void cancelRideResponse(JsonObject jsonObject);

        void endRideResponse(JsonObject jsonObject, JsonObject data);

        void showHooterStatus(JsonObject jsonObject);

        void validateRider(JsonObject jsonObject, boolean isFromRefresh);

        void kycResponse(JsonObject jsonObject);

        void bleRideStatusResponse(JsonObject jsonObject);

        void ticketResponse(JsonObject jsonObject);

        void showLockStatus(JsonObject jsonObject, String batteryPercentage);

        void pairedListResponse(JsonObject jsonObject);

        void ltrVehiclesResponse(GenericResponse ltrVehicle, boolean fromReserve);

        void ltrStopResponse(JsonObject jsonObject);

        void showProfile(JsonObject jsonObject);

        void logsResponse(JsonObject jsonObject,String deepLinkURL);

        void bikePlots(JsonObject jsonObject);

        void bikeReserveResponse(JsonObject jsonObject,int position);

        void responseIgniteOn(JsonObject jsonObject,int position);

        void bikeZoneStatusResponse(JsonObject jsonObject);

        void saveKMLFile(ResponseBody response);

        void zonesWithRadiusResponse(JsonObject zonesResponse);
    }
}
