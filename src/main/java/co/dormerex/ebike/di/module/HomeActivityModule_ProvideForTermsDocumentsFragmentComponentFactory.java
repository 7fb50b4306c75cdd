/*
 * Supplies TermsFragmentContract.Actions to Dagger. get() takes an ApiInteractor from its provider
 * and forwards it, with the HomeActivityModule fixed at construction, to a static method. That
 * method calls provideForTermsDocumentsFragmentComponent and rejects null. The factory holds no
 * state beyond these two final references, and it keeps no result between calls.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.TermsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideForTermsDocumentsFragmentComponentFactory implements Factory<TermsFragmentContract.Actions> {
  private final HomeActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public HomeActivityModule_ProvideForTermsDocumentsFragmentComponentFactory(HomeActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public TermsFragmentContract.Actions get() {
    return provideForTermsDocumentsFragmentComponent(module, userInteractorProvider.get());
  }

  /**
   * create is an alternative to the constructor with identical effect, and it leaves the provider
   * unresolved until get() runs.
   */
  public static HomeActivityModule_ProvideForTermsDocumentsFragmentComponentFactory create(HomeActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new HomeActivityModule_ProvideForTermsDocumentsFragmentComponentFactory(module, userInteractorProvider);
  }

  /**
   * Being static, this can build the value from an already-resolved interactor without a factory
   * instance.
   */
  public static TermsFragmentContract.Actions provideForTermsDocumentsFragmentComponent(HomeActivityModule instance, ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideForTermsDocumentsFragmentComponent(userInteractor));
  }
}
