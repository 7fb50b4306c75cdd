/*
 * Adapts PolicyActivityModule's FAQ-answers method to Dagger's Factory interface: the instance
 * keeps the module and an ApiInteractor provider, and get() combines them through the static
 * helper, which can also be called directly without building a factory.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.FaqAnswersFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyActivityModule_ProvideForFaqAnswersFragmentComponentFactory implements Factory<FaqAnswersFragmentContract.Actions> {
  private final PolicyActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public PolicyActivityModule_ProvideForFaqAnswersFragmentComponentFactory(
      PolicyActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public FaqAnswersFragmentContract.Actions get() {
    // Nothing is cached: each call resolves the interactor anew and makes the module construct
    // another presenter.
    return provideForFaqAnswersFragmentComponent(module, userInteractorProvider.get());
  }

  public static PolicyActivityModule_ProvideForFaqAnswersFragmentComponentFactory create(
      PolicyActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new PolicyActivityModule_ProvideForFaqAnswersFragmentComponentFactory(module, userInteractorProvider);
  }

  public static FaqAnswersFragmentContract.Actions provideForFaqAnswersFragmentComponent(
      PolicyActivityModule instance, ApiInteractor userInteractor) {
    // The module's return value passes through checkNotNullFromProvides, so a null presenter fails
    // here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideForFaqAnswersFragmentComponent(userInteractor));
  }
}
