/*
 * Supplies HomeActivityContract.Actions by calling the module's no-argument
 * provideHomeActivityComponent on each get(). The module's result passes a null check before it is
 * returned. No providers are involved, so this binding needs no other dependency from the graph.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.HomeActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideHomeActivityComponentFactory implements Factory<HomeActivityContract.Actions> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideHomeActivityComponentFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public HomeActivityContract.Actions get() {
    return provideHomeActivityComponent(module);
  }

  public static HomeActivityModule_ProvideHomeActivityComponentFactory create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideHomeActivityComponentFactory(module);
  }

  public static HomeActivityContract.Actions provideHomeActivityComponent(HomeActivityModule instance) {
    // A null from the module becomes an immediate exception here rather than a null injected into
    // the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeActivityComponent());
  }
}
