/*
 * Creates the ticket list screen's actions on demand. Its get() resolves an ApiInteractor, hands
 * it to the FAQ module and returns the resulting TicketsFragmentPresenter once it passes a null
 * check.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.TicketsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches nothing, so each get() yields a separate presenter built by the module.
 */
public final class FAQActivityModule_ProvideTicketsFragmentComponentFactory implements Factory<TicketsFragmentContract.Actions> {
  private final FAQActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public FAQActivityModule_ProvideTicketsFragmentComponentFactory(FAQActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public TicketsFragmentContract.Actions get() {
    // The provider is consulted on this call, so the interactor binding is resolved only when a
    // presenter is requested.
    return provideTicketsFragmentComponent(module, userInteractorProvider.get());
  }

  public static FAQActivityModule_ProvideTicketsFragmentComponentFactory create(FAQActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new FAQActivityModule_ProvideTicketsFragmentComponentFactory(module, userInteractorProvider);
  }

  public static TicketsFragmentContract.Actions provideTicketsFragmentComponent(FAQActivityModule instance,
      ApiInteractor userInteractor) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsFragmentComponent(userInteractor));
  }
}
