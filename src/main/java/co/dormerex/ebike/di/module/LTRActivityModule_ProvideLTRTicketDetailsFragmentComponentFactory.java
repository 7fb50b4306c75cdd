/*
 * Supplies LTRTicketDetailsFragmentContract.Actions to Dagger. get() resolves the ApiInteractor
 * provider and passes it, with the LTRActivityModule stored at construction, to the static provide
 * method. That method calls the module's protected provideLTRTicketDetailsFragmentComponent, which
 * returns a new LTRTicketDetailsFragmentPresenter, and rejects a null result. Nothing is cached,
 * so every get() yields a separate presenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.LTRTicketDetailsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LTRActivityModule_ProvideLTRTicketDetailsFragmentComponentFactory implements Factory<LTRTicketDetailsFragmentContract.Actions> {
  private final LTRActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public LTRActivityModule_ProvideLTRTicketDetailsFragmentComponentFactory(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public LTRTicketDetailsFragmentContract.Actions get() {
    return provideLTRTicketDetailsFragmentComponent(module, userInteractorProvider.get());
  }

  public static LTRActivityModule_ProvideLTRTicketDetailsFragmentComponentFactory create(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new LTRActivityModule_ProvideLTRTicketDetailsFragmentComponentFactory(module, userInteractorProvider);
  }

  public static LTRTicketDetailsFragmentContract.Actions provideLTRTicketDetailsFragmentComponent(LTRActivityModule instance, ApiInteractor userInteractor) {
    // A null from the module raises an exception here before the fragment can receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideLTRTicketDetailsFragmentComponent(userInteractor));
  }
}
