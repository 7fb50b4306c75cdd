/*
 * Supplies AddressListFragmentContract.Actions to Dagger. get() resolves the ApiInteractor
 * provider, then calls the static provideAddressListFragmentComponent with the stored
 * LTRActivityModule. That method delegates to the module's protected method of the same name,
 * which it can reach because both classes share a package. It then rejects null. Each get() yields
 * a new presenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.AddressListFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LTRActivityModule_ProvideAddressListFragmentComponentFactory implements Factory<AddressListFragmentContract.Actions> {
  private final LTRActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public LTRActivityModule_ProvideAddressListFragmentComponentFactory(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public AddressListFragmentContract.Actions get() {
    // The interactor is resolved at call time, so the factory can be built before that binding is
    // ready.
    return provideAddressListFragmentComponent(module, userInteractorProvider.get());
  }

  public static LTRActivityModule_ProvideAddressListFragmentComponentFactory create(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new LTRActivityModule_ProvideAddressListFragmentComponentFactory(module, userInteractorProvider);
  }

  public static AddressListFragmentContract.Actions provideAddressListFragmentComponent(LTRActivityModule instance, ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressListFragmentComponent(userInteractor));
  }
}
