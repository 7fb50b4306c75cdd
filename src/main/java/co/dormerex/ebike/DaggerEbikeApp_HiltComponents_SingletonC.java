/*
 * Builds the app's dependency graph as a tree of nested components, in which each child keeps
 * references to its parents: the singleton component creates activity-retained components, which
 * create activity components, which in turn create fragment, view and view-model components. The
 * singleton component owns the networking chain: an OkHttpClient and a Moshi converter are
 * combined into one Retrofit, and from that one ApiService is made, each created lazily and cached
 * by DoubleCheck on first use. View models are created through the activity's factory factory,
 * which supplies the ten class-name keys and a fresh view-model component builder; that
 * component's map turns a requested class name into a provider that constructs a new instance.
 * Every switching provider dispatches on an integer id fixed at construction, so the id assigned
 * in each initialize() must match the case that builds the intended type.
 */
package co.dormerex.ebike;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.dormerex.ebike.api.ApiService;
import co.dormerex.ebike.di.module.ApiModule;
import co.dormerex.ebike.di.module.ApiModule_ProvideCurrencyServiceFactory;
import co.dormerex.ebike.di.module.ApiModule_ProvideHttpClientFactory;
import co.dormerex.ebike.di.module.ApiModule_ProvideMoshiConverterFactoryFactory;
import co.dormerex.ebike.di.module.ApiModule_ProvideRetrofitFactory;
import co.dormerex.ebike.ltr.LTRDetailsActivity;
import co.dormerex.ebike.ltr.LTRDetailsViewModel;
import co.dormerex.ebike.ltr.LTRDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import co.dormerex.ebike.ltr.LTRHomeActivity;
import co.dormerex.ebike.ltr.LTRHomeViewModel;
import co.dormerex.ebike.ltr.LTRHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import co.dormerex.ebike.ltr.details.LTRExtendDetailsFragment;
import co.dormerex.ebike.ltr.details.LTRExtendDetailsFragmentViewModel;
import co.dormerex.ebike.ltr.details.LTRExtendDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import co.dormerex.ebike.ltr.details.LTRVehicleDetailsFragment;
import co.dormerex.ebike.ltr.details.LTRVehicleDetailsFragmentViewModel;
import co.dormerex.ebike.ltr.details.LTRVehicleDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import co.dormerex.ebike.ltr.details.LTRVehicleSelectionFragment;
import co.dormerex.ebike.ltr.details.LTRVehicleSelectionFragmentViewModel;
import co.dormerex.ebike.ltr.details.LTRVehicleSelectionFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import co.dormerex.ebike.ltr.duration.LTRVehicleDateFragment;
import co.dormerex.ebike.ltr.duration.LTRVehicleDateFragmentViewModel;
import co.dormerex.ebike.ltr.duration.LTRVehicleDateFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import co.dormerex.ebike.ltr.duration.LTRVehicleDurationFragment;
import co.dormerex.ebike.ltr.duration.LTRVehicleDurationFragmentViewModel;
import co.dormerex.ebike.ltr.duration.LTRVehicleDurationFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import co.dormerex.ebike.ltr.duration.LTRVehicleRequestFragment;
import co.dormerex.ebike.ltr.duration.LTRVehicleRequestFragmentViewModel;
import co.dormerex.ebike.ltr.duration.LTRVehicleRequestFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import co.dormerex.ebike.ltr.home.LTRHomeFragment;
import co.dormerex.ebike.ltr.home.LTRHomeFragmentViewModel;
import co.dormerex.ebike.ltr.home.LTRHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import co.dormerex.ebike.payments.PaymentActivity;
import co.dormerex.ebike.payments.PaymentViewModel;
import co.dormerex.ebike.payments.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import co.dormerex.ebike.usecases.ApiRepository;
import co.dormerex.ebike.usecases.RemoteDataSource;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The Hilt graph. Of the SingletonC modules only ApiModule binds anything used here: it supplies
 * the ApiService behind every ApiRepository the LTR view models get. Each ViewModelC maps the ten
 * view model keys to providers that build a new view model per request.
 */
