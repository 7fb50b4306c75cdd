/*
 * Supplies the parking photo screen's actions to a Dagger graph. Its get() requests an
 * ApiInteractor from the stored provider and passes it to the wallet module's
 * provideParkingPhotoFragmentComponent. The result is returned only if it is non-null.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.ParkingPhotoFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores references only; no module call happens until get(), and nothing is cached between calls.
 */
public final class WalletActivityModule_ProvideParkingPhotoFragmentComponentFactory implements Factory<ParkingPhotoFragmentContract.Actions> {
  private final WalletActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public WalletActivityModule_ProvideParkingPhotoFragmentComponentFactory(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ParkingPhotoFragmentContract.Actions get() {
    // The interactor is resolved before the module call, since it is that method's argument.
    return provideParkingPhotoFragmentComponent(module, userInteractorProvider.get());
  }

  public static WalletActivityModule_ProvideParkingPhotoFragmentComponentFactory create(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new WalletActivityModule_ProvideParkingPhotoFragmentComponentFactory(module, userInteractorProvider);
  }

  public static ParkingPhotoFragmentContract.Actions provideParkingPhotoFragmentComponent(WalletActivityModule instance,
      ApiInteractor userInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingPhotoFragmentComponent(userInteractor));
  }
}
