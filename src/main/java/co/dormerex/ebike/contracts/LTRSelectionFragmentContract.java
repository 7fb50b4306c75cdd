/*
 * Loads LTR vehicles, tariff, price estimate, rider group info and configurations, and submits an
 * LTR request; vehicles arrive as a GenericResponse and every other result as a JsonObject.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

import com.google.gson.JsonObject;

public class LTRSelectionFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void getLTRVehicles();

        void getLTRTariffDetails(JsonObject jsonObject);

        void getLTRPriceEstimation(JsonObject jsonObject);

        void submitLTRRequest(JsonObject jsonObject);

        void getRiderGroupInfo();

        /**
         * Takes three strings for city, zone and validity, unlike the method of the same name in
         * LTRTicketsFragmentContract, whose arguments differ.
         */
        void getLTRConfigurations(String cityId, String zoneId, String validUpto);
    }

    public interface Views extends BaseFragmentView {

        void ltrVehicleResponse(GenericResponse ltrVehiclesResponse);

        void ltrTariffResponse(JsonObject jsonObject);

        void ltrPriceResponse(JsonObject jsonObject);

        void ltrResponse(JsonObject jsonObject);

        void ltrConfigurations(JsonObject jsonObject);

        void riderGroupResponse(JsonObject riderGroupObject);
    }
}
