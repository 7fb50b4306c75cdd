/*
 * Supplies the change screen's actions to a Dagger graph. Its get() asks the provider for an
 * ApiInteractor and passes it to the home module, which returns a new ChangeFragmentPresenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.ChangeFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideForChangeFragmentComponentFactory implements Factory<ChangeFragmentContract.Actions> {
  private final HomeActivityModule module;

  /**
   * Looked up on each get(), so whether this presenter shares an interactor with others depends on
   * that binding's scope.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public HomeActivityModule_ProvideForChangeFragmentComponentFactory(HomeActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ChangeFragmentContract.Actions get() {
    // No instance is retained, so repeated calls return different presenters.
    return provideForChangeFragmentComponent(module, userInteractorProvider.get());
  }

  public static HomeActivityModule_ProvideForChangeFragmentComponentFactory create(HomeActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new HomeActivityModule_ProvideForChangeFragmentComponentFactory(module, userInteractorProvider);
  }

  public static ChangeFragmentContract.Actions provideForChangeFragmentComponent(HomeActivityModule instance,
      ApiInteractor userInteractor) {
    // Throws NullPointerException on a null module result instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideForChangeFragmentComponent(userInteractor));
  }
}