public final class DaggerEbikeApp_HiltComponents_SingletonC extends EbikeApp_HiltComponents.SingletonC {
  /**
   * Passed to each ApiModule provide call in the top-level SwitchingProvider; it is never null,
   * because build() substitutes a new ApiModule when none was set.
   */
  private final ApiModule apiModule;

  /**
   * Read when an activity builds its view-model factory, to supply the Application to that
   * factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference passed to every child builder and provider so they can reach the
   * singleton-scoped providers and the repository helpers below.
   */
  private final DaggerEbikeApp_HiltComponents_SingletonC singletonC = this;

  /**
   * The four networking providers are assigned in initialize() and are only dereferenced inside a
   * SwitchingProvider's get(), so they must all be set before anything asks for an ApiService.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Root of the chain: its first get() pulls Retrofit, which pulls the client and the converter;
   * later calls return the cached ApiService.
   */
  private Provider<ApiService> provideCurrencyServiceProvider;

  private DaggerEbikeApp_HiltComponents_SingletonC(ApiModule apiModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.apiModule = apiModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    // initialize() receives singletonC as well as the modules; singletonC is already set here
    // because field initializers run before the constructor body.
    initialize(apiModuleParam, applicationContextModuleParam);

  }

  /**
   * Entry point for the application class; see Builder for which modules must be supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not scoped: each view model gets its own repository and data source over the one ApiService.
   */
  private RemoteDataSource remoteDataSource() {
    // Each call fetches the cached ApiService, so only the first call anywhere in the app pays for
    // building the client, converter and Retrofit.
    return new RemoteDataSource(provideCurrencyServiceProvider.get());
  }

