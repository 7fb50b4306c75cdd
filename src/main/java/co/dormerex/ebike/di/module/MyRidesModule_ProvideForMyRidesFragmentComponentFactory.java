/*
 * Supplies MyRidesContract.Actions by forwarding an ApiInteractor from its provider to
 * MyRidesModule.provideForMyRidesFragmentComponent, which wraps it in a MyRidesPresenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.MyRidesContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRidesModule_ProvideForMyRidesFragmentComponentFactory implements Factory<MyRidesContract.Actions> {
  private final MyRidesModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public MyRidesModule_ProvideForMyRidesFragmentComponentFactory(MyRidesModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public MyRidesContract.Actions get() {
    // Both the provider lookup and the presenter construction happen on every call, so repeated
    // get() calls return different presenters.
    return provideForMyRidesFragmentComponent(module, userInteractorProvider.get());
  }

  public static MyRidesModule_ProvideForMyRidesFragmentComponentFactory create(MyRidesModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new MyRidesModule_ProvideForMyRidesFragmentComponentFactory(module, userInteractorProvider);
  }

  public static MyRidesContract.Actions provideForMyRidesFragmentComponent(MyRidesModule instance, ApiInteractor userInteractor) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideForMyRidesFragmentComponent(userInteractor));
  }
}
