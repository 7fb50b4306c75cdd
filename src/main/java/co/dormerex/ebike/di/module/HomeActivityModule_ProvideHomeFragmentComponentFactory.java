/*
 * Supplies HomeFragmentContract.Actions to Dagger. get() resolves the ApiInteractor provider at
 * call time, then delegates to the static provideHomeFragmentComponent. That method asks the
 * stored HomeActivityModule for the value and rejects null. The factory stores only the module and
 * the provider, and it builds a fresh request to the module on every get().
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.HomeFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideHomeFragmentComponentFactory implements Factory<HomeFragmentContract.Actions> {
  private final HomeActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public HomeActivityModule_ProvideHomeFragmentComponentFactory(HomeActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public HomeFragmentContract.Actions get() {
    // Resolving the provider here, not in the constructor, lets the factory exist before the
    // interactor binding can be built.
    return provideHomeFragmentComponent(module, userInteractorProvider.get());
  }

  public static HomeActivityModule_ProvideHomeFragmentComponentFactory create(
      HomeActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new HomeActivityModule_ProvideHomeFragmentComponentFactory(module, userInteractorProvider);
  }

  public static HomeFragmentContract.Actions provideHomeFragmentComponent(
      HomeActivityModule instance, ApiInteractor userInteractor) {
    // checkNotNullFromProvides turns a null module result into an exception at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeFragmentComponent(userInteractor));
  }
}
