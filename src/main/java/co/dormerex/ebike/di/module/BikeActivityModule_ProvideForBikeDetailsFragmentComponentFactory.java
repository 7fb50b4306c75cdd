/*
 * Supplies the bike details screen's actions to a Dagger graph. Its get() resolves an
 * ApiInteractor through the stored provider and passes it to the bike module, which wraps it in a
 * new BikeDetailsFragmentPresenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.BikeDetailsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BikeActivityModule_ProvideForBikeDetailsFragmentComponentFactory implements Factory<BikeDetailsFragmentContract.Actions> {
  private final BikeActivityModule module;

  /**
   * Held as a provider rather than an instance, so the interactor is looked up lazily at the
   * moment get() runs.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public BikeActivityModule_ProvideForBikeDetailsFragmentComponentFactory(BikeActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public BikeDetailsFragmentContract.Actions get() {
    // Each call yields a distinct presenter, because the module constructs one per invocation.
    return provideForBikeDetailsFragmentComponent(module, userInteractorProvider.get());
  }

  public static BikeActivityModule_ProvideForBikeDetailsFragmentComponentFactory create(BikeActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new BikeActivityModule_ProvideForBikeDetailsFragmentComponentFactory(module, userInteractorProvider);
  }

  public static BikeDetailsFragmentContract.Actions provideForBikeDetailsFragmentComponent(BikeActivityModule instance,
      ApiInteractor userInteractor) {
    // Throws NullPointerException when the module yields null, so injection fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideForBikeDetailsFragmentComponent(userInteractor));
  }
}
