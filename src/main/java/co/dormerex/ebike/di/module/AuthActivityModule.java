/*
 * Binds each authentication screen's Actions contract to a concrete presenter, so a view can
 * request the interface and receive an implementation. The activity presenter is built with no
 * arguments, while every fragment presenter gets the ApiInteractor from the graph as its single
 * constructor argument. No method carries a scope annotation, so each injection constructs a new
 * presenter rather than handing out a shared one. The AuthActivityModule_* factory classes call
 * these methods by name, which ties each method name to its factory.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.AuthActivityContract;
import co.dormerex.ebike.contracts.DocumentsFragmentContract;
import co.dormerex.ebike.contracts.EkycFragmentContract;
import co.dormerex.ebike.contracts.ForMobileFragmentContract;
import co.dormerex.ebike.contracts.KYCInfoFragmentContract;
import co.dormerex.ebike.contracts.KYCStatusFragmentContract;
import co.dormerex.ebike.contracts.KycFragmentContract;
import co.dormerex.ebike.contracts.LoginFragmentContract;
import co.dormerex.ebike.contracts.Login_logoutFragmentContract;
import co.dormerex.ebike.contracts.ManualKYCFragmentContract;
import co.dormerex.ebike.contracts.MobileNumberFragmentContract;
import co.dormerex.ebike.contracts.OtpFragmentContract;
import co.dormerex.ebike.contracts.PinFragmentContract;
import co.dormerex.ebike.contracts.RegisterFragmentContract;
import co.dormerex.ebike.contracts.RegisterProfileFragmentContract;
import co.dormerex.ebike.contracts.ResetPinFragmentContract;
import co.dormerex.ebike.contracts.SelfieFragmentContract;
import co.dormerex.ebike.contracts.SuccessFragmentContract;
import co.dormerex.ebike.contracts.TermsFragmentContract;
import co.dormerex.ebike.contracts.VerifyOtpFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.presenters.AuthActivityPresenter;
import co.dormerex.ebike.presenters.DocumentsFragmentPresenter;
import co.dormerex.ebike.presenters.EkycFragmentPresenter;
import co.dormerex.ebike.presenters.ForMobileFragmentPresenter;
import co.dormerex.ebike.presenters.KYCInfoFragmentPresenter;
import co.dormerex.ebike.presenters.KYCStatusFragmentPresenter;
import co.dormerex.ebike.presenters.KycFragmentPresenter;
import co.dormerex.ebike.presenters.LoginFragmentPresenter;
import co.dormerex.ebike.presenters.Login_logoutFragmentPresenter;
import co.dormerex.ebike.presenters.ManualKYCFragmentPresenter;
import co.dormerex.ebike.presenters.MobileNumberFragmentPresenter;
import co.dormerex.ebike.presenters.OtpFragmentPresenter;
import co.dormerex.ebike.presenters.PinFragmentPresenter;
import co.dormerex.ebike.presenters.RegisterFragmentPresenter;
import co.dormerex.ebike.presenters.RegisterProfileFragmentPresenter;
import co.dormerex.ebike.presenters.ResetPinFragmentPresenter;
import co.dormerex.ebike.presenters.SelfieFragmentPresenter;
import co.dormerex.ebike.presenters.SuccessFragmentPresenter;
import co.dormerex.ebike.presenters.TermsFragmentPresenter;
import co.dormerex.ebike.presenters.VerifyOtpFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthActivityModule {


    /**
     * The only provider with no parameters, so it needs nothing else from the graph to resolve.
     */
    @Provides
    protected AuthActivityContract.Actions provideAuthActivityComponent(){
        return new AuthActivityPresenter();
    }

    /**
     * Every provider that takes userInteractor depends on an ApiInteractor binding existing
     * elsewhere in the graph; without it none of these fragment contracts can be resolved.
     */
    @Provides
    protected MobileNumberFragmentContract.Actions provideMobileNumberFragmentComponent(ApiInteractor userInteractor){
        return new MobileNumberFragmentPresenter(userInteractor);
    }

    /**
     * Bindings are keyed by return type, so a second method returning
     * LoginFragmentContract.Actions here would be a duplicate binding and fail the component
     * build.
     */
    @Provides
    protected LoginFragmentContract.Actions provideLoginFragmentComponent(ApiInteractor userInteractor) { return new LoginFragmentPresenter(userInteractor);}

    /**
     * Each call constructs a fresh OtpFragmentPresenter; callers should not expect to share one
     * instance between injections.
     */
    @Provides
    protected OtpFragmentContract.Actions provideOtpFragmentComponent(ApiInteractor userInteractor){return new OtpFragmentPresenter(userInteractor);}


    /**
     * Returns DocumentsFragmentContract.Actions;
     * AuthActivityModule_ProvideDocumentFragmentComponentFactory calls this method by name, so a
     * rename here has to be mirrored there.
     */
    @Provides
    protected DocumentsFragmentContract.Actions provideDocumentFragmentComponent(ApiInteractor userInteractor) { return new DocumentsFragmentPresenter(userInteractor);}

    @Provides
    protected KycFragmentContract.Actions provideKYCFragmentComponent(ApiInteractor userInteractor) { return new KycFragmentPresenter(userInteractor);}

    @Provides
    protected PinFragmentContract.Actions providePinFragmentComponent(ApiInteractor userInteractor) {return new PinFragmentPresenter(userInteractor);}

    /**
     * Protected visibility still allows calls from classes in this package, which is how the
     * factories reach these methods; moving a factory to another package would break that.
     */
    @Provides
    protected TermsFragmentContract.Actions provideTermsFragmentComponent(ApiInteractor userInteractor) {return new TermsFragmentPresenter(userInteractor);}


    @Provides
    protected ForMobileFragmentContract.Actions provideForMoFragmentComponent(ApiInteractor userInteractor) {return new ForMobileFragmentPresenter(userInteractor);}


    /**
     * Swapping a presenter means changing only the returned class; consumers depend on
     * RegisterFragmentContract.Actions, not on RegisterFragmentPresenter.
     */
    @Provides
    protected RegisterFragmentContract.Actions provideForRegiFragmentComponent(ApiInteractor userInteractor) {return new RegisterFragmentPresenter(userInteractor);}

    @Provides
    protected Login_logoutFragmentContract.Actions provideForlog_outFragmentComponent(ApiInteractor userInteractor) {return new Login_logoutFragmentPresenter(userInteractor);}


    @Provides
    protected VerifyOtpFragmentContract.Actions verifyOTPFragmentComponent(ApiInteractor userInteractor) {return new VerifyOtpFragmentPresenter(userInteractor);}


    @Provides
    protected RegisterProfileFragmentContract.Actions registerProfileFragmentComponent(ApiInteractor userInteractor) { return new RegisterProfileFragmentPresenter(userInteractor);}


    @Provides
    protected KYCInfoFragmentContract.Actions kycInfoFragmentComponent(ApiInteractor userInteractor) { return new KYCInfoFragmentPresenter(userInteractor);}


    /**
     * Like the others, passes the injected interactor straight to the presenter constructor and
     * adds nothing of its own.
     */
    @Provides
    protected ResetPinFragmentContract.Actions resetPinFragmentComponent(ApiInteractor userInteractor) { return new ResetPinFragmentPresenter(userInteractor);}

    @Provides
    protected ManualKYCFragmentContract.Actions manualKYCFragmentComponent(ApiInteractor userInteractor) { return new ManualKYCFragmentPresenter(userInteractor);}


    @Provides
    protected SuccessFragmentContract.Actions successFragmentComponent(ApiInteractor userInteractor) { return new SuccessFragmentPresenter(userInteractor);}


    /**
     * The method name starts with a capital letter; the KYCStatus factory calls it by that exact
     * name.
     */
    @Provides
    protected KYCStatusFragmentContract.Actions KYCStatusFragmentComponent(ApiInteractor userInteractor) { return new KYCStatusFragmentPresenter(userInteractor);}


    @Provides
    protected SelfieFragmentContract.Actions selfieFragmentComponent(ApiInteractor userInteractor) { return new SelfieFragmentPresenter(userInteractor);}


    /**
     * The matching factory's static method shares the name eKycFragmentComponent and forwards the
     * interactor unchanged.
     */
    @Provides
    protected EkycFragmentContract.Actions eKycFragmentComponent(ApiInteractor userInteractor) { return new EkycFragmentPresenter(userInteractor);}

}
