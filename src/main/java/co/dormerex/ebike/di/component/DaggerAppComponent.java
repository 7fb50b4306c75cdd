/*
 * Builds the app's dependency graph. A Builder gathers four modules and fills in defaults, then
 * AppComponentImpl turns them into providers for the shared network and data objects. Twelve
 * add…Component methods create per-screen components that give each activity or fragment its
 * Actions object. Every binding is fetched through a SwitchingProvider whose integer id picks the
 * module factory to call, wrapped in DoubleCheck so the first get() builds the object and later
 * calls return that same instance. Nothing is built when a component is created: the first request
 * for the ApiInteractor pulls in Context, preferences, the OkHttp client with its interceptors and
 * cache, and the REST service, in dependency order.
 */
package co.dormerex.ebike.di.component;

import android.app.Application;
import android.content.Context;

import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.activity.BaseActivity_MembersInjector;
import co.dormerex.ebike.activity.BikeActivity;
import co.dormerex.ebike.activity.DemoActivity;
import co.dormerex.ebike.activity.FAQActivity;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.activity.LTRMapActivity;
import co.dormerex.ebike.activity.MyRidesActivity;
import co.dormerex.ebike.activity.PolicyActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.activity.SplashActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.api.RestApiService;
import co.dormerex.ebike.contracts.AddressListFragmentContract;
import co.dormerex.ebike.contracts.AuthActivityContract;
import co.dormerex.ebike.contracts.BikeActivityContract;
import co.dormerex.ebike.contracts.BikeDetailsFragmentContract;
import co.dormerex.ebike.contracts.BikesFragmentContract;
import co.dormerex.ebike.contracts.ChangeFragmentContract;
import co.dormerex.ebike.contracts.ContactSupportFragmentContract;
import co.dormerex.ebike.contracts.CreateTicketFragmentContract;
import co.dormerex.ebike.contracts.DemoActivityContract;
import co.dormerex.ebike.contracts.DocumentsFragmentContract;
import co.dormerex.ebike.contracts.EkycFragmentContract;
import co.dormerex.ebike.contracts.EmailVerificationFragmentContract;
import co.dormerex.ebike.contracts.FAQActivityContract;
import co.dormerex.ebike.contracts.FaqAnswersFragmentContract;
import co.dormerex.ebike.contracts.FaqFragmentContract;
import co.dormerex.ebike.contracts.ForMobileFragmentContract;
import co.dormerex.ebike.contracts.HomeActivityContract;
import co.dormerex.ebike.contracts.HomeFragmentContract;
import co.dormerex.ebike.contracts.InviteBudeFragmentContract;
import co.dormerex.ebike.contracts.KYCInfoFragmentContract;
import co.dormerex.ebike.contracts.KYCStatusFragmentContract;
import co.dormerex.ebike.contracts.KycFragmentContract;
import co.dormerex.ebike.contracts.LTRActivityContract;
import co.dormerex.ebike.contracts.LTRAddressFragmentContract;
import co.dormerex.ebike.contracts.LTRBikeDetailsFragmentContract;
import co.dormerex.ebike.contracts.LTRMapActivityContract;
import co.dormerex.ebike.contracts.LTRMapFragmentContract;
import co.dormerex.ebike.contracts.LTRRequestFragmentContract;
import co.dormerex.ebike.contracts.LTRSelectionFragmentContract;
import co.dormerex.ebike.contracts.LTRTicketDetailsFragmentContract;
import co.dormerex.ebike.contracts.LTRTicketsFragmentContract;
import co.dormerex.ebike.contracts.LoginFragmentContract;
import co.dormerex.ebike.contracts.Login_logoutFragmentContract;
import co.dormerex.ebike.contracts.ManualKYCFragmentContract;
import co.dormerex.ebike.contracts.MobileNumberFragmentContract;
import co.dormerex.ebike.contracts.MyRidesActivityContract;
import co.dormerex.ebike.contracts.MyRidesContract;
import co.dormerex.ebike.contracts.OtpFragmentContract;
import co.dormerex.ebike.contracts.ParkingPhotoFragmentContract;
import co.dormerex.ebike.contracts.PaymentSuccessFragmentContract;
import co.dormerex.ebike.contracts.PinFragmentContract;
import co.dormerex.ebike.contracts.PolicyActivityContract;
import co.dormerex.ebike.contracts.PolicyFragmentContract;
import co.dormerex.ebike.contracts.PolicyWebviewContract;
import co.dormerex.ebike.contracts.ProfileActivityContract;
import co.dormerex.ebike.contracts.ProfileContract;
import co.dormerex.ebike.contracts.RegisterFragmentContract;
import co.dormerex.ebike.contracts.RegisterProfileFragmentContract;
import co.dormerex.ebike.contracts.ResetPinFragmentContract;
import co.dormerex.ebike.contracts.RideDetailsContract;
import co.dormerex.ebike.contracts.RideFeedbackFragmentContract;
import co.dormerex.ebike.contracts.RidePaymentFragmentContract;
import co.dormerex.ebike.contracts.RideSummaryFragmentContract;
import co.dormerex.ebike.contracts.RideTariffFragmentContract;
import co.dormerex.ebike.contracts.RiderInvoiceContract;
import co.dormerex.ebike.contracts.SelfieFragmentContract;
import co.dormerex.ebike.contracts.SplashActivityContract;
import co.dormerex.ebike.contracts.SuccessFragmentContract;
import co.dormerex.ebike.contracts.TermsFragmentContract;
import co.dormerex.ebike.contracts.TicketDetailsFragmentContract;
import co.dormerex.ebike.contracts.TicketsFragmentContract;
import co.dormerex.ebike.contracts.TopUpFragmentContract;
import co.dormerex.ebike.contracts.VerifyOtpFragmentContract;
import co.dormerex.ebike.contracts.WalletActivityContract;
import co.dormerex.ebike.contracts.WalletContract;
import co.dormerex.ebike.contracts.WalletTopUpFragmentContract;
import co.dormerex.ebike.di.module.ApiUseCaseModule;
import co.dormerex.ebike.di.module.ApiUseCaseModule_ProvideUserSearchUseCaseFactory;
import co.dormerex.ebike.di.module.AppModule;
import co.dormerex.ebike.di.module.AppModule_ProvideApplicationFactory;
import co.dormerex.ebike.di.module.AppModule_ProvideContextFactory;
import co.dormerex.ebike.di.module.AuthActivityModule;
import co.dormerex.ebike.di.module.AuthActivityModule_EKycFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_KYCStatusFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_KycInfoFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ManualKYCFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ProvideAuthActivityComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ProvideDocumentFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ProvideForMoFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ProvideForRegiFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ProvideForlog_outFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ProvideKYCFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ProvideLoginFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ProvideMobileNumberFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ProvideOtpFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ProvidePinFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ProvideTermsFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_RegisterProfileFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_ResetPinFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_SelfieFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_SuccessFragmentComponentFactory;
import co.dormerex.ebike.di.module.AuthActivityModule_VerifyOTPFragmentComponentFactory;
import co.dormerex.ebike.di.module.BikeActivityModule;
import co.dormerex.ebike.di.module.BikeActivityModule_ProvideBikeActivityComponentFactory;
import co.dormerex.ebike.di.module.BikeActivityModule_ProvideForBikeDetailsFragmentComponentFactory;
import co.dormerex.ebike.di.module.BikeActivityModule_ProvideForBikesFragmentComponentFactory;
import co.dormerex.ebike.di.module.DemoActivityModule;
import co.dormerex.ebike.di.module.DemoActivityModule_ProvideForPolicyActivityComponentFactory;
import co.dormerex.ebike.di.module.FAQActivityModule;
import co.dormerex.ebike.di.module.FAQActivityModule_ProvideCreateTicketFragmentComponentFactory;
import co.dormerex.ebike.di.module.FAQActivityModule_ProvideFAQActivityComponentFactory;
import co.dormerex.ebike.di.module.FAQActivityModule_ProvideFaqAnswerFragmentComponentFactory;
import co.dormerex.ebike.di.module.FAQActivityModule_ProvideFaqFragmentComponentFactory;
import co.dormerex.ebike.di.module.FAQActivityModule_ProvideTicketDetailsFragmentComponentFactory;
import co.dormerex.ebike.di.module.FAQActivityModule_ProvideTicketsFragmentComponentFactory;
import co.dormerex.ebike.di.module.HomeActivityModule;
import co.dormerex.ebike.di.module.HomeActivityModule_ProvideForChangeFragmentComponentFactory;
import co.dormerex.ebike.di.module.HomeActivityModule_ProvideForProfileFragmentComponentFactory;
import co.dormerex.ebike.di.module.HomeActivityModule_ProvideHomeActivityComponentFactory;
import co.dormerex.ebike.di.module.HomeActivityModule_ProvideHomeFragmentComponentFactory;
import co.dormerex.ebike.di.module.HomeActivityModule_ProvideProfileActivityComponentFactory;
import co.dormerex.ebike.di.module.InteractorModule;
import co.dormerex.ebike.di.module.InteractorModule_ProvideUserInteractorFactory;
import co.dormerex.ebike.di.module.LTRActivityModule;
import co.dormerex.ebike.di.module.LTRActivityModule_ProvideAddressListFragmentComponentFactory;
import co.dormerex.ebike.di.module.LTRActivityModule_ProvideLTRActivityComponentFactory;
import co.dormerex.ebike.di.module.LTRActivityModule_ProvideLTRAddressFragmentComponentFactory;
import co.dormerex.ebike.di.module.LTRActivityModule_ProvideLTRBikeDetailsFragmentComponentFactory;
import co.dormerex.ebike.di.module.LTRActivityModule_ProvideLTRRequestFragmentComponentFactory;
import co.dormerex.ebike.di.module.LTRActivityModule_ProvideLTRSelectionFragmentComponentFactory;
import co.dormerex.ebike.di.module.LTRActivityModule_ProvideLTRTicketDetailsFragmentComponentFactory;
import co.dormerex.ebike.di.module.LTRActivityModule_ProvideLTRTicketsFragmentComponentFactory;
import co.dormerex.ebike.di.module.LTRMapActivityModule;
import co.dormerex.ebike.di.module.LTRMapActivityModule_ProvideLTRMapActivityComponentFactory;
import co.dormerex.ebike.di.module.LTRMapActivityModule_ProvideLTRMapFragmentComponentFactory;
import co.dormerex.ebike.di.module.MyRidesModule;
import co.dormerex.ebike.di.module.MyRidesModule_ProvideForMyRidesActivityComponentFactory;
import co.dormerex.ebike.di.module.MyRidesModule_ProvideForMyRidesFragmentComponentFactory;
import co.dormerex.ebike.di.module.MyRidesModule_ProvideForRideDetailsFragmentComponentFactory;
import co.dormerex.ebike.di.module.MyRidesModule_ProvideForRideInvoiceFragmentComponentFactory;
import co.dormerex.ebike.di.module.NetworkModule;
import co.dormerex.ebike.di.module.NetworkModule_ProvideFileHttpLoggingInterceptorFactory;
import co.dormerex.ebike.di.module.NetworkModule_ProvideFileOkHttpClientFactory;
import co.dormerex.ebike.di.module.NetworkModule_ProvideOkHttpCacheFactory;
import co.dormerex.ebike.di.module.NetworkModule_ProvidePreferencesFactory;
import co.dormerex.ebike.di.module.NetworkModule_ProvideRestApiServiceFactory;
import co.dormerex.ebike.di.module.NetworkModule_ProvideTokenInterceptorFactory;
import co.dormerex.ebike.di.module.PolicyActivityModule;
import co.dormerex.ebike.di.module.PolicyActivityModule_ProvideForContactSupportFragmentComponentFactory;
import co.dormerex.ebike.di.module.PolicyActivityModule_ProvideForPolicyActivityComponentFactory;
import co.dormerex.ebike.di.module.PolicyActivityModule_ProvideForPolicyFragmentComponentFactory;
import co.dormerex.ebike.di.module.PolicyActivityModule_ProvideForPolicyWebviewFragmentComponentFactory;
import co.dormerex.ebike.di.module.ProfileActivityModule;
import co.dormerex.ebike.di.module.ProfileActivityModule_ProvideEmailVerificationFragmentComponentFactory;
import co.dormerex.ebike.di.module.ProfileActivityModule_ProvideProfileActivityComponentFactory;
import co.dormerex.ebike.di.module.ProfileActivityModule_ProvideProfileFragmentComponentFactory;
import co.dormerex.ebike.di.module.SplashActivityModule;
import co.dormerex.ebike.di.module.SplashActivityModule_ProvideSplashActivityPresenterFactory;
import co.dormerex.ebike.di.module.WalletActivityModule;
import co.dormerex.ebike.di.module.WalletActivityModule_ProvideForWalletFragmentComponentFactory;
import co.dormerex.ebike.di.module.WalletActivityModule_ProvideInviteBudeFragmentComponentFactory;
import co.dormerex.ebike.di.module.WalletActivityModule_ProvideParkingPhotoFragmentComponentFactory;
import co.dormerex.ebike.di.module.WalletActivityModule_ProvidePaymentSuccessFragmentComponentFactory;
import co.dormerex.ebike.di.module.WalletActivityModule_ProvideRideFeedbackFragmentComponentFactory;
import co.dormerex.ebike.di.module.WalletActivityModule_ProvideRidePaymentFragmentComponentFactory;
import co.dormerex.ebike.di.module.WalletActivityModule_ProvideRideSummaryFragmentComponentFactory;
import co.dormerex.ebike.di.module.WalletActivityModule_ProvideRideTariffFragmentComponentFactory;
import co.dormerex.ebike.di.module.WalletActivityModule_ProvideTopUpFragmentComponentFactory;
import co.dormerex.ebike.di.module.WalletActivityModule_ProvideWalletActivityComponentFactory;
import co.dormerex.ebike.di.module.WalletActivityModule_ProvideWalletTopUpFragmentComponentFactory;
import co.dormerex.ebike.fragment.AddressListFragment;
import co.dormerex.ebike.fragment.BaseFragment_MembersInjector;
import co.dormerex.ebike.fragment.BikeDetailsFragment;
import co.dormerex.ebike.fragment.BikesFragment;
import co.dormerex.ebike.fragment.ChangeFragment;
import co.dormerex.ebike.fragment.ContactSupportFragment;
import co.dormerex.ebike.fragment.CreateTicketFragment;
import co.dormerex.ebike.fragment.DocumentFragment;
import co.dormerex.ebike.fragment.EkycFragment;
import co.dormerex.ebike.fragment.EmailVerificationFragment;
import co.dormerex.ebike.fragment.FaqAnswerFragment;
import co.dormerex.ebike.fragment.FaqFragment;
import co.dormerex.ebike.fragment.ForgotMobileFragment;
import co.dormerex.ebike.fragment.HomeFragment;
import co.dormerex.ebike.fragment.InviteBudeFragment;
import co.dormerex.ebike.fragment.KYCInfoFragment;
import co.dormerex.ebike.fragment.KYCStatusFragment;
import co.dormerex.ebike.fragment.KycFragment;
import co.dormerex.ebike.fragment.LTRAddressFragment;
import co.dormerex.ebike.fragment.LTRBikeDetailsFragment;
import co.dormerex.ebike.fragment.LTRMapFragment;
import co.dormerex.ebike.fragment.LTRRequestFragment;
import co.dormerex.ebike.fragment.LTRSelectionFragment;
import co.dormerex.ebike.fragment.LTRTicketDetailsFragment;
import co.dormerex.ebike.fragment.LTRTicketsFragment;
import co.dormerex.ebike.fragment.LoginFragment;
import co.dormerex.ebike.fragment.Login_logoutFragment;
import co.dormerex.ebike.fragment.ManualKYCFragment;
import co.dormerex.ebike.fragment.MobileNumberFragment;
import co.dormerex.ebike.fragment.MyRidesFragment;
import co.dormerex.ebike.fragment.OtpFragment;
import co.dormerex.ebike.fragment.ParkingPhotoFragment;
import co.dormerex.ebike.fragment.PaymentSuccessFragment;
import co.dormerex.ebike.fragment.PinFragment;
import co.dormerex.ebike.fragment.PolicyFragment;
import co.dormerex.ebike.fragment.PolicyWebviewFragment;
import co.dormerex.ebike.fragment.ProfileFragment;
import co.dormerex.ebike.fragment.RegisterFragment;
import co.dormerex.ebike.fragment.RegisterProfileFragment;
import co.dormerex.ebike.fragment.ResetPINFragment;
import co.dormerex.ebike.fragment.RideDetailsFragment;
import co.dormerex.ebike.fragment.RideFeedbackFragment;
import co.dormerex.ebike.fragment.RideInvoiceFragment;
import co.dormerex.ebike.fragment.RidePaymentFragment;
import co.dormerex.ebike.fragment.RideSummaryFragment;
import co.dormerex.ebike.fragment.RideTariffFragment;
import co.dormerex.ebike.fragment.SelfieFragment;
import co.dormerex.ebike.fragment.SuccessFragment;
import co.dormerex.ebike.fragment.TermsFragment;
import co.dormerex.ebike.fragment.TicketDetailsFragment;
import co.dormerex.ebike.fragment.TicketsFragment;
import co.dormerex.ebike.fragment.TopUpFragment;
import co.dormerex.ebike.fragment.VerifyOTPFragment;
import co.dormerex.ebike.fragment.WalletFragment;
import co.dormerex.ebike.fragment.WalletTopUpFragment;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.interactors.TokenInterceptor;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.usecases.ApiUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds only static entry points. The private constructor below prevents instances, so all state
 * lives in the nested component classes and in the Builder.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Returns a new Builder with no modules set. Use it when a module must be supplied from outside;
   * if every module can come from its no-argument constructor, create() gives the same result.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a Builder with nothing set, so build() default-constructs all four modules. Each
   * call returns a separate root with its own memoized objects, so two create() calls yield two
   * ApiInteractors, two OkHttpClients and so on.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Collects the modules for the root component. Setters can be called in any order, and a later
   * call to the same setter replaces the earlier module. build() may run more than once: later
   * builds reuse whatever module objects are already stored in these fields, including defaults
   * that an earlier build() created.
   */
  public static final class Builder {
    /**
     * Null means "not supplied". build() writes the default-constructed module back into this
     * field, so a second build() on the same Builder passes the very same AppModule object to the
     * new root.
     */
    private AppModule appModule;

    private InteractorModule interactorModule;

    private ApiUseCaseModule apiUseCaseModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Fails at once with NullPointerException from Preconditions.checkNotNull when given null. A
     * null field therefore can only mean the caller never set it, which is the case build() fills
     * with a default. Returns this so calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same contract as appModule(): null is rejected here rather than being treated as "use the
     * default", and the stored module is passed to the ApiInteractor factory.
     */
    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    /**
     * Same contract as the other setters; this module's factory turns the RestApiService into the
     * ApiUseCase.
     */
    public Builder apiUseCaseModule(ApiUseCaseModule apiUseCaseModule) {
      this.apiUseCaseModule = Preconditions.checkNotNull(apiUseCaseModule);
      return this;
    }

    /**
     * Same contract as the other setters. This module supplies five of the ten root bindings
     * (logging interceptor, token interceptor, preferences, cache, OkHttpClient) plus the
     * RestApiService, so swapping it changes the whole network stack.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Supplies a no-argument instance for each module left unset and returns the root. Only module
     * objects and provider wrappers are created at this point; no Context, client or interactor
     * exists until a screen component first asks for one.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (apiUseCaseModule == null) {
        this.apiUseCaseModule = new ApiUseCaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The argument order matches AppComponentImpl's constructor (app, interactor, api use case,
      // network), which stores the modules before wiring any provider.
      return new AppComponentImpl(appModule, interactorModule, apiUseCaseModule, networkModule);
    }
  }

  /**
   * Root component that owns the ten app-wide bindings and creates the twelve screen components.
   * Each binding has one DoubleCheck-wrapped provider, so within one root instance there is
   * exactly one Context, AppPreferences, OkHttpClient, RestApiService, ApiUseCase and
   * ApiInteractor, shared by every screen component it creates.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Read by SwitchingProvider case 0 when building the ApiInteractor. It is final and assigned
     * before initialize(), so any later get() sees it.
     */
    private final InteractorModule interactorModule;

    /**
     * Source of both Context (id 1) and Application (id 9). Each comes from its own factory call,
     * memoized separately.
     */
    private final AppModule appModule;

    /**
     * Passed to the factory for id 2, which wraps the RestApiService into the ApiUseCase.
     */
    private final ApiUseCaseModule apiUseCaseModule;

    /**
     * Used by six of the ten switch cases (ids 3 to 8), so everything network-related, plus
     * AppPreferences, comes from this one module object.
     */
    private final NetworkModule networkModule;

    /**
     * Self reference handed to every SwitchingProvider and screen component. A field initializer
     * runs before the constructor body, so this is already non-null when initialize() passes it
     * on.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Memoized Context, id 1. Only the ApiInteractor binding reads it in this class.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Memoized logging interceptor, id 5, consumed only by the OkHttpClient binding.
     */
    private Provider<HttpLoggingInterceptor> provideFileHttpLoggingInterceptorProvider;

    /**
     * Memoized AppPreferences, id 7. Both the TokenInterceptor (id 6) and the ApiInteractor (id 0)
     * read it through this one provider, so they share the same preferences object.
     */
    private Provider<AppPreferences> providePreferencesProvider;

    /**
     * Memoized TokenInterceptor, id 6. It is built with the shared AppPreferences and then handed
     * to the OkHttpClient.
     */
    private Provider<TokenInterceptor> provideTokenInterceptorProvider;

    /**
     * Memoized Application, id 9. Only the Cache binding needs it.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Memoized OkHttp Cache, id 8. It is built from the Application, so requesting the client also
     * forces the Application into existence.
     */
    private Provider<Cache> provideOkHttpCacheProvider;

    /**
     * Memoized OkHttpClient, id 4. It needs three other bindings (ids 5, 6 and 8), so its first
     * get() builds all of them.
     */
    private Provider<OkHttpClient> provideFileOkHttpClientProvider;

    /**
     * Memoized RestApiService, id 3, built on top of the single OkHttpClient.
     */
    private Provider<RestApiService> provideRestApiServiceProvider;

    /**
     * Memoized ApiUseCase, id 2. It depends only on the RestApiService.
     */
    private Provider<ApiUseCase> provideUserSearchUseCaseProvider;

    /**
     * Memoized ApiInteractor, id 0. This is the one root binding the screen components read;
     * nearly every Actions factory below receives it.
     */
    private Provider<ApiInteractor> provideUserInteractorProvider;

    /**
     * Stores the four modules first and only then calls initialize(). A SwitchingProvider reads
     * these module fields at get() time, so they must never be null once any provider exists.
     */
    private AppComponentImpl(
        AppModule appModuleParam,
        InteractorModule interactorModuleParam,
        ApiUseCaseModule apiUseCaseModuleParam,
        NetworkModule networkModuleParam) {
      this.interactorModule = interactorModuleParam;
      this.appModule = appModuleParam;
      this.apiUseCaseModule = apiUseCaseModuleParam;
      this.networkModule = networkModuleParam;
      initialize(appModuleParam, interactorModuleParam, apiUseCaseModuleParam, networkModuleParam);

    }

    /**
     * Creates one DoubleCheck-wrapped SwitchingProvider per binding. The assignment order does not
     * have to follow the dependency order: a SwitchingProvider reads the other provider fields
     * only inside get(), and no get() can happen before the constructor returns, by which time
     * every field is set. The ids are assigned in the order 1, 5, 7, 6, 9, 8, 4, 3, 2, 0. What
     * matters is that each id matches the field's declared type, because get() casts its result to
     * T unchecked and a mismatch would only surface as a ClassCastException where the value is
     * used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final AppModule appModuleParam,
        final InteractorModule interactorModuleParam,
        final ApiUseCaseModule apiUseCaseModuleParam,
        final NetworkModule networkModuleParam) {
      // DoubleCheck.provider caches the first result of the inner provider's get() and returns it
      // on every later call, with locking so that concurrent callers also receive that one
      // instance.
      this.provideContextProvider =
          DoubleCheck.provider(new SwitchingProvider<Context>(appComponentImpl, 1));
      this.provideFileHttpLoggingInterceptorProvider =
          DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(appComponentImpl, 5));
      this.providePreferencesProvider =
          DoubleCheck.provider(new SwitchingProvider<AppPreferences>(appComponentImpl, 7));
      this.provideTokenInterceptorProvider =
          DoubleCheck.provider(new SwitchingProvider<TokenInterceptor>(appComponentImpl, 6));
      this.provideApplicationProvider =
          DoubleCheck.provider(new SwitchingProvider<Application>(appComponentImpl, 9));
      this.provideOkHttpCacheProvider =
          DoubleCheck.provider(new SwitchingProvider<Cache>(appComponentImpl, 8));
      this.provideFileOkHttpClientProvider =
          DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 4));
      this.provideRestApiServiceProvider =
          DoubleCheck.provider(new SwitchingProvider<RestApiService>(appComponentImpl, 3));
      this.provideUserSearchUseCaseProvider =
          DoubleCheck.provider(new SwitchingProvider<ApiUseCase>(appComponentImpl, 2));
      // Assigned last, although it is the binding every screen component uses; that is harmless,
      // since screen components can only be created after this constructor has finished.
      this.provideUserInteractorProvider =
          DoubleCheck.provider(new SwitchingProvider<ApiInteractor>(appComponentImpl, 0));
    }

    /**
     * Each call returns a new SplashActivityComponentImpl with its own memoized Actions, while the
     * ApiInteractor behind it stays the one owned by this root. A null module fails here with
     * NullPointerException instead of later, at injection time.
     */
    @Override
    public SplashActivityComponent addSplashActivityComponent(
        SplashActivityModule splashActivityModule) {
      Preconditions.checkNotNull(splashActivityModule);
      return new SplashActivityComponentImpl(appComponentImpl, splashActivityModule);
    }

    /**
     * Creates a Demo screen component holding one Actions binding. Calling this twice yields two
     * components whose Actions objects are distinct.
     */
    @Override
    public DemoActivityComponent addDemoActivityComponent(DemoActivityModule demoActivityModule) {
      Preconditions.checkNotNull(demoActivityModule);
      return new DemoActivityComponentImpl(appComponentImpl, demoActivityModule);
    }

    /**
     * Creates the Auth screen component, the largest one with twenty Actions bindings, all
     * memoized per returned instance.
     */
    @Override
    public AuthActivityComponent addAuthActivityComponent(AuthActivityModule authActivityModule) {
      Preconditions.checkNotNull(authActivityModule);
      return new AuthActivityComponentImpl(appComponentImpl, authActivityModule);
    }

    /**
     * Creates the Home screen component. It can inject ProfileActivity and ProfileFragment as well
     * as the Home screens, using Actions built by HomeActivityModule.
     */
    @Override
    public HomeActivityComponent addHomeActivityComponent(HomeActivityModule homeActivityModule) {
      Preconditions.checkNotNull(homeActivityModule);
      return new HomeActivityComponentImpl(appComponentImpl, homeActivityModule);
    }

    /**
     * Creates the Bike screen component with three Actions bindings. The module is null-checked
     * and passed on like the others.
     */
    @Override
    public BikeActivityComponent addBikeActivityComponent(BikeActivityModule homeActivityModule) {
      Preconditions.checkNotNull(homeActivityModule);
      return new BikeActivityComponentImpl(appComponentImpl, homeActivityModule);
    }

    /**
     * Creates the Wallet screen component, which covers eleven screens including ride summary,
     * payment, feedback and top-up.
     */
    @Override
    public WalletActivityComponent addWalletActivityComponent(
        WalletActivityModule walletActivityModule) {
      Preconditions.checkNotNull(walletActivityModule);
      return new WalletActivityComponentImpl(appComponentImpl, walletActivityModule);
    }

    /**
     * Creates the Profile screen component. Its ProfileActivity and ProfileFragment Actions come
     * from ProfileActivityModule, and are separate objects from those a Home component would
     * inject.
     */
    @Override
    public ProfileActivityComponent addProfileActivityComponent(
        ProfileActivityModule profileActivityModule) {
      Preconditions.checkNotNull(profileActivityModule);
      return new ProfileActivityComponentImpl(appComponentImpl, profileActivityModule);
    }

    /**
     * Creates the rides screen component from a MyRidesModule, covering the rides list, ride
     * details and invoice screens.
     */
    @Override
    public RidesActivityComponent addRidesActivityComponent(MyRidesModule myRidesModule) {
      Preconditions.checkNotNull(myRidesModule);
      return new RidesActivityComponentImpl(appComponentImpl, myRidesModule);
    }

    /**
     * Creates the Policy screen component with four Actions bindings, each built with the shared
     * ApiInteractor.
     */
    @Override
    public PolicyActivityComponent addPolicyActivityComponent(
        PolicyActivityModule policyActivityModule) {
      Preconditions.checkNotNull(policyActivityModule);
      return new PolicyActivityComponentImpl(appComponentImpl, policyActivityModule);
    }

    /**
     * Creates the FAQ screen component. Its activity Actions need no ApiInteractor; its five
     * fragment Actions do.
     */
    @Override
    public FAQActivityComponent addFAQActivityComponent(FAQActivityModule faqActivityModule) {
      Preconditions.checkNotNull(faqActivityModule);
      return new FAQActivityComponentImpl(appComponentImpl, faqActivityModule);
    }

    /**
     * Creates the LTR screen component with eight Actions bindings.
     */
    @Override
    public LTRActivityComponent addLTRActivityComponent(LTRActivityModule ltrActivityModule) {
      Preconditions.checkNotNull(ltrActivityModule);
      return new LTRActivityComponentImpl(appComponentImpl, ltrActivityModule);
    }

    /**
     * Creates the LTRMap screen component with two Actions bindings, one for the activity and one
     * for the fragment.
     */
    @Override
    public LTRMapActivityComponent addLTRMapActivityComponent(
        LTRMapActivityModule ltrMapActivityModule) {
      Preconditions.checkNotNull(ltrMapActivityModule);
      return new LTRMapActivityComponentImpl(appComponentImpl, ltrMapActivityModule);
    }

    /**
     * One class serves all ten root bindings: the id chosen at construction decides which factory
     * get() calls. It caches nothing itself, and every get() calls the factory again, so single
     * instances depend entirely on the DoubleCheck wrapper applied in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      /**
       * Fixed at construction. Only 0 to 9 have cases; any other value makes get() throw
       * AssertionError.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      /**
       * Builds the binding for id by calling the module's static factory. Each dependency is
       * fetched first from the root's memoized providers, and that fetch may build the dependency
       * recursively. Example: the first ApiInteractor request (id 0) fetches Context (1), then
       * ApiUseCase (2). That needs RestApiService (3), which needs OkHttpClient (4), which in turn
       * builds the logging interceptor (5), the TokenInterceptor (6, which pulls AppPreferences 7)
       * and the Cache (8, which pulls Application 9). When id 0 finally asks for AppPreferences,
       * it is already memoized and is simply returned.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.interactors.ApiInteractor 
          // Java evaluates these arguments left to right: Context first, then the whole use-case
          // and network chain, and preferences last. An exception anywhere in that chain
          // propagates out of this get(), and DoubleCheck stores nothing, so a later call tries
          // again.
          return (T) InteractorModule_ProvideUserInteractorFactory.provideUserInteractor(this.appComponentImpl.interactorModule, this.appComponentImpl.provideContextProvider.get(), this.appComponentImpl.provideUserSearchUseCaseProvider.get(), this.appComponentImpl.providePreferencesProvider.get());

          case 1: // android.content.Context 
          // Depends only on appModule, so it is the cheapest root binding and never triggers
          // network setup.
          return (T) AppModule_ProvideContextFactory.provideContext(this.appComponentImpl.appModule);

          case 2: // co.dormerex.ebike.usecases.ApiUseCase 
          // The RestApiService passed here is the memoized one, so every ApiUseCase call goes
          // through the same service and client.
          return (T) ApiUseCaseModule_ProvideUserSearchUseCaseFactory.provideUserSearchUseCase(this.appComponentImpl.apiUseCaseModule, this.appComponentImpl.provideRestApiServiceProvider.get());

          case 3: // co.dormerex.ebike.api.RestApiService 
          // Receives the single memoized OkHttpClient. Its first call therefore also creates the
          // interceptors, the cache and the Application.
          return (T) NetworkModule_ProvideRestApiServiceFactory.provideRestApiService(this.appComponentImpl.networkModule, this.appComponentImpl.provideFileOkHttpClientProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // Argument order is logging interceptor, then token interceptor, then cache. Building
          // the token interceptor creates AppPreferences, and building the cache creates the
          // Application, before the client factory runs.
          return (T) NetworkModule_ProvideFileOkHttpClientFactory.provideFileOkHttpClient(this.appComponentImpl.networkModule, this.appComponentImpl.provideFileHttpLoggingInterceptorProvider.get(), this.appComponentImpl.provideTokenInterceptorProvider.get(), this.appComponentImpl.provideOkHttpCacheProvider.get());

          case 5: // okhttp3.logging.HttpLoggingInterceptor 
          // Has no dependency apart from networkModule, so its result can be built before anything
          // else.
          return (T) NetworkModule_ProvideFileHttpLoggingInterceptorFactory.provideFileHttpLoggingInterceptor(this.appComponentImpl.networkModule);

          case 6: // co.dormerex.ebike.interactors.TokenInterceptor 
          // Gets AppPreferences through the shared provider. The interceptor and the ApiInteractor
          // therefore see the same preferences object, and whatever one stores, the other reads.
          return (T) NetworkModule_ProvideTokenInterceptorFactory.provideTokenInterceptor(this.appComponentImpl.networkModule, this.appComponentImpl.providePreferencesProvider.get());

          case 7: // co.dormerex.ebike.preferences.AppPreferences 
          // Built from networkModule alone, with no Context or Application passed in.
          return (T) NetworkModule_ProvidePreferencesFactory.providePreferences(this.appComponentImpl.networkModule);

          case 8: // okhttp3.Cache 
          // The Application comes from the memoized provider, so the Cache and any other user of
          // id 9 share one Application object.
          return (T) NetworkModule_ProvideOkHttpCacheFactory.provideOkHttpCache(this.appComponentImpl.networkModule, this.appComponentImpl.provideApplicationProvider.get());

          case 9: // android.app.Application 
          // Depends only on appModule, like Context, but is memoized separately from it.
          return (T) AppModule_ProvideApplicationFactory.provideApplication(this.appComponentImpl.appModule);

          // Unreachable while the ids in initialize() stay within 0 to 9. A binding given an id
          // with no case here fails at its first get(), not when the component is built.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Screen component for LTRMapActivity and LTRMapFragment. Each inject call gives the target an
   * Actions object from a provider memoized per instance of this class, and both Actions are built
   * with the root's shared ApiInteractor.
   */
  private static final class LTRMapActivityComponentImpl implements LTRMapActivityComponent {
    /**
     * Stored before initialize() runs, because both switch cases read it at get() time.
     */
    private final LTRMapActivityModule lTRMapActivityModule;

    /**
     * Parent root. It supplies the ApiInteractor to both Actions factories.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference for the SwitchingProviders. It is set by a field initializer, so it is
     * non-null before the constructor body calls initialize().
     */
    private final LTRMapActivityComponentImpl lTRMapActivityComponentImpl = this;

    /**
     * Activity Actions, id 0. Built once per component instance on first injection.
     */
    private Provider<LTRMapActivityContract.Actions> provideLTRMapActivityComponentProvider;

    /**
     * Fragment Actions, id 1. Every LTRMapFragment injected through this component instance
     * receives the same object.
     */
    private Provider<LTRMapFragmentContract.Actions> provideLTRMapFragmentComponentProvider;

    /**
     * Assigns the parent and the module first, then wires the providers; the order matters because
     * the providers read both fields when get() runs.
     */
    private LTRMapActivityComponentImpl(
        AppComponentImpl appComponentImpl, LTRMapActivityModule lTRMapActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.lTRMapActivityModule = lTRMapActivityModuleParam;
      initialize(lTRMapActivityModuleParam);

    }

    /**
     * Wraps two SwitchingProviders, ids 0 and 1, in DoubleCheck. No Actions is built here; each is
     * built lazily on its first inject.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LTRMapActivityModule lTRMapActivityModuleParam) {
      this.provideLTRMapActivityComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<LTRMapActivityContract.Actions>(
        appComponentImpl, lTRMapActivityComponentImpl, 0));
      this.provideLTRMapFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<LTRMapFragmentContract.Actions>(
        appComponentImpl, lTRMapActivityComponentImpl, 1));
    }

    /**
     * Must run before the activity uses its Actions. The first such call in the app also builds
     * the root's ApiInteractor and its network chain, if no other screen has done so yet.
     */
    @Override
    public void inject(LTRMapActivity ltrMapActivity) {
      injectLTRMapActivity(ltrMapActivity);
    }

    /**
     * Same pattern for the fragment. Injecting two fragments through one component hands both the
     * same memoized Actions.
     */
    @Override
    public void inject(LTRMapFragment ltrMapFragment) {
      injectLTRMapFragment(ltrMapFragment);
    }

    /**
     * Fetches the memoized Actions and passes it to BaseActivity_MembersInjector.injectMActions
     * for this instance. A second activity injected through this same component receives the
     * identical object, while a new component from addLTRMapActivityComponent yields a new one.
     * The returned instance is ignored by inject().
     */
    private LTRMapActivity injectLTRMapActivity(LTRMapActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideLTRMapActivityComponentProvider.get());
      return instance;
    }

    /**
     * Uses BaseFragment_MembersInjector instead of the activity injector, because the target is a
     * fragment.
     */
    private LTRMapFragment injectLTRMapFragment(LTRMapFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideLTRMapFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Dispatches the two LTRMap bindings by id. It keeps both the root (for the interactor) and
     * this component (for the module).
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final LTRMapActivityComponentImpl lTRMapActivityComponentImpl;

      /**
       * Only 0 and 1 are valid here; any other value reaches the AssertionError below.
       */
      private final int id;

      SwitchingProvider(
          AppComponentImpl appComponentImpl,
          LTRMapActivityComponentImpl lTRMapActivityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.lTRMapActivityComponentImpl = lTRMapActivityComponentImpl;
        this.id = id;
      }

      /**
       * Builds a new Actions on every call. The DoubleCheck wrapper ensures that this happens only
       * once per provider.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.contracts.LTRMapActivityContract.Actions 
          // Uses the screen module together with the shared ApiInteractor. Calling get() on the
          // interactor provider here may build the whole root chain the first time.
          return (T) LTRMapActivityModule_ProvideLTRMapActivityComponentFactory.provideLTRMapActivityComponent(this.lTRMapActivityComponentImpl.lTRMapActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 1: // co.dormerex.ebike.contracts.LTRMapFragmentContract.Actions 
          // Same inputs as case 0 but a different factory, so the activity and the fragment each
          // get their own Actions object.
          return (T) LTRMapActivityModule_ProvideLTRMapFragmentComponentFactory.provideLTRMapFragmentComponent(this.lTRMapActivityComponentImpl.lTRMapActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          // Unreachable while initialize() passes only ids 0 and 1.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Screen component for LTRActivity and its seven fragments. It holds eight memoized Actions
   * providers, all built from LTRActivityModule plus the root's shared ApiInteractor.
   */
  private static final class LTRActivityComponentImpl implements LTRActivityComponent {
    /**
     * Read by all eight switch cases; it is set in the constructor before the providers exist.
     */
    private final LTRActivityModule lTRActivityModule;

    /**
     * Parent root whose ApiInteractor is passed to every Actions factory here.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference, non-null before initialize() because field initializers run first.
     */
    private final LTRActivityComponentImpl lTRActivityComponentImpl = this;

    /**
     * Activity Actions, id 0.
     */
    private Provider<LTRActivityContract.Actions> provideLTRActivityComponentProvider;

    /**
     * Selection fragment Actions, id 1.
     */
    private Provider<LTRSelectionFragmentContract.Actions>
        provideLTRSelectionFragmentComponentProvider;

    /**
     * Tickets fragment Actions, id 2.
     */
    private Provider<LTRTicketsFragmentContract.Actions> provideLTRTicketsFragmentComponentProvider;

    /**
     * Request fragment Actions, id 3.
     */
    private Provider<LTRRequestFragmentContract.Actions> provideLTRRequestFragmentComponentProvider;

    /**
     * Bike details fragment Actions, id 4.
     */
    private Provider<LTRBikeDetailsFragmentContract.Actions>
        provideLTRBikeDetailsFragmentComponentProvider;

    /**
     * Ticket details fragment Actions, id 5.
     */
    private Provider<LTRTicketDetailsFragmentContract.Actions>
        provideLTRTicketDetailsFragmentComponentProvider;

    /**
     * Address fragment Actions, id 6.
     */
    private Provider<LTRAddressFragmentContract.Actions>
        provideLTRAddressFragmentComponentProvider;

    /**
     * Address list fragment Actions, id 7. It is built from the same LTRActivityModule as the
     * rest.
     */
    private Provider<AddressListFragmentContract.Actions>
        provideAddressListFragmentComponentProvider;

    /**
     * Stores the parent and the module, then wires the providers. Every provider reads those two
     * fields inside get().
     */
    private LTRActivityComponentImpl(
        AppComponentImpl appComponentImpl, LTRActivityModule lTRActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.lTRActivityModule = lTRActivityModuleParam;
      initialize(lTRActivityModuleParam);

    }

    /**
     * Assigns ids 0 through 7 in field order. A provider's id must match its Actions type, or the
     * unchecked cast in get() fails where the value is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LTRActivityModule lTRActivityModuleParam) {
      this.provideLTRActivityComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<LTRActivityContract.Actions>(
        appComponentImpl, lTRActivityComponentImpl, 0));
      this.provideLTRSelectionFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<LTRSelectionFragmentContract.Actions>(
        appComponentImpl, lTRActivityComponentImpl, 1));
      this.provideLTRTicketsFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<LTRTicketsFragmentContract.Actions>(
        appComponentImpl, lTRActivityComponentImpl, 2));
      this.provideLTRRequestFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<LTRRequestFragmentContract.Actions>(
        appComponentImpl, lTRActivityComponentImpl, 3));
      this.provideLTRBikeDetailsFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<LTRBikeDetailsFragmentContract.Actions>(
        appComponentImpl, lTRActivityComponentImpl, 4));
      this.provideLTRTicketDetailsFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<LTRTicketDetailsFragmentContract.Actions>(
        appComponentImpl, lTRActivityComponentImpl, 5));
      this.provideLTRAddressFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<LTRAddressFragmentContract.Actions>(
        appComponentImpl, lTRActivityComponentImpl, 6));
      this.provideAddressListFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<AddressListFragmentContract.Actions>(
        appComponentImpl, lTRActivityComponentImpl, 7));
    }

    /**
     * Fills the activity's Actions. The first call for this component instance builds the id 0
     * Actions; later calls reuse it.
     */
    @Override
    public void inject(LTRActivity authActivity) {
      injectLTRActivity(authActivity);
    }

    /**
     * Gives the selection fragment its Actions from id 1.
     */
    @Override
    public void inject(LTRSelectionFragment ltrSelectionFragment) {
      injectLTRSelectionFragment(ltrSelectionFragment);
    }

    /**
     * Gives the tickets fragment its Actions from id 2. Every LTRTicketsFragment injected through
     * this instance shares one object.
     */
    @Override
    public void inject(LTRTicketsFragment ltrMapFragment) {
      injectLTRTicketsFragment(ltrMapFragment);
    }

    /**
     * Gives the request fragment its Actions from id 3.
     */
    @Override
    public void inject(LTRRequestFragment ltrRequestFragment) {
      injectLTRRequestFragment(ltrRequestFragment);
    }

    /**
     * Gives the bike details fragment its Actions from id 4.
     */
    @Override
    public void inject(LTRBikeDetailsFragment ltrBikeDetailsFragment) {
      injectLTRBikeDetailsFragment(ltrBikeDetailsFragment);
    }

    /**
     * Gives the ticket details fragment its Actions from id 5.
     */
    @Override
    public void inject(LTRTicketDetailsFragment ltrTicketDetailsFragment) {
      injectLTRTicketDetailsFragment(ltrTicketDetailsFragment);
    }

    /**
     * Gives the address fragment its Actions from id 6.
     */
    @Override
    public void inject(LTRAddressFragment ltrAddressFragment) {
      injectLTRAddressFragment(ltrAddressFragment);
    }

    /**
     * Gives the address list fragment its Actions from id 7.
     */
    @Override
    public void inject(AddressListFragment addressListFragment) {
      injectAddressListFragment(addressListFragment);
    }

    /**
     * Hands the memoized id 0 Actions to BaseActivity_MembersInjector.injectMActions.
     */
    private LTRActivity injectLTRActivity(LTRActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideLTRActivityComponentProvider.get());
      return instance;
    }

    /**
     * Fragment counterpart: passes the id 1 Actions to
     * BaseFragment_MembersInjector.injectMActions.
     */
    private LTRSelectionFragment injectLTRSelectionFragment(LTRSelectionFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideLTRSelectionFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 2 Actions; the injector is the fragment one, as for every fragment in this
     * class.
     */
    private LTRTicketsFragment injectLTRTicketsFragment(LTRTicketsFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideLTRTicketsFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 3 Actions.
     */
    private LTRRequestFragment injectLTRRequestFragment(LTRRequestFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideLTRRequestFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 4 Actions.
     */
    private LTRBikeDetailsFragment injectLTRBikeDetailsFragment(
        LTRBikeDetailsFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideLTRBikeDetailsFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 5 Actions.
     */
    private LTRTicketDetailsFragment injectLTRTicketDetailsFragment(
        LTRTicketDetailsFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideLTRTicketDetailsFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 6 Actions.
     */
    private LTRAddressFragment injectLTRAddressFragment(LTRAddressFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideLTRAddressFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 7 Actions, the last binding of this component.
     */
    private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideAddressListFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Dispatches the eight LTR bindings by id, reading the module from this component and the
     * interactor from the root.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final LTRActivityComponentImpl lTRActivityComponentImpl;

      /**
       * Valid values are 0 to 7, matching the eight assignments in initialize().
       */
      private final int id;

      SwitchingProvider(
          AppComponentImpl appComponentImpl,
          LTRActivityComponentImpl lTRActivityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.lTRActivityComponentImpl = lTRActivityComponentImpl;
        this.id = id;
      }

      /**
       * No case depends on another Actions, so building one never builds the others. Each case
       * depends on the ApiInteractor, which is shared and built at most once per root.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.contracts.LTRActivityContract.Actions 
          // The activity binding. Unlike some other activities, it also receives the
          // ApiInteractor.
          return (T) LTRActivityModule_ProvideLTRActivityComponentFactory.provideLTRActivityComponent(this.lTRActivityComponentImpl.lTRActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 1: // co.dormerex.ebike.contracts.LTRSelectionFragmentContract.Actions 
          // Each fragment case calls its own module factory, so the eight resulting Actions
          // objects are distinct.
          return (T) LTRActivityModule_ProvideLTRSelectionFragmentComponentFactory.provideLTRSelectionFragmentComponent(this.lTRActivityComponentImpl.lTRActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 2: // co.dormerex.ebike.contracts.LTRTicketsFragmentContract.Actions 
          return (T) LTRActivityModule_ProvideLTRTicketsFragmentComponentFactory.provideLTRTicketsFragmentComponent(this.lTRActivityComponentImpl.lTRActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 3: // co.dormerex.ebike.contracts.LTRRequestFragmentContract.Actions 
          return (T) LTRActivityModule_ProvideLTRRequestFragmentComponentFactory.provideLTRRequestFragmentComponent(this.lTRActivityComponentImpl.lTRActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 4: // co.dormerex.ebike.contracts.LTRBikeDetailsFragmentContract.Actions 
          return (T) LTRActivityModule_ProvideLTRBikeDetailsFragmentComponentFactory.provideLTRBikeDetailsFragmentComponent(this.lTRActivityComponentImpl.lTRActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 5: // co.dormerex.ebike.contracts.LTRTicketDetailsFragmentContract.Actions 
          return (T) LTRActivityModule_ProvideLTRTicketDetailsFragmentComponentFactory.provideLTRTicketDetailsFragmentComponent(this.lTRActivityComponentImpl.lTRActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 6: // co.dormerex.ebike.contracts.LTRAddressFragmentContract.Actions 
          return (T) LTRActivityModule_ProvideLTRAddressFragmentComponentFactory.provideLTRAddressFragmentComponent(this.lTRActivityComponentImpl.lTRActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 7: // co.dormerex.ebike.contracts.AddressListFragmentContract.Actions 
          // The last valid id. The next value, 8, falls through to the default.
          return (T) LTRActivityModule_ProvideAddressListFragmentComponentFactory.provideAddressListFragmentComponent(this.lTRActivityComponentImpl.lTRActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          // Reached only if an id outside 0 to 7 was assigned.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Screen component for FAQActivity and five fragments covering FAQs, answers and support
   * tickets. The activity's Actions is built from the module alone; the five fragment Actions also
   * receive the root's ApiInteractor.
   */
  private static final class FAQActivityComponentImpl implements FAQActivityComponent {
    /**
     * Read by all six cases; set before initialize().
     */
    private final FAQActivityModule fAQActivityModule;

    /**
     * Parent root. It is consulted only for the fragment bindings, because case 0 takes no
     * interactor.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference for the SwitchingProviders, set before the constructor body runs.
     */
    private final FAQActivityComponentImpl fAQActivityComponentImpl = this;

    /**
     * Activity Actions, id 0. Obtaining it never builds the root's network chain.
     */
    private Provider<FAQActivityContract.Actions> provideFAQActivityComponentProvider;

    /**
     * FAQ list fragment Actions, id 1.
     */
    private Provider<FaqFragmentContract.Actions> provideFaqFragmentComponentProvider;

    /**
     * FAQ answer fragment Actions, id 2.
     */
    private Provider<FaqAnswersFragmentContract.Actions> provideFaqAnswerFragmentComponentProvider;

    /**
     * Create-ticket fragment Actions, id 3.
     */
    private Provider<CreateTicketFragmentContract.Actions> provideCreateTicketFragmentComponentProvider;

    /**
     * Tickets fragment Actions, id 4.
     */
    private Provider<TicketsFragmentContract.Actions> provideTicketsFragmentComponentProvider;

    /**
     * Ticket details fragment Actions, id 5.
     */
    private Provider<TicketDetailsFragmentContract.Actions> provideTicketDetailsFragmentComponentProvider;

    /**
     * Stores the parent and the module before wiring the providers that read them.
     */
    private FAQActivityComponentImpl(
        AppComponentImpl appComponentImpl, FAQActivityModule fAQActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.fAQActivityModule = fAQActivityModuleParam;
      initialize(fAQActivityModuleParam);

    }

    /**
     * Assigns ids 0 to 5 in field order, each wrapped in DoubleCheck so it is built once per
     * component instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FAQActivityModule fAQActivityModuleParam) {
      this.provideFAQActivityComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<FAQActivityContract.Actions>(
        appComponentImpl, fAQActivityComponentImpl, 0));
      this.provideFaqFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<FaqFragmentContract.Actions>(
        appComponentImpl, fAQActivityComponentImpl, 1));
      this.provideFaqAnswerFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<FaqAnswersFragmentContract.Actions>(
        appComponentImpl, fAQActivityComponentImpl, 2));
      this.provideCreateTicketFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<CreateTicketFragmentContract.Actions>(
        appComponentImpl, fAQActivityComponentImpl, 3));
      this.provideTicketsFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<TicketsFragmentContract.Actions>(
        appComponentImpl, fAQActivityComponentImpl, 4));
      this.provideTicketDetailsFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<TicketDetailsFragmentContract.Actions>(
        appComponentImpl, fAQActivityComponentImpl, 5));
    }

    /**
     * Injecting only the activity needs no ApiInteractor, so this call alone leaves the root's
     * interactor unbuilt.
     */
    @Override
    public void inject(FAQActivity activity) {
      injectFAQActivity(activity);
    }

    /**
     * The first fragment injected through this component triggers the ApiInteractor, if it does
     * not exist yet.
     */
    @Override
    public void inject(FaqFragment faqFragment) {
      injectFaqFragment(faqFragment);
    }

    @Override
    public void inject(FaqAnswerFragment faqAnswerFragment) {
      injectFaqAnswerFragment(faqAnswerFragment);
    }

    @Override
    public void inject(CreateTicketFragment createTicketFragment) {
      injectCreateTicketFragment(createTicketFragment);
    }

    @Override
    public void inject(TicketsFragment ticketsFragment) {
      injectTicketsFragment(ticketsFragment);
    }

    @Override
    public void inject(TicketDetailsFragment ticketDetailsFragment) {
      injectTicketDetailsFragment(ticketDetailsFragment);
    }

    /**
     * Passes the id 0 Actions to the activity injector.
     */
    private FAQActivity injectFAQActivity(FAQActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideFAQActivityComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 1 Actions to the fragment injector.
     */
    private FaqFragment injectFaqFragment(FaqFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideFaqFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 2 Actions.
     */
    private FaqAnswerFragment injectFaqAnswerFragment(FaqAnswerFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideFaqAnswerFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 3 Actions.
     */
    private CreateTicketFragment injectCreateTicketFragment(CreateTicketFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideCreateTicketFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 4 Actions.
     */
    private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideTicketsFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 5 Actions, the last binding here.
     */
    private TicketDetailsFragment injectTicketDetailsFragment(TicketDetailsFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideTicketDetailsFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Dispatches the six FAQ bindings by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final FAQActivityComponentImpl fAQActivityComponentImpl;

      /**
       * Valid values are 0 to 5.
       */
      private final int id;

      SwitchingProvider(
          AppComponentImpl appComponentImpl,
          FAQActivityComponentImpl fAQActivityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.fAQActivityComponentImpl = fAQActivityComponentImpl;
        this.id = id;
      }

      /**
       * Case 0 reads only the module; cases 1 to 5 also call the root's interactor provider.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.contracts.FAQActivityContract.Actions 
          // The only binding in this component built without the ApiInteractor.
          return (T) FAQActivityModule_ProvideFAQActivityComponentFactory.provideFAQActivityComponent(this.fAQActivityComponentImpl.fAQActivityModule);

          case 1: // co.dormerex.ebike.contracts.FaqFragmentContract.Actions 
          // From here on, every case passes the shared ApiInteractor.
          return (T) FAQActivityModule_ProvideFaqFragmentComponentFactory.provideFaqFragmentComponent(this.fAQActivityComponentImpl.fAQActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 2: // co.dormerex.ebike.contracts.FaqAnswersFragmentContract.Actions 
          return (T) FAQActivityModule_ProvideFaqAnswerFragmentComponentFactory.provideFaqAnswerFragmentComponent(this.fAQActivityComponentImpl.fAQActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 3: // co.dormerex.ebike.contracts.CreateTicketFragmentContract.Actions 
          return (T) FAQActivityModule_ProvideCreateTicketFragmentComponentFactory.provideCreateTicketFragmentComponent(this.fAQActivityComponentImpl.fAQActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 4: // co.dormerex.ebike.contracts.TicketsFragmentContract.Actions 
          return (T) FAQActivityModule_ProvideTicketsFragmentComponentFactory.provideTicketsFragmentComponent(this.fAQActivityComponentImpl.fAQActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 5: // co.dormerex.ebike.contracts.TicketDetailsFragmentContract.Actions 
          return (T) FAQActivityModule_ProvideTicketDetailsFragmentComponentFactory.provideTicketDetailsFragmentComponent(this.fAQActivityComponentImpl.fAQActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          // Reached only for ids outside 0 to 5.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Screen component for PolicyActivity and three fragments: policy, policy web view and contact
   * support. All four Actions bindings are memoized per instance and built with the root's shared
   * ApiInteractor.
   */
  private static final class PolicyActivityComponentImpl implements PolicyActivityComponent {
    /**
     * Read by all four cases at get() time.
     */
    private final PolicyActivityModule policyActivityModule;

    /**
     * Parent root; it supplies the ApiInteractor.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference, set before initialize() runs.
     */
    private final PolicyActivityComponentImpl policyActivityComponentImpl = this;

    /**
     * Activity Actions, id 0.
     */
    private Provider<PolicyActivityContract.Actions> provideForPolicyActivityComponentProvider;

    /**
     * Policy fragment Actions, id 1.
     */
    private Provider<PolicyFragmentContract.Actions> provideForPolicyFragmentComponentProvider;

    /**
     * Web view fragment Actions, id 2.
     */
    private Provider<PolicyWebviewContract.Actions> provideForPolicyWebviewFragmentComponentProvider;

    /**
     * Contact support fragment Actions, id 3.
     */
    private Provider<ContactSupportFragmentContract.Actions>
        provideForContactSupportFragmentComponentProvider;

    /**
     * Stores the parent and the module, then creates the providers.
     */
    private PolicyActivityComponentImpl(
        AppComponentImpl appComponentImpl, PolicyActivityModule policyActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.policyActivityModule = policyActivityModuleParam;
      initialize(policyActivityModuleParam);

    }

    /**
     * Assigns ids 0 to 3 in field order. No Actions is built until the first inject.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PolicyActivityModule policyActivityModuleParam) {
      this.provideForPolicyActivityComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<PolicyActivityContract.Actions>(
        appComponentImpl, policyActivityComponentImpl, 0));
      this.provideForPolicyFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<PolicyFragmentContract.Actions>(
        appComponentImpl, policyActivityComponentImpl, 1));
      this.provideForPolicyWebviewFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<PolicyWebviewContract.Actions>(
        appComponentImpl, policyActivityComponentImpl, 2));
      this.provideForContactSupportFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<ContactSupportFragmentContract.Actions>(
        appComponentImpl, policyActivityComponentImpl, 3));
    }

    /**
     * Fills the activity's Actions. Its first call builds the id 0 binding, and the ApiInteractor
     * too if that is still missing.
     */
    @Override
    public void inject(PolicyActivity policyActivity) {
      injectPolicyActivity(policyActivity);
    }

    /**
     * Fills the policy fragment's Actions from id 1.
     */
    @Override
    public void inject(PolicyFragment policyFragment) {
      injectPolicyFragment(policyFragment);
    }

    /**
     * Fills the web view fragment's Actions from id 2.
     */
    @Override
    public void inject(PolicyWebviewFragment policyWebviewFragment) {
      injectPolicyWebviewFragment(policyWebviewFragment);
    }

    /**
     * Fills the contact support fragment's Actions from id 3.
     */
    @Override
    public void inject(ContactSupportFragment contactSupportFragment) {
      injectContactSupportFragment(contactSupportFragment);
    }

    /**
     * Passes the memoized id 0 Actions to the activity injector.
     */
    private PolicyActivity injectPolicyActivity(PolicyActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideForPolicyActivityComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 1 Actions to the fragment injector.
     */
    private PolicyFragment injectPolicyFragment(PolicyFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForPolicyFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 2 Actions.
     */
    private PolicyWebviewFragment injectPolicyWebviewFragment(
        PolicyWebviewFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForPolicyWebviewFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 3 Actions.
     */
    private ContactSupportFragment injectContactSupportFragment(
        ContactSupportFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForContactSupportFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Dispatches the four Policy bindings by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final PolicyActivityComponentImpl policyActivityComponentImpl;

      /**
       * Valid values are 0 to 3.
       */
      private final int id;

      SwitchingProvider(
          AppComponentImpl appComponentImpl,
          PolicyActivityComponentImpl policyActivityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.policyActivityComponentImpl = policyActivityComponentImpl;
        this.id = id;
      }

      /**
       * Every case passes the module and the shared ApiInteractor; none reads another Actions
       * provider.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.contracts.PolicyActivityContract.Actions 
          // The activity binding takes the ApiInteractor too, unlike the FAQ, Profile, Bike, Home
          // and Auth activities.
          return (T) PolicyActivityModule_ProvideForPolicyActivityComponentFactory.provideForPolicyActivityComponent(this.policyActivityComponentImpl.policyActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 1: // co.dormerex.ebike.contracts.PolicyFragmentContract.Actions 
          return (T) PolicyActivityModule_ProvideForPolicyFragmentComponentFactory.provideForPolicyFragmentComponent(this.policyActivityComponentImpl.policyActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 2: // co.dormerex.ebike.contracts.PolicyWebviewContract.Actions 
          return (T) PolicyActivityModule_ProvideForPolicyWebviewFragmentComponentFactory.provideForPolicyWebviewFragmentComponent(this.policyActivityComponentImpl.policyActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 3: // co.dormerex.ebike.contracts.ContactSupportFragmentContract.Actions 
          return (T) PolicyActivityModule_ProvideForContactSupportFragmentComponentFactory.provideForContactSupportFragmentComponent(this.policyActivityComponentImpl.policyActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          // Reached only for ids outside 0 to 3.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Screen component for MyRidesActivity and three fragments: rides list, ride details and
   * invoice. The Actions come from MyRidesModule plus the shared ApiInteractor; here the fragment
   * binding holds id 0 and the activity id 1.
   */
  private static final class RidesActivityComponentImpl implements RidesActivityComponent {
    /**
     * Read by all four cases.
     */
    private final MyRidesModule myRidesModule;

    /**
     * Parent root providing the ApiInteractor.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference, set before initialize().
     */
    private final RidesActivityComponentImpl ridesActivityComponentImpl = this;

    /**
     * Rides list fragment Actions, id 0.
     */
    private Provider<MyRidesContract.Actions> provideForMyRidesFragmentComponentProvider;

    /**
     * Activity Actions, id 1.
     */
    private Provider<MyRidesActivityContract.Actions> provideForMyRidesActivityComponentProvider;

    /**
     * Ride details fragment Actions, id 2.
     */
    private Provider<RideDetailsContract.Actions> provideForRideDetailsFragmentComponentProvider;

    /**
     * Invoice fragment Actions, id 3.
     */
    private Provider<RiderInvoiceContract.Actions> provideForRideInvoiceFragmentComponentProvider;

    /**
     * Stores the parent and the module before wiring the providers.
     */
    private RidesActivityComponentImpl(
        AppComponentImpl appComponentImpl, MyRidesModule myRidesModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.myRidesModule = myRidesModuleParam;
      initialize(myRidesModuleParam);

    }

    /**
     * Assigns ids 0 to 3 in field order. The fragment comes first here, so id 0 is not the
     * activity.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MyRidesModule myRidesModuleParam) {
      this.provideForMyRidesFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<MyRidesContract.Actions>(
        appComponentImpl, ridesActivityComponentImpl, 0));
      this.provideForMyRidesActivityComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<MyRidesActivityContract.Actions>(
        appComponentImpl, ridesActivityComponentImpl, 1));
      this.provideForRideDetailsFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<RideDetailsContract.Actions>(
        appComponentImpl, ridesActivityComponentImpl, 2));
      this.provideForRideInvoiceFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<RiderInvoiceContract.Actions>(
        appComponentImpl, ridesActivityComponentImpl, 3));
    }

    /**
     * Fills the rides list fragment's Actions from id 0.
     */
    @Override
    public void inject(MyRidesFragment myRidesFragment) {
      injectMyRidesFragment(myRidesFragment);
    }

    /**
     * Fills the activity's Actions from id 1.
     */
    @Override
    public void inject(MyRidesActivity myRidesActivity) {
      injectMyRidesActivity(myRidesActivity);
    }

    /**
     * Fills the ride details fragment's Actions from id 2.
     */
    @Override
    public void inject(RideDetailsFragment rideDetailsFragment) {
      injectRideDetailsFragment(rideDetailsFragment);
    }

    /**
     * Fills the invoice fragment's Actions from id 3.
     */
    @Override
    public void inject(RideInvoiceFragment rideInvoiceFragment) {
      injectRideInvoiceFragment(rideInvoiceFragment);
    }

    /**
     * Passes the memoized id 0 Actions to the fragment injector.
     */
    private MyRidesFragment injectMyRidesFragment(MyRidesFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForMyRidesFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 1 Actions to the activity injector.
     */
    private MyRidesActivity injectMyRidesActivity(MyRidesActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideForMyRidesActivityComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 2 Actions.
     */
    private RideDetailsFragment injectRideDetailsFragment(RideDetailsFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForRideDetailsFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 3 Actions.
     */
    private RideInvoiceFragment injectRideInvoiceFragment(RideInvoiceFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForRideInvoiceFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Dispatches the four rides bindings by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final RidesActivityComponentImpl ridesActivityComponentImpl;

      /**
       * Valid values are 0 to 3.
       */
      private final int id;

      SwitchingProvider(
          AppComponentImpl appComponentImpl,
          RidesActivityComponentImpl ridesActivityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.ridesActivityComponentImpl = ridesActivityComponentImpl;
        this.id = id;
      }

      /**
       * Every case passes the module and the shared ApiInteractor.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.contracts.MyRidesContract.Actions 
          // Id 0 is the fragment binding, matching how initialize() numbered the fields.
          return (T) MyRidesModule_ProvideForMyRidesFragmentComponentFactory.provideForMyRidesFragmentComponent(this.ridesActivityComponentImpl.myRidesModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 1: // co.dormerex.ebike.contracts.MyRidesActivityContract.Actions 
          // Id 1 is the activity binding.
          return (T) MyRidesModule_ProvideForMyRidesActivityComponentFactory.provideForMyRidesActivityComponent(this.ridesActivityComponentImpl.myRidesModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 2: // co.dormerex.ebike.contracts.RideDetailsContract.Actions 
          return (T) MyRidesModule_ProvideForRideDetailsFragmentComponentFactory.provideForRideDetailsFragmentComponent(this.ridesActivityComponentImpl.myRidesModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 3: // co.dormerex.ebike.contracts.RiderInvoiceContract.Actions 
          return (T) MyRidesModule_ProvideForRideInvoiceFragmentComponentFactory.provideForRideInvoiceFragmentComponent(this.ridesActivityComponentImpl.myRidesModule, this.appComponentImpl.provideUserInteractorProvider.get());

          // Reached only for ids outside 0 to 3.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Screen component for ProfileActivity, ProfileFragment and EmailVerificationFragment. The
   * activity's Actions is built from the module alone, while both fragment Actions also take the
   * shared ApiInteractor.
   */
  private static final class ProfileActivityComponentImpl implements ProfileActivityComponent {
    /**
     * Read by all three cases.
     */
    private final ProfileActivityModule profileActivityModule;

    /**
     * Parent root. Its interactor is needed only by ids 1 and 2.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference, set before initialize().
     */
    private final ProfileActivityComponentImpl profileActivityComponentImpl = this;

    /**
     * Activity Actions, id 0. It is a different object from the one a Home component's provider
     * would create for the same activity type.
     */
    private Provider<ProfileActivityContract.Actions> provideProfileActivityComponentProvider;

    /**
     * Profile fragment Actions, id 1.
     */
    private Provider<ProfileContract.Actions> provideProfileFragmentComponentProvider;

    /**
     * Email verification fragment Actions, id 2.
     */
    private Provider<EmailVerificationFragmentContract.Actions>
        provideEmailVerificationFragmentComponentProvider;

    /**
     * Stores the parent and the module, then wires the providers.
     */
    private ProfileActivityComponentImpl(
        AppComponentImpl appComponentImpl, ProfileActivityModule profileActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivityModule = profileActivityModuleParam;
      initialize(profileActivityModuleParam);

    }

    /**
     * Assigns ids 0 to 2 in field order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfileActivityModule profileActivityModuleParam) {
      this.provideProfileActivityComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<ProfileActivityContract.Actions>(
        appComponentImpl, profileActivityComponentImpl, 0));
      this.provideProfileFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<ProfileContract.Actions>(
        appComponentImpl, profileActivityComponentImpl, 1));
      this.provideEmailVerificationFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<EmailVerificationFragmentContract.Actions>(
        appComponentImpl, profileActivityComponentImpl, 2));
    }

    /**
     * Injecting only the activity leaves the root's ApiInteractor unbuilt.
     */
    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Fills the profile fragment's Actions from id 1; this may build the ApiInteractor.
     */
    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    /**
     * Fills the email verification fragment's Actions from id 2.
     */
    @Override
    public void inject(EmailVerificationFragment emailVerificationFragment) {
      injectEmailVerificationFragment(emailVerificationFragment);
    }

    /**
     * Passes the memoized id 0 Actions to the activity injector.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideProfileActivityComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 1 Actions to the fragment injector.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideProfileFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 2 Actions.
     */
    private EmailVerificationFragment injectEmailVerificationFragment(
        EmailVerificationFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideEmailVerificationFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Dispatches the three Profile bindings by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ProfileActivityComponentImpl profileActivityComponentImpl;

      /**
       * Valid values are 0 to 2.
       */
      private final int id;

      SwitchingProvider(
          AppComponentImpl appComponentImpl,
          ProfileActivityComponentImpl profileActivityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.profileActivityComponentImpl = profileActivityComponentImpl;
        this.id = id;
      }

      /**
       * Case 0 uses only the module; cases 1 and 2 also use the ApiInteractor.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.contracts.ProfileActivityContract.Actions 
          // Built without the ApiInteractor.
          return (T) ProfileActivityModule_ProvideProfileActivityComponentFactory.provideProfileActivityComponent(this.profileActivityComponentImpl.profileActivityModule);

          case 1: // co.dormerex.ebike.contracts.ProfileContract.Actions 
          return (T) ProfileActivityModule_ProvideProfileFragmentComponentFactory.provideProfileFragmentComponent(this.profileActivityComponentImpl.profileActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 2: // co.dormerex.ebike.contracts.EmailVerificationFragmentContract.Actions 
          return (T) ProfileActivityModule_ProvideEmailVerificationFragmentComponentFactory.provideEmailVerificationFragmentComponent(this.profileActivityComponentImpl.profileActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          // Reached only for ids outside 0 to 2.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Screen component for WalletActivity and ten fragments, ranging from wallet and top-up to ride
   * summary, payment, feedback, parking photo and tariff. It holds eleven memoized Actions
   * providers, all built from WalletActivityModule and the shared ApiInteractor.
   */
  private static final class WalletActivityComponentImpl implements WalletActivityComponent {
    /**
     * Read by all eleven cases.
     */
    private final WalletActivityModule walletActivityModule;

    /**
     * Parent root providing the ApiInteractor.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference, set before initialize().
     */
    private final WalletActivityComponentImpl walletActivityComponentImpl = this;

    /**
     * Activity Actions, id 0.
     */
    private Provider<WalletActivityContract.Actions> provideWalletActivityComponentProvider;

    /**
     * Wallet fragment Actions, id 1.
     */
    private Provider<WalletContract.Actions> provideForWalletFragmentComponentProvider;

    /**
     * Ride summary fragment Actions, id 2.
     */
    private Provider<RideSummaryFragmentContract.Actions>
        provideRideSummaryFragmentComponentProvider;

    /**
     * Ride payment fragment Actions, id 3.
     */
    private Provider<RidePaymentFragmentContract.Actions>
        provideRidePaymentFragmentComponentProvider;

    /**
     * Ride feedback fragment Actions, id 4.
     */
    private Provider<RideFeedbackFragmentContract.Actions>
        provideRideFeedbackFragmentComponentProvider;

    /**
     * Parking photo fragment Actions, id 5.
     */
    private Provider<ParkingPhotoFragmentContract.Actions>
        provideParkingPhotoFragmentComponentProvider;

    /**
     * Top-up fragment Actions, id 6. It is separate from the wallet top-up binding at id 8.
     */
    private Provider<TopUpFragmentContract.Actions> provideTopUpFragmentComponentProvider;

    /**
     * Payment success fragment Actions, id 7.
     */
    private Provider<PaymentSuccessFragmentContract.Actions>
        providePaymentSuccessFragmentComponentProvider;

    /**
     * Wallet top-up fragment Actions, id 8.
     */
    private Provider<WalletTopUpFragmentContract.Actions>
        provideWalletTopUpFragmentComponentProvider;

    /**
     * InviteBude fragment Actions, id 9.
     */
    private Provider<InviteBudeFragmentContract.Actions> provideInviteBudeFragmentComponentProvider;

    /**
     * Tariff fragment Actions, id 10, the highest id in this component.
     */
    private Provider<RideTariffFragmentContract.Actions> provideRideTariffFragmentComponentProvider;

    /**
     * Stores the parent and the module, then wires the providers.
     */
    private WalletActivityComponentImpl(
        AppComponentImpl appComponentImpl, WalletActivityModule walletActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.walletActivityModule = walletActivityModuleParam;
      initialize(walletActivityModuleParam);

    }

    /**
     * Assigns ids 0 to 10 in field order. Each provider is built at most once per component
     * instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WalletActivityModule walletActivityModuleParam) {
      this.provideWalletActivityComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<WalletActivityContract.Actions>(
        appComponentImpl, walletActivityComponentImpl, 0));
      this.provideForWalletFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<WalletContract.Actions>(
        appComponentImpl, walletActivityComponentImpl, 1));
      this.provideRideSummaryFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<RideSummaryFragmentContract.Actions>(
        appComponentImpl, walletActivityComponentImpl, 2));
      this.provideRidePaymentFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<RidePaymentFragmentContract.Actions>(
        appComponentImpl, walletActivityComponentImpl, 3));
      this.provideRideFeedbackFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<RideFeedbackFragmentContract.Actions>(
        appComponentImpl, walletActivityComponentImpl, 4));
      this.provideParkingPhotoFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<ParkingPhotoFragmentContract.Actions>(
        appComponentImpl, walletActivityComponentImpl, 5));
      this.provideTopUpFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<TopUpFragmentContract.Actions>(
        appComponentImpl, walletActivityComponentImpl, 6));
      this.providePaymentSuccessFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<PaymentSuccessFragmentContract.Actions>(
        appComponentImpl, walletActivityComponentImpl, 7));
      this.provideWalletTopUpFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<WalletTopUpFragmentContract.Actions>(
        appComponentImpl, walletActivityComponentImpl, 8));
      this.provideInviteBudeFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<InviteBudeFragmentContract.Actions>(
        appComponentImpl, walletActivityComponentImpl, 9));
      this.provideRideTariffFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<RideTariffFragmentContract.Actions>(
        appComponentImpl, walletActivityComponentImpl, 10));
    }

    /**
     * Fills the activity's Actions from id 0.
     */
    @Override
    public void inject(WalletActivity activity) {
      injectWalletActivity(activity);
    }

    /**
     * Fills the wallet fragment's Actions from id 1.
     */
    @Override
    public void inject(WalletFragment walletFragment) {
      injectWalletFragment(walletFragment);
    }

    /**
     * Fills the ride summary fragment's Actions from id 2.
     */
    @Override
    public void inject(RideSummaryFragment rideSummaryFragment) {
      injectRideSummaryFragment(rideSummaryFragment);
    }

    /**
     * Fills the ride payment fragment's Actions from id 3.
     */
    @Override
    public void inject(RidePaymentFragment ridePaymentFragment) {
      injectRidePaymentFragment(ridePaymentFragment);
    }

    /**
     * Fills the ride feedback fragment's Actions from id 4.
     */
    @Override
    public void inject(RideFeedbackFragment rideFeedbackFragment) {
      injectRideFeedbackFragment(rideFeedbackFragment);
    }

    /**
     * Fills the parking photo fragment's Actions from id 5.
     */
    @Override
    public void inject(ParkingPhotoFragment parkingPhotoFragment) {
      injectParkingPhotoFragment(parkingPhotoFragment);
    }

    /**
     * Fills the top-up fragment's Actions from id 6.
     */
    @Override
    public void inject(TopUpFragment topUpFragment) {
      injectTopUpFragment(topUpFragment);
    }

    /**
     * Fills the payment success fragment's Actions from id 7.
     */
    @Override
    public void inject(PaymentSuccessFragment paymentSuccessFragment) {
      injectPaymentSuccessFragment(paymentSuccessFragment);
    }

    /**
     * Fills the wallet top-up fragment's Actions from id 8. This is not the same object as the
     * top-up fragment's.
     */
    @Override
    public void inject(WalletTopUpFragment walletTopUpFragment) {
      injectWalletTopUpFragment(walletTopUpFragment);
    }

    /**
     * Fills the InviteBude fragment's Actions from id 9.
     */
    @Override
    public void inject(InviteBudeFragment inviteBudeFragment) {
      injectInviteBudeFragment(inviteBudeFragment);
    }

    /**
     * Fills the tariff fragment's Actions from id 10.
     */
    @Override
    public void inject(RideTariffFragment rideTariffFragment) {
      injectRideTariffFragment(rideTariffFragment);
    }

    /**
     * Passes the memoized id 0 Actions to the activity injector.
     */
    private WalletActivity injectWalletActivity(WalletActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideWalletActivityComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 1 Actions to the fragment injector, as do the nine fragment methods that
     * follow, each with its own id.
     */
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForWalletFragmentComponentProvider.get());
      return instance;
    }

    private RideSummaryFragment injectRideSummaryFragment(RideSummaryFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideRideSummaryFragmentComponentProvider.get());
      return instance;
    }

    private RidePaymentFragment injectRidePaymentFragment(RidePaymentFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideRidePaymentFragmentComponentProvider.get());
      return instance;
    }

    private RideFeedbackFragment injectRideFeedbackFragment(RideFeedbackFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideRideFeedbackFragmentComponentProvider.get());
      return instance;
    }

    private ParkingPhotoFragment injectParkingPhotoFragment(ParkingPhotoFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideParkingPhotoFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 6 Actions, not the id 8 one used for WalletTopUpFragment.
     */
    private TopUpFragment injectTopUpFragment(TopUpFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideTopUpFragmentComponentProvider.get());
      return instance;
    }

    private PaymentSuccessFragment injectPaymentSuccessFragment(
        PaymentSuccessFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, providePaymentSuccessFragmentComponentProvider.get());
      return instance;
    }

    private WalletTopUpFragment injectWalletTopUpFragment(WalletTopUpFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideWalletTopUpFragmentComponentProvider.get());
      return instance;
    }

    private InviteBudeFragment injectInviteBudeFragment(InviteBudeFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideInviteBudeFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 10 Actions.
     */
    private RideTariffFragment injectRideTariffFragment(RideTariffFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideRideTariffFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Dispatches the eleven Wallet bindings by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final WalletActivityComponentImpl walletActivityComponentImpl;

      /**
       * Valid values are 0 to 10.
       */
      private final int id;

      SwitchingProvider(
          AppComponentImpl appComponentImpl,
          WalletActivityComponentImpl walletActivityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.walletActivityComponentImpl = walletActivityComponentImpl;
        this.id = id;
      }

      /**
       * Every case passes the module and the shared ApiInteractor. Since these Actions share one
       * interactor, any state it holds is visible across all wallet and ride screens.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.contracts.WalletActivityContract.Actions 
          return (T) WalletActivityModule_ProvideWalletActivityComponentFactory.provideWalletActivityComponent(this.walletActivityComponentImpl.walletActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 1: // co.dormerex.ebike.contracts.WalletContract.Actions 
          return (T) WalletActivityModule_ProvideForWalletFragmentComponentFactory.provideForWalletFragmentComponent(this.walletActivityComponentImpl.walletActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 2: // co.dormerex.ebike.contracts.RideSummaryFragmentContract.Actions 
          return (T) WalletActivityModule_ProvideRideSummaryFragmentComponentFactory.provideRideSummaryFragmentComponent(this.walletActivityComponentImpl.walletActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 3: // co.dormerex.ebike.contracts.RidePaymentFragmentContract.Actions 
          return (T) WalletActivityModule_ProvideRidePaymentFragmentComponentFactory.provideRidePaymentFragmentComponent(this.walletActivityComponentImpl.walletActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 4: // co.dormerex.ebike.contracts.RideFeedbackFragmentContract.Actions 
          return (T) WalletActivityModule_ProvideRideFeedbackFragmentComponentFactory.provideRideFeedbackFragmentComponent(this.walletActivityComponentImpl.walletActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 5: // co.dormerex.ebike.contracts.ParkingPhotoFragmentContract.Actions 
          return (T) WalletActivityModule_ProvideParkingPhotoFragmentComponentFactory.provideParkingPhotoFragmentComponent(this.walletActivityComponentImpl.walletActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 6: // co.dormerex.ebike.contracts.TopUpFragmentContract.Actions 
          return (T) WalletActivityModule_ProvideTopUpFragmentComponentFactory.provideTopUpFragmentComponent(this.walletActivityComponentImpl.walletActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 7: // co.dormerex.ebike.contracts.PaymentSuccessFragmentContract.Actions 
          return (T) WalletActivityModule_ProvidePaymentSuccessFragmentComponentFactory.providePaymentSuccessFragmentComponent(this.walletActivityComponentImpl.walletActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 8: // co.dormerex.ebike.contracts.WalletTopUpFragmentContract.Actions 
          return (T) WalletActivityModule_ProvideWalletTopUpFragmentComponentFactory.provideWalletTopUpFragmentComponent(this.walletActivityComponentImpl.walletActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 9: // co.dormerex.ebike.contracts.InviteBudeFragmentContract.Actions 
          return (T) WalletActivityModule_ProvideInviteBudeFragmentComponentFactory.provideInviteBudeFragmentComponent(this.walletActivityComponentImpl.walletActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 10: // co.dormerex.ebike.contracts.RideTariffFragmentContract.Actions 
          return (T) WalletActivityModule_ProvideRideTariffFragmentComponentFactory.provideRideTariffFragmentComponent(this.walletActivityComponentImpl.walletActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          // Reached only for ids outside 0 to 10.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Screen component for BikeActivity, BikesFragment and BikeDetailsFragment. The activity's
   * Actions needs only the module; both fragment Actions also take the shared ApiInteractor.
   */
  private static final class BikeActivityComponentImpl implements BikeActivityComponent {
    /**
     * Read by all three cases.
     */
    private final BikeActivityModule bikeActivityModule;

    /**
     * Parent root. It is consulted only by ids 1 and 2.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference, set before initialize().
     */
    private final BikeActivityComponentImpl bikeActivityComponentImpl = this;

    /**
     * Activity Actions, id 0.
     */
    private Provider<BikeActivityContract.Actions> provideBikeActivityComponentProvider;

    /**
     * Bikes list fragment Actions, id 1.
     */
    private Provider<BikesFragmentContract.Actions> provideForBikesFragmentComponentProvider;

    /**
     * Bike details fragment Actions, id 2.
     */
    private Provider<BikeDetailsFragmentContract.Actions>
        provideForBikeDetailsFragmentComponentProvider;

    /**
     * Stores the parent and the module before creating the providers.
     */
    private BikeActivityComponentImpl(
        AppComponentImpl appComponentImpl, BikeActivityModule bikeActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.bikeActivityModule = bikeActivityModuleParam;
      initialize(bikeActivityModuleParam);

    }

    /**
     * Assigns ids 0 to 2 in field order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BikeActivityModule bikeActivityModuleParam) {
      this.provideBikeActivityComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<BikeActivityContract.Actions>(
        appComponentImpl, bikeActivityComponentImpl, 0));
      this.provideForBikesFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<BikesFragmentContract.Actions>(
        appComponentImpl, bikeActivityComponentImpl, 1));
      this.provideForBikeDetailsFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<BikeDetailsFragmentContract.Actions>(
        appComponentImpl, bikeActivityComponentImpl, 2));
    }

    /**
     * Injecting only the activity does not build the ApiInteractor.
     */
    @Override
    public void inject(BikeActivity authActivity) {
      injectBikeActivity(authActivity);
    }

    /**
     * Fills the bikes fragment's Actions from id 1.
     */
    @Override
    public void inject(BikesFragment bikesFragment) {
      injectBikesFragment(bikesFragment);
    }

    /**
     * Fills the bike details fragment's Actions from id 2.
     */
    @Override
    public void inject(BikeDetailsFragment bikesFragment) {
      injectBikeDetailsFragment(bikesFragment);
    }

    /**
     * Passes the memoized id 0 Actions to the activity injector.
     */
    private BikeActivity injectBikeActivity(BikeActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideBikeActivityComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 1 Actions to the fragment injector.
     */
    private BikesFragment injectBikesFragment(BikesFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForBikesFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 2 Actions.
     */
    private BikeDetailsFragment injectBikeDetailsFragment(BikeDetailsFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForBikeDetailsFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Dispatches the three Bike bindings by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final BikeActivityComponentImpl bikeActivityComponentImpl;

      /**
       * Valid values are 0 to 2.
       */
      private final int id;

      SwitchingProvider(
          AppComponentImpl appComponentImpl,
          BikeActivityComponentImpl bikeActivityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.bikeActivityComponentImpl = bikeActivityComponentImpl;
        this.id = id;
      }

      /**
       * Case 0 uses only the module; cases 1 and 2 also use the ApiInteractor.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.contracts.BikeActivityContract.Actions 
          // Built without the ApiInteractor.
          return (T) BikeActivityModule_ProvideBikeActivityComponentFactory.provideBikeActivityComponent(this.bikeActivityComponentImpl.bikeActivityModule);

          case 1: // co.dormerex.ebike.contracts.BikesFragmentContract.Actions 
          return (T) BikeActivityModule_ProvideForBikesFragmentComponentFactory.provideForBikesFragmentComponent(this.bikeActivityComponentImpl.bikeActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 2: // co.dormerex.ebike.contracts.BikeDetailsFragmentContract.Actions 
          return (T) BikeActivityModule_ProvideForBikeDetailsFragmentComponentFactory.provideForBikeDetailsFragmentComponent(this.bikeActivityComponentImpl.bikeActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          // Reached only for ids outside 0 to 2.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Screen component for HomeActivity, HomeFragment, ChangeFragment, and also ProfileActivity and
   * ProfileFragment. All five Actions come from HomeActivityModule. The HomeActivity and
   * ProfileActivity Actions need no ApiInteractor; the three fragments receive the shared one.
   */
  private static final class HomeActivityComponentImpl implements HomeActivityComponent {
    /**
     * Read by all five cases.
     */
    private final HomeActivityModule homeActivityModule;

    /**
     * Parent root. Its interactor is needed by ids 1, 3 and 4.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference, set before initialize().
     */
    private final HomeActivityComponentImpl homeActivityComponentImpl = this;

    /**
     * Home fragment Actions, id 1. It is declared before the activity field but numbered after it.
     */
    private Provider<HomeFragmentContract.Actions> provideHomeFragmentComponentProvider;

    /**
     * Home activity Actions, id 0.
     */
    private Provider<HomeActivityContract.Actions> provideHomeActivityComponentProvider;

    /**
     * Profile activity Actions, id 2. Built by HomeActivityModule, so it differs from the
     * ProfileActivityComponentImpl binding for the same type.
     */
    private Provider<ProfileActivityContract.Actions> provideProfileActivityComponentProvider;

    /**
     * Profile fragment Actions, id 3.
     */
    private Provider<ProfileContract.Actions> provideForProfileFragmentComponentProvider;

    /**
     * Change fragment Actions, id 4.
     */
    private Provider<ChangeFragmentContract.Actions> provideForChangeFragmentComponentProvider;

    /**
     * Stores the parent and the module, then wires the providers.
     */
    private HomeActivityComponentImpl(
        AppComponentImpl appComponentImpl, HomeActivityModule homeActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivityModule = homeActivityModuleParam;
      initialize(homeActivityModuleParam);

    }

    /**
     * Assigns ids 0 to 4, starting with the activity field. The order of assignment does not need
     * to match the order of declaration.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivityModule homeActivityModuleParam) {
      this.provideHomeActivityComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<HomeActivityContract.Actions>(
        appComponentImpl, homeActivityComponentImpl, 0));
      this.provideHomeFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<HomeFragmentContract.Actions>(
        appComponentImpl, homeActivityComponentImpl, 1));
      this.provideProfileActivityComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<ProfileActivityContract.Actions>(
        appComponentImpl, homeActivityComponentImpl, 2));
      this.provideForProfileFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<ProfileContract.Actions>(
        appComponentImpl, homeActivityComponentImpl, 3));
      this.provideForChangeFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<ChangeFragmentContract.Actions>(
        appComponentImpl, homeActivityComponentImpl, 4));
    }

    /**
     * Fills the activity's Actions from id 0; this does not build the ApiInteractor.
     */
    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * Fills the home fragment's Actions from id 1, which may build the root chain.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    /**
     * Lets a ProfileActivity be injected through a Home component. Its Actions then comes from id
     * 2 here, not from a Profile component.
     */
    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    /**
     * Fills a ProfileFragment's Actions from id 3 of this component.
     */
    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    /**
     * Fills the change fragment's Actions from id 4.
     */
    @Override
    public void inject(ChangeFragment changeFragment) {
      injectChangeFragment(changeFragment);
    }

    /**
     * Passes the memoized id 0 Actions to the activity injector.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideHomeActivityComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 1 Actions to the fragment injector.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideHomeFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 2 Actions to the activity injector.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideProfileActivityComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 3 Actions to the fragment injector.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForProfileFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 4 Actions.
     */
    private ChangeFragment injectChangeFragment(ChangeFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForChangeFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Dispatches the five Home bindings by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final HomeActivityComponentImpl homeActivityComponentImpl;

      /**
       * Valid values are 0 to 4.
       */
      private final int id;

      SwitchingProvider(
          AppComponentImpl appComponentImpl,
          HomeActivityComponentImpl homeActivityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.homeActivityComponentImpl = homeActivityComponentImpl;
        this.id = id;
      }

      /**
       * Cases 0 and 2 call their factory with the module only; cases 1, 3 and 4 add the shared
       * ApiInteractor.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.contracts.HomeActivityContract.Actions 
          // Built without the ApiInteractor.
          return (T) HomeActivityModule_ProvideHomeActivityComponentFactory.provideHomeActivityComponent(this.homeActivityComponentImpl.homeActivityModule);

          case 1: // co.dormerex.ebike.contracts.HomeFragmentContract.Actions 
          return (T) HomeActivityModule_ProvideHomeFragmentComponentFactory.provideHomeFragmentComponent(this.homeActivityComponentImpl.homeActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 2: // co.dormerex.ebike.contracts.ProfileActivityContract.Actions 
          // Also built without the ApiInteractor, and from HomeActivityModule rather than
          // ProfileActivityModule.
          return (T) HomeActivityModule_ProvideProfileActivityComponentFactory.provideProfileActivityComponent(this.homeActivityComponentImpl.homeActivityModule);

          case 3: // co.dormerex.ebike.contracts.ProfileContract.Actions 
          return (T) HomeActivityModule_ProvideForProfileFragmentComponentFactory.provideForProfileFragmentComponent(this.homeActivityComponentImpl.homeActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 4: // co.dormerex.ebike.contracts.ChangeFragmentContract.Actions 
          return (T) HomeActivityModule_ProvideForChangeFragmentComponentFactory.provideForChangeFragmentComponent(this.homeActivityComponentImpl.homeActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          // Reached only for ids outside 0 to 4.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Screen component for AuthActivity and nineteen fragments covering mobile entry, login, OTP,
   * PIN, terms, registration and KYC steps. It holds twenty memoized Actions providers. The
   * activity's Actions comes from the module alone; every fragment's Actions also takes the shared
   * ApiInteractor.
   */
  private static final class AuthActivityComponentImpl implements AuthActivityComponent {
    /**
     * Read by all twenty cases.
     */
    private final AuthActivityModule authActivityModule;

    /**
     * Parent root. Its interactor is needed by ids 1 to 19.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference, set before initialize().
     */
    private final AuthActivityComponentImpl authActivityComponentImpl = this;

    /**
     * Activity Actions, id 0.
     */
    private Provider<AuthActivityContract.Actions> provideAuthActivityComponentProvider;

    /**
     * Mobile number fragment Actions, id 1.
     */
    private Provider<MobileNumberFragmentContract.Actions> provideMobileNumberFragmentComponentProvider;

    /**
     * Login fragment Actions, id 2.
     */
    private Provider<LoginFragmentContract.Actions> provideLoginFragmentComponentProvider;

    /**
     * OTP fragment Actions, id 3. It is separate from the verify-OTP binding at id 9.
     */
    private Provider<OtpFragmentContract.Actions> provideOtpFragmentComponentProvider;

    /**
     * Terms fragment Actions, id 4.
     */
    private Provider<TermsFragmentContract.Actions> provideTermsFragmentComponentProvider;

    /**
     * KYC fragment Actions, id 5.
     */
    private Provider<KycFragmentContract.Actions> provideKYCFragmentComponentProvider;

    /**
     * Documents Actions, id 6, injected into DocumentFragment.
     */
    private Provider<DocumentsFragmentContract.Actions> provideDocumentFragmentComponentProvider;

    /**
     * PIN fragment Actions, id 7.
     */
    private Provider<PinFragmentContract.Actions> providePinFragmentComponentProvider;

    /**
     * Reset PIN fragment Actions, id 8.
     */
    private Provider<ResetPinFragmentContract.Actions> resetPinFragmentComponentProvider;

    /**
     * Verify OTP fragment Actions, id 9.
     */
    private Provider<VerifyOtpFragmentContract.Actions> verifyOTPFragmentComponentProvider;

    /**
     * KYC info fragment Actions, id 10.
     */
    private Provider<KYCInfoFragmentContract.Actions> kycInfoFragmentComponentProvider;

    /**
     * Success fragment Actions, id 11.
     */
    private Provider<SuccessFragmentContract.Actions> successFragmentComponentProvider;

    /**
     * Register profile fragment Actions, id 12.
     */
    private Provider<RegisterProfileFragmentContract.Actions>
        registerProfileFragmentComponentProvider;

    /**
     * Manual KYC fragment Actions, id 13.
     */
    private Provider<ManualKYCFragmentContract.Actions> manualKYCFragmentComponentProvider;

    /**
     * Selfie fragment Actions, id 14.
     */
    private Provider<SelfieFragmentContract.Actions> selfieFragmentComponentProvider;

    /**
     * eKYC fragment Actions, id 15.
     */
    private Provider<EkycFragmentContract.Actions> eKycFragmentComponentProvider;

    /**
     * ForMobile Actions, id 16, injected into ForgotMobileFragment.
     */
    private Provider<ForMobileFragmentContract.Actions> provideForMoFragmentComponentProvider;

    /**
     * Register fragment Actions, id 17. It is separate from the register profile binding at id 12.
     */
    private Provider<RegisterFragmentContract.Actions> provideForRegiFragmentComponentProvider;

    /**
     * KYC status fragment Actions, id 18.
     */
    private Provider<KYCStatusFragmentContract.Actions> KYCStatusFragmentComponentProvider;

    /**
     * Login_logout fragment Actions, id 19, the highest id in this component.
     */
    private Provider<Login_logoutFragmentContract.Actions> provideForlog_outFragmentComponentProvider;

    /**
     * Stores the parent and the module, then wires the providers.
     */
    private AuthActivityComponentImpl(
        AppComponentImpl appComponentImpl, AuthActivityModule authActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.authActivityModule = authActivityModuleParam;
      initialize(authActivityModuleParam);

    }

    /**
     * Assigns ids 0 to 19 in field order, each wrapped in DoubleCheck. A fragment type injected
     * twice through this component instance gets the same Actions both times.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AuthActivityModule authActivityModuleParam) {
      this.provideAuthActivityComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<AuthActivityContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 0));
      this.provideMobileNumberFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<MobileNumberFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 1));
      this.provideLoginFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<LoginFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 2));
      this.provideOtpFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<OtpFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 3));
      this.provideTermsFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<TermsFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 4));
      this.provideKYCFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<KycFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 5));
      this.provideDocumentFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<DocumentsFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 6));
      this.providePinFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<PinFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 7));
      this.resetPinFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<ResetPinFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 8));
      this.verifyOTPFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<VerifyOtpFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 9));
      this.kycInfoFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<KYCInfoFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 10));
      this.successFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<SuccessFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 11));
      this.registerProfileFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<RegisterProfileFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 12));
      this.manualKYCFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<ManualKYCFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 13));
      this.selfieFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<SelfieFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 14));
      this.eKycFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<EkycFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 15));
      this.provideForMoFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<ForMobileFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 16));
      this.provideForRegiFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<RegisterFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 17));
      this.KYCStatusFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<KYCStatusFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 18));
      this.provideForlog_outFragmentComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<Login_logoutFragmentContract.Actions>(
        appComponentImpl, authActivityComponentImpl, 19));
    }

    /**
     * Fills the activity's Actions from id 0; this does not build the ApiInteractor.
     */
    @Override
    public void inject(AuthActivity authActivity) {
      injectAuthActivity(authActivity);
    }

    /**
     * Fills the mobile number fragment's Actions from id 1. This may be the first request for the
     * ApiInteractor and so build the whole root chain.
     */
    @Override
    public void inject(MobileNumberFragment mobileNumberFragment) {
      injectMobileNumberFragment(mobileNumberFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    /**
     * Fills the OtpFragment's Actions from id 3.
     */
    @Override
    public void inject(OtpFragment otpFragment) {
      injectOtpFragment(otpFragment);
    }

    @Override
    public void inject(TermsFragment termsFragment) {
      injectTermsFragment(termsFragment);
    }

    @Override
    public void inject(KycFragment kycFragment) {
      injectKycFragment(kycFragment);
    }

    /**
     * DocumentFragment receives the id 6 DocumentsFragmentContract Actions.
     */
    @Override
    public void inject(DocumentFragment documentFragment) {
      injectDocumentFragment(documentFragment);
    }

    @Override
    public void inject(PinFragment pinFragment) {
      injectPinFragment(pinFragment);
    }

    @Override
    public void inject(ResetPINFragment resetPINFragment) {
      injectResetPINFragment(resetPINFragment);
    }

    /**
     * VerifyOTPFragment receives the id 9 Actions, not the OtpFragment's id 3 object.
     */
    @Override
    public void inject(VerifyOTPFragment otpFragment) {
      injectVerifyOTPFragment(otpFragment);
    }

    @Override
    public void inject(KYCInfoFragment kycInfoFragment) {
      injectKYCInfoFragment(kycInfoFragment);
    }

    @Override
    public void inject(SuccessFragment successFragment) {
      injectSuccessFragment(successFragment);
    }

    @Override
    public void inject(RegisterProfileFragment registerProfileFragment) {
      injectRegisterProfileFragment(registerProfileFragment);
    }

    @Override
    public void inject(ManualKYCFragment manualKYCFragment) {
      injectManualKYCFragment(manualKYCFragment);
    }

    @Override
    public void inject(SelfieFragment selfieFragment) {
      injectSelfieFragment(selfieFragment);
    }

    @Override
    public void inject(EkycFragment ekycFragment) {
      injectEkycFragment(ekycFragment);
    }

    /**
     * ForgotMobileFragment receives the id 16 ForMobileFragmentContract Actions.
     */
    @Override
    public void inject(ForgotMobileFragment forgotMobileFragment) {
      injectForgotMobileFragment(forgotMobileFragment);
    }

    @Override
    public void inject(RegisterFragment registerFragment) {
      injectRegisterFragment(registerFragment);
    }

    @Override
    public void inject(KYCStatusFragment kycStatusFragment) {
      injectKYCStatusFragment(kycStatusFragment);
    }

    /**
     * Fills the Login_logout fragment's Actions from id 19.
     */
    @Override
    public void inject(Login_logoutFragment login_logoutFragment) {
      injectLogin_logoutFragment(login_logoutFragment);
    }

    /**
     * Passes the memoized id 0 Actions to the activity injector.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideAuthActivityComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 1 Actions to the fragment injector. The eighteen fragment methods after it
     * follow the same pattern, each with its own provider.
     */
    private MobileNumberFragment injectMobileNumberFragment(MobileNumberFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideMobileNumberFragmentComponentProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideLoginFragmentComponentProvider.get());
      return instance;
    }

    private OtpFragment injectOtpFragment(OtpFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideOtpFragmentComponentProvider.get());
      return instance;
    }

    private TermsFragment injectTermsFragment(TermsFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideTermsFragmentComponentProvider.get());
      return instance;
    }

    private KycFragment injectKycFragment(KycFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideKYCFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 6 Actions.
     */
    private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideDocumentFragmentComponentProvider.get());
      return instance;
    }

    private PinFragment injectPinFragment(PinFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, providePinFragmentComponentProvider.get());
      return instance;
    }

    private ResetPINFragment injectResetPINFragment(ResetPINFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, resetPinFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 9 Actions.
     */
    private VerifyOTPFragment injectVerifyOTPFragment(VerifyOTPFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, verifyOTPFragmentComponentProvider.get());
      return instance;
    }

    private KYCInfoFragment injectKYCInfoFragment(KYCInfoFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, kycInfoFragmentComponentProvider.get());
      return instance;
    }

    private SuccessFragment injectSuccessFragment(SuccessFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, successFragmentComponentProvider.get());
      return instance;
    }

    private RegisterProfileFragment injectRegisterProfileFragment(
        RegisterProfileFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, registerProfileFragmentComponentProvider.get());
      return instance;
    }

    private ManualKYCFragment injectManualKYCFragment(ManualKYCFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, manualKYCFragmentComponentProvider.get());
      return instance;
    }

    private SelfieFragment injectSelfieFragment(SelfieFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, selfieFragmentComponentProvider.get());
      return instance;
    }

    private EkycFragment injectEkycFragment(EkycFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, eKycFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 16 Actions.
     */
    private ForgotMobileFragment injectForgotMobileFragment(ForgotMobileFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForMoFragmentComponentProvider.get());
      return instance;
    }

    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForRegiFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 18 Actions.
     */
    private KYCStatusFragment injectKYCStatusFragment(KYCStatusFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, KYCStatusFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Passes the id 19 Actions.
     */
    private Login_logoutFragment injectLogin_logoutFragment(Login_logoutFragment instance) {
      BaseFragment_MembersInjector.injectMActions(
          instance, provideForlog_outFragmentComponentProvider.get());
      return instance;
    }

    /**
     * Dispatches the twenty Auth bindings by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final AuthActivityComponentImpl authActivityComponentImpl;

      /**
       * Valid values are 0 to 19.
       */
      private final int id;

      SwitchingProvider(
          AppComponentImpl appComponentImpl,
          AuthActivityComponentImpl authActivityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.authActivityComponentImpl = authActivityComponentImpl;
        this.id = id;
      }

      /**
       * Case 0 uses only the module; cases 1 to 19 also pass the shared ApiInteractor, so every
       * auth fragment talks to the same interactor.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.contracts.AuthActivityContract.Actions 
          // The only binding here built without the ApiInteractor.
          return (T) AuthActivityModule_ProvideAuthActivityComponentFactory.provideAuthActivityComponent(this.authActivityComponentImpl.authActivityModule);

          case 1: // co.dormerex.ebike.contracts.MobileNumberFragmentContract.Actions 
          return (T) AuthActivityModule_ProvideMobileNumberFragmentComponentFactory.provideMobileNumberFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 2: // co.dormerex.ebike.contracts.LoginFragmentContract.Actions 
          return (T) AuthActivityModule_ProvideLoginFragmentComponentFactory.provideLoginFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 3: // co.dormerex.ebike.contracts.OtpFragmentContract.Actions 
          return (T) AuthActivityModule_ProvideOtpFragmentComponentFactory.provideOtpFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 4: // co.dormerex.ebike.contracts.TermsFragmentContract.Actions 
          return (T) AuthActivityModule_ProvideTermsFragmentComponentFactory.provideTermsFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 5: // co.dormerex.ebike.contracts.KycFragmentContract.Actions 
          return (T) AuthActivityModule_ProvideKYCFragmentComponentFactory.provideKYCFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 6: // co.dormerex.ebike.contracts.DocumentsFragmentContract.Actions 
          return (T) AuthActivityModule_ProvideDocumentFragmentComponentFactory.provideDocumentFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 7: // co.dormerex.ebike.contracts.PinFragmentContract.Actions 
          return (T) AuthActivityModule_ProvidePinFragmentComponentFactory.providePinFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 8: // co.dormerex.ebike.contracts.ResetPinFragmentContract.Actions 
          return (T) AuthActivityModule_ResetPinFragmentComponentFactory.resetPinFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 9: // co.dormerex.ebike.contracts.VerifyOtpFragmentContract.Actions 
          return (T) AuthActivityModule_VerifyOTPFragmentComponentFactory.verifyOTPFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 10: // co.dormerex.ebike.contracts.KYCInfoFragmentContract.Actions 
          return (T) AuthActivityModule_KycInfoFragmentComponentFactory.kycInfoFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 11: // co.dormerex.ebike.contracts.SuccessFragmentContract.Actions 
          return (T) AuthActivityModule_SuccessFragmentComponentFactory.successFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 12: // co.dormerex.ebike.contracts.RegisterProfileFragmentContract.Actions 
          return (T) AuthActivityModule_RegisterProfileFragmentComponentFactory.registerProfileFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 13: // co.dormerex.ebike.contracts.ManualKYCFragmentContract.Actions 
          return (T) AuthActivityModule_ManualKYCFragmentComponentFactory.manualKYCFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 14: // co.dormerex.ebike.contracts.SelfieFragmentContract.Actions 
          return (T) AuthActivityModule_SelfieFragmentComponentFactory.selfieFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 15: // co.dormerex.ebike.contracts.EkycFragmentContract.Actions 
          return (T) AuthActivityModule_EKycFragmentComponentFactory.eKycFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 16: // co.dormerex.ebike.contracts.ForMobileFragmentContract.Actions 
          return (T) AuthActivityModule_ProvideForMoFragmentComponentFactory.provideForMoFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 17: // co.dormerex.ebike.contracts.RegisterFragmentContract.Actions 
          return (T) AuthActivityModule_ProvideForRegiFragmentComponentFactory.provideForRegiFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 18: // co.dormerex.ebike.contracts.KYCStatusFragmentContract.Actions 
          return (T) AuthActivityModule_KYCStatusFragmentComponentFactory.KYCStatusFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          case 19: // co.dormerex.ebike.contracts.Login_logoutFragmentContract.Actions 
          return (T) AuthActivityModule_ProvideForlog_outFragmentComponentFactory.provideForlog_outFragmentComponent(this.authActivityComponentImpl.authActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          // Reached only for ids outside 0 to 19.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Screen component for DemoActivity alone, with one memoized Actions built from
   * DemoActivityModule and the shared ApiInteractor.
   */
  private static final class DemoActivityComponentImpl implements DemoActivityComponent {
    /**
     * Read by the single switch case.
     */
    private final DemoActivityModule demoActivityModule;

    /**
     * Parent root providing the ApiInteractor.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference, set before initialize().
     */
    private final DemoActivityComponentImpl demoActivityComponentImpl = this;

    /**
     * Holds the DemoActivityContract.Actions, id 0, the only binding here.
     */
    private Provider<DemoActivityContract.Actions> provideForPolicyActivityComponentProvider;

    /**
     * Stores the parent and the module, then wires the single provider.
     */
    private DemoActivityComponentImpl(
        AppComponentImpl appComponentImpl, DemoActivityModule demoActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.demoActivityModule = demoActivityModuleParam;
      initialize(demoActivityModuleParam);

    }

    /**
     * Wraps the one SwitchingProvider in DoubleCheck, so every DemoActivity injected through this
     * instance shares one Actions.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DemoActivityModule demoActivityModuleParam) {
      this.provideForPolicyActivityComponentProvider =
          DoubleCheck.provider(new SwitchingProvider<DemoActivityContract.Actions>(
        appComponentImpl, demoActivityComponentImpl, 0));
    }

    /**
     * Fills the activity's Actions; the first call may also build the root's ApiInteractor chain.
     */
    @Override
    public void inject(DemoActivity demoActivity) {
      injectDemoActivity(demoActivity);
    }

    /**
     * Passes the memoized Actions to the activity injector.
     */
    private DemoActivity injectDemoActivity(DemoActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideForPolicyActivityComponentProvider.get());
      return instance;
    }

    /**
     * Has a single case, but keeps the same shape as the other screen components' providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final DemoActivityComponentImpl demoActivityComponentImpl;

      /**
       * Only 0 is valid.
       */
      private final int id;

      SwitchingProvider(
          AppComponentImpl appComponentImpl,
          DemoActivityComponentImpl demoActivityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.demoActivityComponentImpl = demoActivityComponentImpl;
        this.id = id;
      }

      /**
       * Builds the Demo Actions from the module and the shared ApiInteractor.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.contracts.DemoActivityContract.Actions 
          return (T) DemoActivityModule_ProvideForPolicyActivityComponentFactory.provideForPolicyActivityComponent(this.demoActivityComponentImpl.demoActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          // Reached for any id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Screen component for SplashActivity alone. Its one Actions is built from SplashActivityModule
   * and the shared ApiInteractor, so injecting the splash screen is enough to build the whole root
   * network chain.
   */
  private static final class SplashActivityComponentImpl implements SplashActivityComponent {
    /**
     * Read by the single switch case.
     */
    private final SplashActivityModule splashActivityModule;

    /**
     * Parent root providing the ApiInteractor.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference, set before initialize().
     */
    private final SplashActivityComponentImpl splashActivityComponentImpl = this;

    /**
     * Splash Actions, id 0, the only binding here.
     */
    private Provider<SplashActivityContract.Actions> provideSplashActivityPresenterProvider;

    /**
     * Stores the parent and the module, then wires the provider.
     */
    private SplashActivityComponentImpl(
        AppComponentImpl appComponentImpl, SplashActivityModule splashActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.splashActivityModule = splashActivityModuleParam;
      initialize(splashActivityModuleParam);

    }

    /**
     * Wraps the single SwitchingProvider in DoubleCheck.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivityModule splashActivityModuleParam) {
      this.provideSplashActivityPresenterProvider =
          DoubleCheck.provider(new SwitchingProvider<SplashActivityContract.Actions>(
        appComponentImpl, splashActivityComponentImpl, 0));
    }

    /**
     * Fills the activity's Actions. If this is the first injection in the app, it also creates
     * Context, preferences, the OkHttp client and the REST service.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Passes the memoized Actions to the activity injector.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMActions(
          instance, provideSplashActivityPresenterProvider.get());
      return instance;
    }

    /**
     * Single-case dispatcher for the splash binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final SplashActivityComponentImpl splashActivityComponentImpl;

      /**
       * Only 0 is valid.
       */
      private final int id;

      SwitchingProvider(
          AppComponentImpl appComponentImpl,
          SplashActivityComponentImpl splashActivityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.splashActivityComponentImpl = splashActivityComponentImpl;
        this.id = id;
      }

      /**
       * Builds the splash Actions from the module and the shared ApiInteractor.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.dormerex.ebike.contracts.SplashActivityContract.Actions 
          return (T) SplashActivityModule_ProvideSplashActivityPresenterFactory.provideSplashActivityPresenter(this.splashActivityComponentImpl.splashActivityModule, this.appComponentImpl.provideUserInteractorProvider.get());

          // Reached for any id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
