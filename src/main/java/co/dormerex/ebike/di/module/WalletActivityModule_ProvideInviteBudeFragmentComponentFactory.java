/*
 * Adapts WalletActivityModule's InviteBude method to Dagger's Factory: the instance stores the
 * module and an ApiInteractor provider, get() resolves the provider and routes both through the
 * static helper, and code that already holds an interactor can call that helper directly.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.InviteBudeFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletActivityModule_ProvideInviteBudeFragmentComponentFactory implements Factory<InviteBudeFragmentContract.Actions> {
  private final WalletActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public WalletActivityModule_ProvideInviteBudeFragmentComponentFactory(
      WalletActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public InviteBudeFragmentContract.Actions get() {
    // Every call produces a new InviteBudeFragmentPresenter, built with whatever the provider
    // returns at that moment.
    return provideInviteBudeFragmentComponent(module, userInteractorProvider.get());
  }

  public static WalletActivityModule_ProvideInviteBudeFragmentComponentFactory create(
      WalletActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new WalletActivityModule_ProvideInviteBudeFragmentComponentFactory(module, userInteractorProvider);
  }

  public static InviteBudeFragmentContract.Actions provideInviteBudeFragmentComponent(
      WalletActivityModule instance, ApiInteractor userInteractor) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteBudeFragmentComponent(userInteractor));
  }
}
