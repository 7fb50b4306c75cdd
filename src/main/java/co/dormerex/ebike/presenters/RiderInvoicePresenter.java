/*
 * Binds the rider invoice contract to the base fragment presenter, adding no requests.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.RiderInvoiceContract;

public class RiderInvoicePresenter extends BaseFragmentPresenter<RiderInvoiceContract.Views> implements RiderInvoiceContract.Actions {
}