  /**
   * Seven of the ten view models take one of these (provider ids 1, 2 and 4 through 8), and each
   * construction calls this again, so no two view models share a repository.
   */
  private ApiRepository apiRepository() {
    return new ApiRepository(remoteDataSource());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApiModule apiModuleParam,
      final ApplicationContextModule applicationContextModuleParam) {
    // The ids select cases in the top-level SwitchingProvider: 2 is the client, 3 the converter, 1
    // Retrofit and 0 the ApiService. Assignment order does not matter because nothing is built
    // until a get() call. DoubleCheck makes each one a single instance per component, so the
    // Retrofit built for id 1 reuses the one client and the one converter.
    this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 2));
    this.provideMoshiConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MoshiConverterFactory>(singletonC, 3));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 1));
    this.provideCurrencyServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonC, 0));
  }

  /**
   * The application receives no injected members; Hilt_EbikeApp still calls this, once, from
   * onCreate().
   */
  @Override
  public void injectEbikeApp(EbikeApp ebikeApp) {
  }

  /**
   * Nothing contributes to this set, so the Fragment.getContext() fix keeps its default.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Returns a new retained component on each call; each has its own lifecycle provider, but all
   * share this singleton's providers.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Services get a component whose only link is back to this singleton.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * The application context module is required; ApiModule defaults to new ApiModule().
   */
  public static final class Builder {
    private ApiModule apiModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Optional; Preconditions.checkNotNull rejects null with a NullPointerException, so leaving it
     * unset is the way to get the default module.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public EbikeApp_HiltComponents.SingletonC build() {
      // Falls back to a default module when the caller did not supply one, which is how
      // Hilt_EbikeApp builds the graph.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Throws IllegalStateException if applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerEbikeApp_HiltComponents_SingletonC(apiModule, applicationContextModule);
    }
  }

  /**
   * build() takes no arguments because the retained component needs nothing beyond its singleton
   * parent.
   */
  private static final class ActivityRetainedCBuilder implements EbikeApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerEbikeApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public EbikeApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the one required input, the activity, and passes the parent chain through unchanged.
   */
  private static final class ActivityCBuilder implements EbikeApp_HiltComponents.ActivityC.Builder {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerEbikeApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at once, and build() then rejects a builder whose activity was never set.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EbikeApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Same pattern one level down: the fragment is required, and the resulting component keeps
   * singleton, retained and activity links so it can create view-with-fragment builders.
   */
  private static final class FragmentCBuilder implements EbikeApp_HiltComponents.FragmentC.Builder {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerEbikeApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public EbikeApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * For views attached under a fragment. The view is checked as required, but the component built
   * from it stores only the four parent links.
   */
  private static final class ViewWithFragmentCBuilder implements EbikeApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerEbikeApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EbikeApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * For views attached directly to an activity; it mirrors the fragment-view builder without a
   * fragment parent.
   */
  private static final class ViewCBuilder implements EbikeApp_HiltComponents.ViewC.Builder {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerEbikeApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EbikeApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds the SavedStateHandle for one view-model component; build() fails with
   * IllegalStateException if savedStateHandle(...) was not called first.
   */
  private static final class ViewModelCBuilder implements EbikeApp_HiltComponents.ViewModelC.Builder {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerEbikeApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public EbikeApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Service components need only the service instance and a link to the singleton.
   */
  private static final class ServiceCBuilder implements EbikeApp_HiltComponents.ServiceC.Builder {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerEbikeApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public EbikeApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Holds parent links only and declares no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends EbikeApp_HiltComponents.ViewWithFragmentC {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerEbikeApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Its inject methods do nothing, so the listed fragments get no members from this graph; it
   * mainly serves as a parent for view-with-fragment builders and forwards the view-model factory.
   */
  private static final class FragmentCImpl extends EbikeApp_HiltComponents.FragmentC {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerEbikeApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectLTRExtendDetailsFragment(LTRExtendDetailsFragment ltrExtendDetailsFragment) {
    }

    @Override
    public void injectLTRVehicleDetailsFragment(
        LTRVehicleDetailsFragment ltrVehicleDetailsFragment) {
    }

    @Override
    public void injectLTRVehicleSelectionFragment(
        LTRVehicleSelectionFragment ltrVehicleSelectionFragment) {
    }

    @Override
    public void injectLTRVehicleDateFragment(LTRVehicleDateFragment fragment) {
    }

    @Override
    public void injectLTRVehicleDurationFragment(LTRVehicleDurationFragment fragment) {
    }

    @Override
    public void injectLTRVehicleRequestFragment(LTRVehicleRequestFragment fragment) {
    }

    @Override
    public void injectLTRHomeFragment(LTRHomeFragment fragment) {
    }

    /**
     * Delegates to the activity, so view models requested from a fragment are keyed and built
     * exactly like those requested from its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder that carries this fragment component as its parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Like the fragment-view component, it keeps parent links and provides nothing.
   */
  private static final class ViewCImpl extends EbikeApp_HiltComponents.ViewC {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerEbikeApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Hands out fragment, view and view-model builders that all share its retained parent, so view
   * models built through any of them reach the same singleton providers.
   */
  private static final class ActivityCImpl extends EbikeApp_HiltComponents.ActivityC {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerEbikeApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The three activity inject methods do nothing: this graph injects no members into these
     * activities.
     */
    @Override
    public void injectLTRDetailsActivity(LTRDetailsActivity ltrDetailsActivity) {
    }

    @Override
    public void injectLTRHomeActivity(LTRHomeActivity ltrHomeActivity) {
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory factory on each call from three parts: the Application taken from the
      // context module, the ten-key set below, and a new ViewModelCBuilder tied to this activity's
      // retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * The classes HiltViewModelFactory creates; any other view model falls through to the
     * activity's or fragment's default factory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Presized to 10 for ten adds. Any class in this set also needs an entry in
      // ViewModelCImpl.getHiltViewModelMap(), because that map is where its provider is found.
      return SetBuilder.<String>newSetBuilder(10).add(LTRDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LTRExtendDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LTRHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LTRHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LTRVehicleDateFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LTRVehicleDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LTRVehicleDurationFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LTRVehicleRequestFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LTRVehicleSelectionFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * The same construction used inside getHiltInternalFactoryFactory(), exposed on its own.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * One component per SavedStateHandle. Its ten providers are unscoped, so every get() builds a
   * new view model, and, for those that take one, a new ApiRepository.
   */
  private static final class ViewModelCImpl extends EbikeApp_HiltComponents.ViewModelC {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each field holds a SwitchingProvider whose id picks the matching case in get(); keeping them
     * as fields lets getHiltViewModelMap() hand out providers without building anything.
     */
    private Provider<LTRDetailsViewModel> lTRDetailsViewModelProvider;

    private Provider<LTRExtendDetailsFragmentViewModel> lTRExtendDetailsFragmentViewModelProvider;

    private Provider<LTRHomeFragmentViewModel> lTRHomeFragmentViewModelProvider;

    private Provider<LTRHomeViewModel> lTRHomeViewModelProvider;

    private Provider<LTRVehicleDateFragmentViewModel> lTRVehicleDateFragmentViewModelProvider;

    private Provider<LTRVehicleDetailsFragmentViewModel> lTRVehicleDetailsFragmentViewModelProvider;

    private Provider<LTRVehicleDurationFragmentViewModel> lTRVehicleDurationFragmentViewModelProvider;

    private Provider<LTRVehicleRequestFragmentViewModel> lTRVehicleRequestFragmentViewModelProvider;

    private Provider<LTRVehicleSelectionFragmentViewModel> lTRVehicleSelectionFragmentViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private ViewModelCImpl(DaggerEbikeApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids 0 to 9 follow the case order in SwitchingProvider.get(), so changing an id here
      // without changing its case would build the wrong class for a key. Unlike the singleton
      // providers these are not wrapped in DoubleCheck, so instances are never cached.
      this.lTRDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.lTRExtendDetailsFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.lTRHomeFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.lTRHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.lTRVehicleDateFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.lTRVehicleDetailsFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.lTRVehicleDurationFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.lTRVehicleRequestFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.lTRVehicleSelectionFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
    }

    /**
     * Keyed by the same class names as getViewModelKeys(); HiltViewModelFactory looks the
     * requested class up here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Raw casts widen each typed provider to Provider<ViewModel>. For example, looking up
      // "co.dormerex.ebike.payments.PaymentViewModel" returns paymentViewModelProvider, whose
      // get() runs case 9 and returns a new PaymentViewModel.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(10).put("co.dormerex.ebike.ltr.LTRDetailsViewModel", (Provider) lTRDetailsViewModelProvider).put("co.dormerex.ebike.ltr.details.LTRExtendDetailsFragmentViewModel", (Provider) lTRExtendDetailsFragmentViewModelProvider).put("co.dormerex.ebike.ltr.home.LTRHomeFragmentViewModel", (Provider) lTRHomeFragmentViewModelProvider).put("co.dormerex.ebike.ltr.LTRHomeViewModel", (Provider) lTRHomeViewModelProvider).put("co.dormerex.ebike.ltr.duration.LTRVehicleDateFragmentViewModel", (Provider) lTRVehicleDateFragmentViewModelProvider).put("co.dormerex.ebike.ltr.details.LTRVehicleDetailsFragmentViewModel", (Provider) lTRVehicleDetailsFragmentViewModelProvider).put("co.dormerex.ebike.ltr.duration.LTRVehicleDurationFragmentViewModel", (Provider) lTRVehicleDurationFragmentViewModelProvider).put("co.dormerex.ebike.ltr.duration.LTRVehicleRequestFragmentViewModel", (Provider) lTRVehicleRequestFragmentViewModelProvider).put("co.dormerex.ebike.ltr.details.LTRVehicleSelectionFragmentViewModel", (Provider) lTRVehicleSelectionFragmentViewModelProvider).put("co.dormerex.ebike.payments.PaymentViewModel", (Provider) paymentViewModelProvider).build();
    }

    /**
     * Dispatches on id only when get() is called, so creating these providers costs nothing until
     * the factory asks for a particular view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; initialize() assigns only values 0 through 9.
       */
      private final int id;

      SwitchingProvider(DaggerEbikeApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases 1, 2 and 4 to 8 call singletonC.apiRepository(); the first such call in the app
        // also triggers construction of the shared ApiService chain. Cases 0, 3 and 9 use
        // no-argument constructors.
        switch (id) {
          case 0: // co.dormerex.ebike.ltr.LTRDetailsViewModel 
          return (T) new LTRDetailsViewModel();

          case 1: // co.dormerex.ebike.ltr.details.LTRExtendDetailsFragmentViewModel 
          return (T) new LTRExtendDetailsFragmentViewModel(singletonC.apiRepository());

          case 2: // co.dormerex.ebike.ltr.home.LTRHomeFragmentViewModel 
          return (T) new LTRHomeFragmentViewModel(singletonC.apiRepository());

          case 3: // co.dormerex.ebike.ltr.LTRHomeViewModel 
          return (T) new LTRHomeViewModel();

          case 4: // co.dormerex.ebike.ltr.duration.LTRVehicleDateFragmentViewModel 
          return (T) new LTRVehicleDateFragmentViewModel(singletonC.apiRepository());

          case 5: // co.dormerex.ebike.ltr.details.LTRVehicleDetailsFragmentViewModel 
          return (T) new LTRVehicleDetailsFragmentViewModel(singletonC.apiRepository());

          case 6: // co.dormerex.ebike.ltr.duration.LTRVehicleDurationFragmentViewModel 
          return (T) new LTRVehicleDurationFragmentViewModel(singletonC.apiRepository());

          case 7: // co.dormerex.ebike.ltr.duration.LTRVehicleRequestFragmentViewModel 
          return (T) new LTRVehicleRequestFragmentViewModel(singletonC.apiRepository());

          case 8: // co.dormerex.ebike.ltr.details.LTRVehicleSelectionFragmentViewModel 
          return (T) new LTRVehicleSelectionFragmentViewModel(singletonC.apiRepository());

          case 9: // co.dormerex.ebike.payments.PaymentViewModel 
          return (T) new PaymentViewModel();

          // Reached only for an id outside 0 to 9, which initialize() never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The parent of each ActivityCImpl built from it, so activity components created under one
   * retained component share its lifecycle object and view-model wiring.
   */
  private static final class ActivityRetainedCImpl extends EbikeApp_HiltComponents.ActivityRetainedC {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Typed Object because ActivityRetainedComponentManager.Lifecycle is not public. One per
     * retained component, cleared with it.
     */
    private Provider<Object> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerEbikeApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first lifecycle object, so every getActivityRetainedLifecycle()
      // call on this component returns the same instance.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component gets this retained component as its parent, which is how their
      // view-model builders come to share it.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast restores the type erased by the Object-typed provider.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * A single-case provider; 0 is the only id used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerEbikeApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.Lifecycle 
          // Creates a new lifecycle; the DoubleCheck wrapper from initialize() makes this run at
          // most once per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Keeps only the singleton link; nothing is bound at service scope.
   */
  private static final class ServiceCImpl extends EbikeApp_HiltComponents.ServiceC {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerEbikeApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Provider for the singleton bindings. Each get() builds through the ApiModule provide methods,
   * and the DoubleCheck wrappers from initialize() limit that to once per component.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerEbikeApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerEbikeApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Order of the first ApiService request: case 0 asks provideRetrofitProvider, whose case 1
      // asks for the client (case 2) and the converter (case 3). All four results are then cached
      // by their DoubleCheck wrappers.
      switch (id) {
        case 0: // co.dormerex.ebike.api.ApiService 
        return (T) ApiModule_ProvideCurrencyServiceFactory.provideCurrencyService(singletonC.apiModule, singletonC.provideRetrofitProvider.get());

        case 1: // retrofit2.Retrofit 
        return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(singletonC.apiModule, singletonC.provideHttpClientProvider.get(), singletonC.provideMoshiConverterFactoryProvider.get());

        case 2: // okhttp3.OkHttpClient 
        return (T) ApiModule_ProvideHttpClientFactory.provideHttpClient(singletonC.apiModule);

        case 3: // retrofit2.converter.moshi.MoshiConverterFactory 
        return (T) ApiModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(singletonC.apiModule);

        // Only ids 0 to 3 are assigned by initialize(), so any other value ends here.
        default: throw new AssertionError(id);
      }
    }
  }
}
