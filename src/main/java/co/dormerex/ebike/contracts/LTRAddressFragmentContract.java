/*
 * Has the same shape as AddressListFragmentContract: one request with no arguments and one
 * GenericResponse callback.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

public class LTRAddressFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void getAddressList();
    }

    public interface Views extends BaseFragmentView {

        void showAddressList(GenericResponse response);
    }
}
