/*
 * Supplies LTRRequestFragmentContract.Actions to Dagger. get() fetches the ApiInteractor at call
 * time and forwards it with the stored LTRActivityModule to the static provide method. The module
 * then returns a new LTRRequestFragmentPresenter. A null check on that result makes a faulty
 * binding fail at injection. Each get() produces a distinct presenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.LTRRequestFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LTRActivityModule_ProvideLTRRequestFragmentComponentFactory implements Factory<LTRRequestFragmentContract.Actions> {
  private final LTRActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public LTRActivityModule_ProvideLTRRequestFragmentComponentFactory(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public LTRRequestFragmentContract.Actions get() {
    // No memoising here, so two injections of this contract never receive the same presenter.
    return provideLTRRequestFragmentComponent(module, userInteractorProvider.get());
  }

  public static LTRActivityModule_ProvideLTRRequestFragmentComponentFactory create(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new LTRActivityModule_ProvideLTRRequestFragmentComponentFactory(module, userInteractorProvider);
  }

  public static LTRRequestFragmentContract.Actions provideLTRRequestFragmentComponent(LTRActivityModule instance, ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLTRRequestFragmentComponent(userInteractor));
  }
}
