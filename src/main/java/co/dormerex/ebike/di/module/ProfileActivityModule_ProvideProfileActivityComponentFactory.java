/*
 * Supplies ProfileActivityContract.Actions from ProfileActivityModule; because the module method
 * takes no arguments, the factory holds only the module, and get() just calls the static helper,
 * which null-checks the presenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.ProfileActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileActivityModule_ProvideProfileActivityComponentFactory implements Factory<ProfileActivityContract.Actions> {
  private final ProfileActivityModule module;

  public ProfileActivityModule_ProvideProfileActivityComponentFactory(
      ProfileActivityModule module) {
    this.module = module;
  }

  @Override
  public ProfileActivityContract.Actions get() {
    // Each call constructs a new presenter through the module.
    return provideProfileActivityComponent(module);
  }

  public static ProfileActivityModule_ProvideProfileActivityComponentFactory create(
      ProfileActivityModule module) {
    return new ProfileActivityModule_ProvideProfileActivityComponentFactory(module);
  }

  public static ProfileActivityContract.Actions provideProfileActivityComponent(
      ProfileActivityModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileActivityComponent());
  }
}
