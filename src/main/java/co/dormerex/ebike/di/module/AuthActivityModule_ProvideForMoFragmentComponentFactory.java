/*
 * Supplies ForMobileFragmentContract.Actions through the module method
 * provideForMoFragmentComponent: get() fetches an ApiInteractor from its provider and passes it
 * in, receiving a new ForMobileFragmentPresenter each time.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.ForMobileFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideForMoFragmentComponentFactory implements Factory<ForMobileFragmentContract.Actions> {
  private final AuthActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_ProvideForMoFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ForMobileFragmentContract.Actions get() {
    // Resolving the provider inside get() rather than in the constructor means constructing this
    // factory does not require the interactor to be buildable yet.
    return provideForMoFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_ProvideForMoFragmentComponentFactory create(
      AuthActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_ProvideForMoFragmentComponentFactory(module, userInteractorProvider);
  }

  public static ForMobileFragmentContract.Actions provideForMoFragmentComponent(
      AuthActivityModule instance, ApiInteractor userInteractor) {
    // Null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideForMoFragmentComponent(userInteractor));
  }
}
