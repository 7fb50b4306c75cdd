/*
 * Supplies ProfileContract.Actions through Dagger's Factory interface. get() pulls an
 * ApiInteractor from the stored provider, then passes it with the stored HomeActivityModule to the
 * static provide method. That method calls the module and refuses a null result. Nothing is
 * cached, so each get() asks the module again.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.ProfileContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideForProfileFragmentComponentFactory implements Factory<ProfileContract.Actions> {
  private final HomeActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public HomeActivityModule_ProvideForProfileFragmentComponentFactory(HomeActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ProfileContract.Actions get() {
    // The interactor is fetched on every call, so whether callers share one instance depends on
    // how the provider is scoped.
    return provideForProfileFragmentComponent(module, userInteractorProvider.get());
  }

  public static HomeActivityModule_ProvideForProfileFragmentComponentFactory create(HomeActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new HomeActivityModule_ProvideForProfileFragmentComponentFactory(module, userInteractorProvider);
  }

  public static ProfileContract.Actions provideForProfileFragmentComponent(HomeActivityModule instance, ApiInteractor userInteractor) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing presenter
    // fails here instead of later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideForProfileFragmentComponent(userInteractor));
  }
}
