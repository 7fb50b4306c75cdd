/*
 * Creates the FAQ activity's actions for a Dagger graph by calling the FAQ module's provider
 * method, which takes no arguments, on each get(). For that reason it needs no other provider.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.FAQActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FAQActivityModule_ProvideFAQActivityComponentFactory implements Factory<FAQActivityContract.Actions> {
  private final FAQActivityModule module;

  public FAQActivityModule_ProvideFAQActivityComponentFactory(FAQActivityModule module) {
    this.module = module;
  }

  @Override
  public FAQActivityContract.Actions get() {
    // Each call produces a distinct FAQActivtyPresenter, because the module constructs one per
    // invocation.
    return provideFAQActivityComponent(module);
  }

  public static FAQActivityModule_ProvideFAQActivityComponentFactory create(FAQActivityModule module) {
    return new FAQActivityModule_ProvideFAQActivityComponentFactory(module);
  }

  public static FAQActivityContract.Actions provideFAQActivityComponent(FAQActivityModule instance) {
    // Wrapped in a null check that throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideFAQActivityComponent());
  }
}
