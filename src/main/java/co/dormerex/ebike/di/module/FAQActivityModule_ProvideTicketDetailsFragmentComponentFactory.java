/*
 * Supplies the ticket detail screen's actions to a Dagger graph. Its get() fetches an
 * ApiInteractor from the stored provider and passes it to the FAQ module, which constructs a new
 * TicketDetailsFragmentPresenter around it.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.TicketDetailsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FAQActivityModule_ProvideTicketDetailsFragmentComponentFactory implements Factory<TicketDetailsFragmentContract.Actions> {
  private final FAQActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public FAQActivityModule_ProvideTicketDetailsFragmentComponentFactory(FAQActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public TicketDetailsFragmentContract.Actions get() {
    // Both the interactor lookup and the presenter construction happen on this call, not when the
    // factory is created.
    return provideTicketDetailsFragmentComponent(module, userInteractorProvider.get());
  }

  public static FAQActivityModule_ProvideTicketDetailsFragmentComponentFactory create(FAQActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new FAQActivityModule_ProvideTicketDetailsFragmentComponentFactory(module, userInteractorProvider);
  }

  /**
   * Static form for callers that already hold an interactor; it applies the same null check and
   * throws NullPointerException on null.
   */
  public static TicketDetailsFragmentContract.Actions provideTicketDetailsFragmentComponent(FAQActivityModule instance,
      ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketDetailsFragmentComponent(userInteractor));
  }
}
