package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

/**
 * Declares one vehicle request and one GenericResponse callback.
 */
public class RideTariffFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{

        void vehicleResponse(GenericResponse response);
    }

    public interface Actions extends BaseFragmentAction{
        /**
         * The refresh flag comes first, followed by the city key, latitude and longitude as
         * doubles, and the page number as an int.
         */
        void getVehicles(boolean refresh, String cityKey, double latitude, double longitude, int pageNum);
    }
}
