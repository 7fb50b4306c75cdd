/*
 * Supplies LTRMapActivityContract.Actions through
 * LTRMapActivityModule.provideLTRMapActivityComponent, which wraps the ApiInteractor in a new
 * LTRMapActivityPresenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.LTRMapActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LTRMapActivityModule_ProvideLTRMapActivityComponentFactory implements Factory<LTRMapActivityContract.Actions> {
  private final LTRMapActivityModule module;

  private final Provider<ApiInteractor> apiInteractorProvider;

  public LTRMapActivityModule_ProvideLTRMapActivityComponentFactory(LTRMapActivityModule module, Provider<ApiInteractor> apiInteractorProvider) {
    this.module = module;
    this.apiInteractorProvider = apiInteractorProvider;
  }

  @Override
  public LTRMapActivityContract.Actions get() {
    // The ApiInteractor is fetched from the provider on every call and the module builds a fresh
    // presenter each time, so two get() calls yield two distinct presenters.
    return provideLTRMapActivityComponent(module, apiInteractorProvider.get());
  }

  public static LTRMapActivityModule_ProvideLTRMapActivityComponentFactory create(LTRMapActivityModule module, Provider<ApiInteractor> apiInteractorProvider) {
    return new LTRMapActivityModule_ProvideLTRMapActivityComponentFactory(module, apiInteractorProvider);
  }

  public static LTRMapActivityContract.Actions provideLTRMapActivityComponent(LTRMapActivityModule instance, ApiInteractor apiInteractor) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideLTRMapActivityComponent(apiInteractor));
  }
}
