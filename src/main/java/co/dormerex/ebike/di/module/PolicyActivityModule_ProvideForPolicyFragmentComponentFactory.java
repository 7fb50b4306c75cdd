/*
 * Turns PolicyActivityModule's policy-fragment method into a Factory for
 * PolicyFragmentContract.Actions: get() fetches an ApiInteractor from the stored provider and
 * passes it with the stored module to the static helper, which calls the module and null-checks
 * the result.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.PolicyFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyActivityModule_ProvideForPolicyFragmentComponentFactory implements Factory<PolicyFragmentContract.Actions> {
  private final PolicyActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public PolicyActivityModule_ProvideForPolicyFragmentComponentFactory(
      PolicyActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public PolicyFragmentContract.Actions get() {
    // The interactor is fetched from its provider before the module method runs, on every call.
    return provideForPolicyFragmentComponent(module, userInteractorProvider.get());
  }

  public static PolicyActivityModule_ProvideForPolicyFragmentComponentFactory create(
      PolicyActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new PolicyActivityModule_ProvideForPolicyFragmentComponentFactory(module, userInteractorProvider);
  }

  public static PolicyFragmentContract.Actions provideForPolicyFragmentComponent(
      PolicyActivityModule instance, ApiInteractor userInteractor) {
    // checkNotNullFromProvides returns the presenter unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideForPolicyFragmentComponent(userInteractor));
  }
}
