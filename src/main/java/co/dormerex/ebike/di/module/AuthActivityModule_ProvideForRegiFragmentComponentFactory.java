/*
 * Supplies RegisterFragmentContract.Actions: get fetches an ApiInteractor from
 * userInteractorProvider and hands it to AuthActivityModule.provideForRegiFragmentComponent.
 * Nothing is cached, so every get repeats both calls; create only wraps the constructor.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.RegisterFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideForRegiFragmentComponentFactory implements Factory<RegisterFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * The interactor is looked up only when get runs, not when the factory is built.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_ProvideForRegiFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public RegisterFragmentContract.Actions get() {
    return provideForRegiFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_ProvideForRegiFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_ProvideForRegiFragmentComponentFactory(module, userInteractorProvider);
  }

  public static RegisterFragmentContract.Actions provideForRegiFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // A null from the module method ends in a NullPointerException from checkNotNullFromProvides
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideForRegiFragmentComponent(userInteractor));
  }
}
