/*
 * Supplies MyRidesActivityContract.Actions by calling
 * MyRidesModule.provideForMyRidesActivityComponent each time get() runs, passing an ApiInteractor
 * from its provider.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.MyRidesActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRidesModule_ProvideForMyRidesActivityComponentFactory implements Factory<MyRidesActivityContract.Actions> {
  private final MyRidesModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public MyRidesModule_ProvideForMyRidesActivityComponentFactory(MyRidesModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public MyRidesActivityContract.Actions get() {
    // Nothing is cached: each call obtains an ApiInteractor from the provider and the module
    // returns a new MyRidesActivityPresenter. Sharing one instance depends on how this factory is
    // wrapped.
    return provideForMyRidesActivityComponent(module, userInteractorProvider.get());
  }

  public static MyRidesModule_ProvideForMyRidesActivityComponentFactory create(MyRidesModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new MyRidesModule_ProvideForMyRidesActivityComponentFactory(module, userInteractorProvider);
  }

  public static MyRidesActivityContract.Actions provideForMyRidesActivityComponent(MyRidesModule instance, ApiInteractor userInteractor) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideForMyRidesActivityComponent(userInteractor));
  }
}
