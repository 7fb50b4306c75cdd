/*
 * Provides the FAQ answers screen's actions. Its get() obtains an ApiInteractor from the stored
 * provider and calls the FAQ module's answer method, which builds a new
 * FaqAnswersFragmentPresenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.FaqAnswersFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FAQActivityModule_ProvideFaqAnswerFragmentComponentFactory implements Factory<FaqAnswersFragmentContract.Actions> {
  private final FAQActivityModule module;

  /**
   * The constructor requires this provider because the module method declares an ApiInteractor
   * parameter, so the graph must bind that type for this factory.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public FAQActivityModule_ProvideFaqAnswerFragmentComponentFactory(FAQActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public FaqAnswersFragmentContract.Actions get() {
    return provideFaqAnswerFragmentComponent(module, userInteractorProvider.get());
  }

  public static FAQActivityModule_ProvideFaqAnswerFragmentComponentFactory create(FAQActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new FAQActivityModule_ProvideFaqAnswerFragmentComponentFactory(module, userInteractorProvider);
  }

  public static FaqAnswersFragmentContract.Actions provideFaqAnswerFragmentComponent(FAQActivityModule instance,
      ApiInteractor userInteractor) {
    // Returns the module's presenter after a null check that throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqAnswerFragmentComponent(userInteractor));
  }
}
