/*
 * Supplies ProfileActivityContract.Actions by calling the stored HomeActivityModule's no-argument
 * provideProfileActivityComponent on each get(). A null check guards the result. The binding
 * depends on nothing else in the graph.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.ProfileActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideProfileActivityComponentFactory implements Factory<ProfileActivityContract.Actions> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideProfileActivityComponentFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public ProfileActivityContract.Actions get() {
    // No result is cached, so repeated get() calls reach the module each time.
    return provideProfileActivityComponent(module);
  }

  public static HomeActivityModule_ProvideProfileActivityComponentFactory create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideProfileActivityComponentFactory(module);
  }

  public static ProfileActivityContract.Actions provideProfileActivityComponent(HomeActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileActivityComponent());
  }
}
