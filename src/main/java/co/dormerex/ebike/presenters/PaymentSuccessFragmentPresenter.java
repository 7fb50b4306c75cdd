/*
 * Presenter for the payment-success screen; it keeps the ApiInteractor passed to its constructor
 * in a package-visible field and implements the contract's updatePaymentSuccess action.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.PaymentSuccessFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class PaymentSuccessFragmentPresenter extends BaseFragmentPresenter<PaymentSuccessFragmentContract.Views> implements PaymentSuccessFragmentContract.Actions {

    ApiInteractor apiInteractor;

    public PaymentSuccessFragmentPresenter(ApiInteractor apiInteractor){
       this.apiInteractor = apiInteractor;
    }



    @Override
    public void updatePaymentSuccess() {

    }
}
