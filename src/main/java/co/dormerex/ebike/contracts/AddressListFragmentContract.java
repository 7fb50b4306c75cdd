/*
 * Defines one request with no arguments on the actions side and one view callback that receives
 * the result as a GenericResponse.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

public class AddressListFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void getAddressList();
    }

    public interface Views extends BaseFragmentView {

        void showAddressList(GenericResponse response);
    }
}
