/*
 * Provides DocumentsFragmentContract.Actions: get() takes an ApiInteractor from
 * userInteractorProvider and passes it to AuthActivityModule.provideDocumentFragmentComponent,
 * which constructs a DocumentsFragmentPresenter. No instance is retained between calls, so each
 * get() returns a different presenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.DocumentsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideDocumentFragmentComponentFactory implements Factory<DocumentsFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * Stored as a Provider, so resolution of the interactor is deferred until get() runs.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_ProvideDocumentFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public DocumentsFragmentContract.Actions get() {
    return provideDocumentFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_ProvideDocumentFragmentComponentFactory create(
      AuthActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_ProvideDocumentFragmentComponentFactory(module, userInteractorProvider);
  }

  public static DocumentsFragmentContract.Actions provideDocumentFragmentComponent(
      AuthActivityModule instance, ApiInteractor userInteractor) {
    // Guards the injection site: a null from the module method surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentFragmentComponent(userInteractor));
  }
}
