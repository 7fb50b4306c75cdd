/*
 * Creates the ride feedback screen's actions on demand. Its get() obtains an ApiInteractor from
 * the stored provider, passes it to the wallet module and returns the module's result after a null
 * check.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.RideFeedbackFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletActivityModule_ProvideRideFeedbackFragmentComponentFactory implements Factory<RideFeedbackFragmentContract.Actions> {
  /**
   * The wallet module instance whose provider method is called on every get().
   */
  private final WalletActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public WalletActivityModule_ProvideRideFeedbackFragmentComponentFactory(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public RideFeedbackFragmentContract.Actions get() {
    // Nothing is cached, so each call goes back to both the provider and the module.
    return provideRideFeedbackFragmentComponent(module, userInteractorProvider.get());
  }

  public static WalletActivityModule_ProvideRideFeedbackFragmentComponentFactory create(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new WalletActivityModule_ProvideRideFeedbackFragmentComponentFactory(module, userInteractorProvider);
  }

  /**
   * Usable with an interactor the caller already holds; a null result from the module throws
   * NullPointerException.
   */
  public static RideFeedbackFragmentContract.Actions provideRideFeedbackFragmentComponent(WalletActivityModule instance,
      ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRideFeedbackFragmentComponent(userInteractor));
  }
}
