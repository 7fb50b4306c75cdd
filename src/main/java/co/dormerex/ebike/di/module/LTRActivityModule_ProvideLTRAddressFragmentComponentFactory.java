/*
 * Supplies LTRAddressFragmentContract.Actions to Dagger. On each get(), the ApiInteractor provider
 * is resolved and passed with the stored LTRActivityModule to the static provide method. The
 * module then builds a new LTRAddressFragmentPresenter. checkNotNullFromProvides throws if that
 * call ever yields null. The factory keeps no result between calls.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.LTRAddressFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LTRActivityModule_ProvideLTRAddressFragmentComponentFactory implements Factory<LTRAddressFragmentContract.Actions> {
  private final LTRActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public LTRActivityModule_ProvideLTRAddressFragmentComponentFactory(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public LTRAddressFragmentContract.Actions get() {
    return provideLTRAddressFragmentComponent(module, userInteractorProvider.get());
  }

  /**
   * create matches the constructor and defers resolving the interactor until get().
   */
  public static LTRActivityModule_ProvideLTRAddressFragmentComponentFactory create(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new LTRActivityModule_ProvideLTRAddressFragmentComponentFactory(module, userInteractorProvider);
  }

  public static LTRAddressFragmentContract.Actions provideLTRAddressFragmentComponent(LTRActivityModule instance, ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLTRAddressFragmentComponent(userInteractor));
  }
}
