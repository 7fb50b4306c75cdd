/*
 * Supplies KycFragmentContract.Actions: get takes an ApiInteractor from userInteractorProvider and
 * passes it to AuthActivityModule.provideKYCFragmentComponent. No result is kept, so every get
 * repeats both steps; create just calls the constructor.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.KycFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideKYCFragmentComponentFactory implements Factory<KycFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * The interactor is read only inside get, never in the constructor.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_ProvideKYCFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public KycFragmentContract.Actions get() {
    return provideKYCFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_ProvideKYCFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_ProvideKYCFragmentComponentFactory(module, userInteractorProvider);
  }

  public static KycFragmentContract.Actions provideKYCFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // If provideKYCFragmentComponent returns null, checkNotNullFromProvides throws
    // NullPointerException rather than handing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideKYCFragmentComponent(userInteractor));
  }
}
