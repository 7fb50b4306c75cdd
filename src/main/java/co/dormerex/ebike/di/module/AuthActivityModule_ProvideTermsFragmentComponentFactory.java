/*
 * Supplies TermsFragmentContract.Actions: get takes an ApiInteractor from userInteractorProvider
 * and passes it to AuthActivityModule.provideTermsFragmentComponent. This factory keeps no result,
 * so each get calls the provider and the module again; create just calls the constructor.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.TermsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideTermsFragmentComponentFactory implements Factory<TermsFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * Read on every get, not at construction time.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_ProvideTermsFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public TermsFragmentContract.Actions get() {
    return provideTermsFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_ProvideTermsFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_ProvideTermsFragmentComponentFactory(module, userInteractorProvider);
  }

  public static TermsFragmentContract.Actions provideTermsFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // A null returned by provideTermsFragmentComponent ends in a NullPointerException from
    // checkNotNullFromProvides rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsFragmentComponent(userInteractor));
  }
}
