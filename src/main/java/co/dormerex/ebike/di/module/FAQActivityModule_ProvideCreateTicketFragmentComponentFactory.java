/*
 * Provides the ticket creation screen's actions to a Dagger graph. Its get() looks up an
 * ApiInteractor through the stored provider, passes it to the FAQ module and returns the new
 * CreateTicketFragmentPresenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.CreateTicketFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no instance between calls, so two injections of this binding receive two different
 * presenters.
 */
public final class FAQActivityModule_ProvideCreateTicketFragmentComponentFactory implements Factory<CreateTicketFragmentContract.Actions> {
  private final FAQActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public FAQActivityModule_ProvideCreateTicketFragmentComponentFactory(FAQActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public CreateTicketFragmentContract.Actions get() {
    return provideCreateTicketFragmentComponent(module, userInteractorProvider.get());
  }

  public static FAQActivityModule_ProvideCreateTicketFragmentComponentFactory create(FAQActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new FAQActivityModule_ProvideCreateTicketFragmentComponentFactory(module, userInteractorProvider);
  }

  public static CreateTicketFragmentContract.Actions provideCreateTicketFragmentComponent(FAQActivityModule instance,
      ApiInteractor userInteractor) {
    // checkNotNullFromProvides raises NullPointerException if the module returns null, instead of
    // handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateTicketFragmentComponent(userInteractor));
  }
}
