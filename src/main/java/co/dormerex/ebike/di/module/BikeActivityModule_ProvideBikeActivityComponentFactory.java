/*
 * Hands out the bike activity's actions by calling the module's provider method on every get(). It
 * holds no interactor provider, because that module method takes no arguments.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.BikeActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikeActivityModule_ProvideBikeActivityComponentFactory implements Factory<BikeActivityContract.Actions> {
  private final BikeActivityModule module;

  public BikeActivityModule_ProvideBikeActivityComponentFactory(BikeActivityModule module) {
    this.module = module;
  }

  @Override
  public BikeActivityContract.Actions get() {
    return provideBikeActivityComponent(module);
  }

  public static BikeActivityModule_ProvideBikeActivityComponentFactory create(BikeActivityModule module) {
    return new BikeActivityModule_ProvideBikeActivityComponentFactory(module);
  }

  public static BikeActivityContract.Actions provideBikeActivityComponent(BikeActivityModule instance) {
    // The module constructs the presenter itself, so this null check fails only if that method is
    // changed to return null.
    return Preconditions.checkNotNullFromProvides(instance.provideBikeActivityComponent());
  }
}
