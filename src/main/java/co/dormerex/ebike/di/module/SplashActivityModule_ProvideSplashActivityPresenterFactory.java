/*
 * Supplies the splash presenter to Dagger: the factory keeps a SplashActivityModule and an
 * ApiInteractor provider, and get() resolves the provider and passes both to the static helper,
 * which calls the module's public method and null-checks its result.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.SplashActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSplashActivityPresenterFactory implements Factory<SplashActivityContract.Actions> {
  private final SplashActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public SplashActivityModule_ProvideSplashActivityPresenterFactory(SplashActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public SplashActivityContract.Actions get() {
    // Nothing is cached here: each call resolves the interactor again and the module returns a new
    // presenter.
    return provideSplashActivityPresenter(module, userInteractorProvider.get());
  }

  public static SplashActivityModule_ProvideSplashActivityPresenterFactory create(
      SplashActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new SplashActivityModule_ProvideSplashActivityPresenterFactory(module, userInteractorProvider);
  }

  public static SplashActivityContract.Actions provideSplashActivityPresenter(
      SplashActivityModule instance, ApiInteractor userInteractor) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashActivityPresenter(userInteractor));
  }
}
