/*
 * Supplies the demo screen's actions to a Dagger graph. Its get() pulls an ApiInteractor from the
 * stored provider and hands it to the demo module, which returns a new DemoActivityPresenter built
 * around it.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.DemoActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DemoActivityModule_ProvideForPolicyActivityComponentFactory implements Factory<DemoActivityContract.Actions> {
  private final DemoActivityModule module;

  /**
   * Queried on every get() and never in the constructor.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public DemoActivityModule_ProvideForPolicyActivityComponentFactory(DemoActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public DemoActivityContract.Actions get() {
    // Nothing is cached, so two calls return two separate presenters that may or may not share an
    // interactor, depending on the provider.
    return provideForPolicyActivityComponent(module, userInteractorProvider.get());
  }

  public static DemoActivityModule_ProvideForPolicyActivityComponentFactory create(DemoActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new DemoActivityModule_ProvideForPolicyActivityComponentFactory(module, userInteractorProvider);
  }

  public static DemoActivityContract.Actions provideForPolicyActivityComponent(DemoActivityModule instance,
      ApiInteractor userInteractor) {
    // The demo module returns a newly constructed presenter, so this check passes; a null would
    // raise NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideForPolicyActivityComponent(userInteractor));
  }
}
