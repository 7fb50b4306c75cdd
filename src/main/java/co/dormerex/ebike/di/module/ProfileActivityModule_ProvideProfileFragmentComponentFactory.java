/*
 * Feeds ProfileContract.Actions to Dagger from ProfileActivityModule's profile-fragment method:
 * get() resolves an ApiInteractor and hands it with the module to the static helper, which calls
 * the module and rejects null.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.ProfileContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideProfileFragmentComponentFactory implements Factory<ProfileContract.Actions> {
  private final ProfileActivityModule module;

  /**
   * This provider is resolved only when get() runs, not when the factory is built.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public ProfileActivityModule_ProvideProfileFragmentComponentFactory(
      ProfileActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ProfileContract.Actions get() {
    return provideProfileFragmentComponent(module, userInteractorProvider.get());
  }

  public static ProfileActivityModule_ProvideProfileFragmentComponentFactory create(
      ProfileActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new ProfileActivityModule_ProvideProfileFragmentComponentFactory(module, userInteractorProvider);
  }

  public static ProfileContract.Actions provideProfileFragmentComponent(
      ProfileActivityModule instance, ApiInteractor userInteractor) {
    // The presenter built with the interactor passes through checkNotNullFromProvides, which
    // throws on null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileFragmentComponent(userInteractor));
  }
}
