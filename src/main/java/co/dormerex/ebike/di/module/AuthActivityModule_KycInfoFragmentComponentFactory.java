/*
 * Yields KYCInfoFragmentContract.Actions: each get() obtains an ApiInteractor from
 * userInteractorProvider and forwards it to AuthActivityModule.kycInfoFragmentComponent, which
 * constructs a KYCInfoFragmentPresenter. No result is stored, so repeated calls create separate
 * presenters.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.KYCInfoFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_KycInfoFragmentComponentFactory implements Factory<KYCInfoFragmentContract.Actions> {
  private final AuthActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_KycInfoFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public KYCInfoFragmentContract.Actions get() {
    return kycInfoFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_KycInfoFragmentComponentFactory create(
      AuthActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    // create() and the constructor are equivalent; both only store the module and provider without
    // resolving anything yet.
    return new AuthActivityModule_KycInfoFragmentComponentFactory(module, userInteractorProvider);
  }

  public static KYCInfoFragmentContract.Actions kycInfoFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // Rejects a null presenter from the module with a NullPointerException rather than returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.kycInfoFragmentComponent(userInteractor));
  }
}
