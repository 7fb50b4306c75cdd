/*
 * Wraps PolicyActivityModule's contact-support method in a Dagger Factory: get() pulls an
 * ApiInteractor from the stored provider, then passes it with the stored module to the static
 * helper, which calls the module method and rejects a null result.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.ContactSupportFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyActivityModule_ProvideForContactSupportFragmentComponentFactory implements Factory<ContactSupportFragmentContract.Actions> {
  private final PolicyActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public PolicyActivityModule_ProvideForContactSupportFragmentComponentFactory(
      PolicyActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ContactSupportFragmentContract.Actions get() {
    // The provider is asked again on every call, and the module builds a new presenter each time,
    // so two calls give two distinct presenters.
    return provideForContactSupportFragmentComponent(module, userInteractorProvider.get());
  }

  public static PolicyActivityModule_ProvideForContactSupportFragmentComponentFactory create(
      PolicyActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new PolicyActivityModule_ProvideForContactSupportFragmentComponentFactory(module, userInteractorProvider);
  }

  public static ContactSupportFragmentContract.Actions provideForContactSupportFragmentComponent(
      PolicyActivityModule instance, ApiInteractor userInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideForContactSupportFragmentComponent(userInteractor));
  }
}
