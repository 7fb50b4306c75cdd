/*
 * Covers the LTR tickets screen's calls for vehicle info, ride start and status, hooter, boot,
 * reboot, start and stop, recurring data, extensions, support tickets, addresses and clearing the
 * paired list. Most results reach the view as JsonObjects. Recurring data comes back typed as a
 * GenericResponse of a List of LTRExtendModel, and the address and vehicle lists come back as an
 * untyped GenericResponse.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.models.LTRExtendModel;
import co.dormerex.ebike.models.LTRTicketsModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class LTRTicketsFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void getLTRVehiclesInfo(JsonArray vehicleArray);

        void ltrRideStart(JsonObject startRide);

        void requestHooterStatus(String bikeId, String action);

        /**
         * It shares its name with LTRSelectionFragmentContract.getLTRConfigurations but takes a
         * different set of string arguments.
         */
        void getLTRConfigurations(String gotoLTRScreen, String zones, String ticketId);

        /**
         * showLoader is repeated on ltrRecurringResponse, so the same flag can arrive together
         * with the result.
         */
        void requestLTRRecurringData(boolean showLoader, JsonObject jsonObject);

        void clearPairedList(String userId);

        /**
         * extendEntity and cityId come back on ltrExtendResponse together with a JsonObject and a
         * price string, while serviceContractId, ltrData and zoneId do not.
         */
        void requestExtendLTR(LTRTicketsModel extendEntity, String cityId, String serviceContractId, JsonObject ltrData, String zoneId);

        void createTicket(JsonObject jsonObject);

        void requestOpenBoot(String licensePlate);

        void vehicleReboot(String rideId);

        void getAddressList();

        void requestRideStatus(String rideId);

        void vehicleStartAndStop(String bikeNumber, String action);

        void getLTRVehicles();
    }

    public interface Views extends BaseFragmentView {

        void ltrVehicleInfoResponse(JsonObject jsonObject);

        void ltrRideResponse(JsonObject jsonObject);

        void showHooterStatus(JsonObject jsonObject);

        void ltrConfigurations(JsonObject ltrConfigurationsResponse);

        void ltrRecurringResponse(boolean showLoader, GenericResponse<List<LTRExtendModel>> responseJson);

        void pairedListResponse(JsonObject jsonObject);

        void ltrExtendResponse(LTRTicketsModel extendEntity, String cityId, JsonObject checkExtendjson, String priceJson);

        void ticketResponse(JsonObject jsonObject);

        void bootResponse(JsonObject jsonObject);

        void vehicleRebootResponse(JsonObject jsonObject);

        void showAddressList(GenericResponse response);

        void rideStatusResponse(JsonObject jsonObject);

        /**
         * Unlike the other callbacks here, this one carries a message string beside the JsonObject
         * result.
         */
        void vehicleStatusResponse(JsonObject jsonObject, String message);

        void ltrVehiclesResponse(GenericResponse response);
    }
}
