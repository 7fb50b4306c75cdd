/*
 * Produces the FAQ list screen's actions for a Dagger graph. Each get() resolves an ApiInteractor,
 * gives it to the FAQ module and returns the new FaqFragmentPresenter that wraps it.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.FaqFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FAQActivityModule_ProvideFaqFragmentComponentFactory implements Factory<FaqFragmentContract.Actions> {
  /**
   * Module instance passed in by the component; its provider method is invoked again on every
   * get().
   */
  private final FAQActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public FAQActivityModule_ProvideFaqFragmentComponentFactory(FAQActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public FaqFragmentContract.Actions get() {
    // The interactor is resolved first, because the module method needs it as its argument.
    return provideFaqFragmentComponent(module, userInteractorProvider.get());
  }

  public static FAQActivityModule_ProvideFaqFragmentComponentFactory create(FAQActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new FAQActivityModule_ProvideFaqFragmentComponentFactory(module, userInteractorProvider);
  }

  public static FaqFragmentContract.Actions provideFaqFragmentComponent(FAQActivityModule instance,
      ApiInteractor userInteractor) {
    // Any null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqFragmentComponent(userInteractor));
  }
}
