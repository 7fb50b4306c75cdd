/*
 * Declares the Dagger component tree that Hilt uses to inject dependencies at the singleton,
 * service, activity-retained, activity, ViewModel, fragment and view levels. Builder modules wire
 * the tree together. Each one names a child subcomponent and binds that child's builder to Hilt's
 * matching builder interface, so the parent that installs the module can create the child.
 * Following the installed modules, SingletonC parents ServiceC and ActivityRetainedC,
 * ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. App-wide bindings come from the project modules listed on
 * SingletonC, while each ViewModel's bindings are split between ActivityRetainedC and ViewModelC.
 */
package co.dormerex.ebike;

import co.dormerex.ebike.di.module.ApiModule;
import co.dormerex.ebike.di.module.ApiUseCaseModule;
import co.dormerex.ebike.di.module.AppModule;
import co.dormerex.ebike.di.module.AuthActivityModule;
import co.dormerex.ebike.di.module.BikeActivityModule;
import co.dormerex.ebike.di.module.DemoActivityModule;
import co.dormerex.ebike.di.module.FAQActivityModule;
import co.dormerex.ebike.di.module.HomeActivityModule;
import co.dormerex.ebike.di.module.InteractorModule;
import co.dormerex.ebike.di.module.LTRActivityModule;
import co.dormerex.ebike.di.module.LTRMapActivityModule;
import co.dormerex.ebike.di.module.MyRidesModule;
import co.dormerex.ebike.di.module.NetworkModule;
import co.dormerex.ebike.di.module.PolicyActivityModule;
import co.dormerex.ebike.di.module.ProfileActivityModule;
import co.dormerex.ebike.di.module.SplashActivityModule;
import co.dormerex.ebike.di.module.WalletActivityModule;
import co.dormerex.ebike.ltr.LTRDetailsActivity_GeneratedInjector;
import co.dormerex.ebike.ltr.LTRDetailsViewModel_HiltModules;
import co.dormerex.ebike.ltr.LTRHomeActivity_GeneratedInjector;
import co.dormerex.ebike.ltr.LTRHomeViewModel_HiltModules;
import co.dormerex.ebike.ltr.details.LTRExtendDetailsFragmentViewModel_HiltModules;
import co.dormerex.ebike.ltr.details.LTRExtendDetailsFragment_GeneratedInjector;
import co.dormerex.ebike.ltr.details.LTRVehicleDetailsFragmentViewModel_HiltModules;
import co.dormerex.ebike.ltr.details.LTRVehicleDetailsFragment_GeneratedInjector;
import co.dormerex.ebike.ltr.details.LTRVehicleSelectionFragmentViewModel_HiltModules;
import co.dormerex.ebike.ltr.details.LTRVehicleSelectionFragment_GeneratedInjector;
import co.dormerex.ebike.ltr.duration.LTRVehicleDateFragmentViewModel_HiltModules;
import co.dormerex.ebike.ltr.duration.LTRVehicleDateFragment_GeneratedInjector;
import co.dormerex.ebike.ltr.duration.LTRVehicleDurationFragmentViewModel_HiltModules;
import co.dormerex.ebike.ltr.duration.LTRVehicleDurationFragment_GeneratedInjector;
import co.dormerex.ebike.ltr.duration.LTRVehicleRequestFragmentViewModel_HiltModules;
import co.dormerex.ebike.ltr.duration.LTRVehicleRequestFragment_GeneratedInjector;
import co.dormerex.ebike.ltr.home.LTRHomeFragmentViewModel_HiltModules;
import co.dormerex.ebike.ltr.home.LTRHomeFragment_GeneratedInjector;
import co.dormerex.ebike.payments.PaymentActivity_GeneratedInjector;
import co.dormerex.ebike.payments.PaymentViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class EbikeApp_HiltComponents {
  /**
   * The outer class only holds nested types, and the private constructor keeps it from being
   * instantiated.
   */
  private EbikeApp_HiltComponents() {}

  /**
   * Listing ServiceC under subcomponents makes it a child of whichever component installs this
   * module, here SingletonC, so services can reach singleton bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's own builder under Hilt's ServiceComponentBuilder type, which is the type
     * the builder entry point on SingletonC hands out.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so each activity-retained component is created from the singleton
   * graph through the matching builder entry point on SingletonC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is built as a child of a retained component
   * and inherits its bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child, so ViewModel code cannot reach activity-level bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragments see activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views created with a fragment also see that fragment's bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Holds one BindsModule per listed ViewModel plus Hilt's ViewModel factory module, and the
   * factories entry point lets HiltViewModelFactory read the resulting providers. Each ViewModel
   * named here has its KeyModule listed in ActivityRetainedC, and the two lists need to stay in
   * step when a ViewModel is added or removed.
   */
  @Subcomponent(
      modules = {
          LTRHomeFragmentViewModel_HiltModules.BindsModule.class,
          LTRDetailsViewModel_HiltModules.BindsModule.class,
          LTRExtendDetailsFragmentViewModel_HiltModules.BindsModule.class,
          LTRHomeViewModel_HiltModules.BindsModule.class,
          LTRVehicleDateFragmentViewModel_HiltModules.BindsModule.class,
          LTRVehicleDetailsFragmentViewModel_HiltModules.BindsModule.class,
          LTRVehicleDurationFragmentViewModel_HiltModules.BindsModule.class,
          LTRVehicleRequestFragmentViewModel_HiltModules.BindsModule.class,
          LTRVehicleSelectionFragmentViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Declares no methods of its own, so building and seeding, such as passing the
    // SavedStateHandle, go through ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules or injector interfaces, so views get only what their ancestor components
   * provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Also empty, and it differs from ViewC only by sitting under FragmentC instead of ActivityC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector adds an inject method for one fragment type. FragmentEntryPoint lets
   * those fragments obtain the default ViewModel factory, and the ViewWithFragment builder entry
   * point lets views inside them create ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements LTRExtendDetailsFragment_GeneratedInjector,
      LTRVehicleDetailsFragment_GeneratedInjector,
      LTRVehicleSelectionFragment_GeneratedInjector,
      LTRVehicleDateFragment_GeneratedInjector,
      LTRVehicleDurationFragment_GeneratedInjector,
      LTRVehicleRequestFragment_GeneratedInjector,
      LTRHomeFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The injector interfaces cover three activity types. The remaining entry points let an activity
   * obtain its ViewModel factory and create fragment and view children. HiltWrapper_ActivityModule
   * supplies bindings for the activity instance itself.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements LTRDetailsActivity_GeneratedInjector,
      LTRHomeActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Carries the KeyModule for each ViewModel bound in ViewModelC, together with the lifecycle
   * module behind the retained-lifecycle entry point. Because this component is retained, its
   * bindings survive configuration changes of a single activity.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LTRHomeFragmentViewModel_HiltModules.KeyModule.class,
          LTRDetailsViewModel_HiltModules.KeyModule.class,
          LTRExtendDetailsFragmentViewModel_HiltModules.KeyModule.class,
          LTRHomeViewModel_HiltModules.KeyModule.class,
          LTRVehicleDateFragmentViewModel_HiltModules.KeyModule.class,
          LTRVehicleDetailsFragmentViewModel_HiltModules.KeyModule.class,
          LTRVehicleDurationFragmentViewModel_HiltModules.KeyModule.class,
          LTRVehicleRequestFragmentViewModel_HiltModules.KeyModule.class,
          LTRVehicleSelectionFragmentViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Empty, so services receive only singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ServiceCBuilderModule.class,
          ActivityRetainedCBuilderModule.class,
          ApiModule.class,
          ApiUseCaseModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          AuthActivityModule.class,
          BikeActivityModule.class,
          DemoActivityModule.class,
          FAQActivityModule.class,
          HomeActivityModule.class,
          InteractorModule.class,
          LTRActivityModule.class,
          LTRMapActivityModule.class,
          MyRidesModule.class,
          NetworkModule.class,
          PolicyActivityModule.class,
          ProfileActivityModule.class,
          SplashActivityModule.class,
          WalletActivityModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements EbikeApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
