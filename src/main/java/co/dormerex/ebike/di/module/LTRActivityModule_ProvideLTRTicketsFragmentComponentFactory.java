/*
 * Supplies LTRTicketsFragmentContract.Actions by calling
 * LTRActivityModule.provideLTRTicketsFragmentComponent with an ApiInteractor taken from its
 * provider on each get().
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.LTRTicketsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LTRActivityModule_ProvideLTRTicketsFragmentComponentFactory implements Factory<LTRTicketsFragmentContract.Actions> {
  private final LTRActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public LTRActivityModule_ProvideLTRTicketsFragmentComponentFactory(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public LTRTicketsFragmentContract.Actions get() {
    // Each call asks the provider for an ApiInteractor again and invokes the module method again.
    // No result is kept here, so any reuse depends on the provider and the module.
    return provideLTRTicketsFragmentComponent(module, userInteractorProvider.get());
  }

  public static LTRActivityModule_ProvideLTRTicketsFragmentComponentFactory create(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new LTRActivityModule_ProvideLTRTicketsFragmentComponentFactory(module, userInteractorProvider);
  }

  public static LTRTicketsFragmentContract.Actions provideLTRTicketsFragmentComponent(LTRActivityModule instance, ApiInteractor userInteractor) {
    // Throws a NullPointerException if the module method returns null, rather than handing null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLTRTicketsFragmentComponent(userInteractor));
  }
}
