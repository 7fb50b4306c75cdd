/*
 * Supplies PolicyActivityContract.Actions to Dagger by delegating to PolicyActivityModule:
 * create() or the constructor captures the module and an ApiInteractor provider, and get()
 * resolves the interactor and routes both through the static helper.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.PolicyActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyActivityModule_ProvideForPolicyActivityComponentFactory implements Factory<PolicyActivityContract.Actions> {
  /**
   * The module whose protected provide method is called; same-package access is what allows the
   * call.
   */
  private final PolicyActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public PolicyActivityModule_ProvideForPolicyActivityComponentFactory(
      PolicyActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public PolicyActivityContract.Actions get() {
    // Each call invokes the module method again, and that method constructs a new presenter.
    return provideForPolicyActivityComponent(module, userInteractorProvider.get());
  }

  public static PolicyActivityModule_ProvideForPolicyActivityComponentFactory create(
      PolicyActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new PolicyActivityModule_ProvideForPolicyActivityComponentFactory(module, userInteractorProvider);
  }

  public static PolicyActivityContract.Actions provideForPolicyActivityComponent(
      PolicyActivityModule instance, ApiInteractor userInteractor) {
    // A null result from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideForPolicyActivityComponent(userInteractor));
  }
}
