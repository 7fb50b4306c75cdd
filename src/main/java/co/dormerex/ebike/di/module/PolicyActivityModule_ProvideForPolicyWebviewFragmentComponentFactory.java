/*
 * Provides PolicyWebviewContract.Actions by calling PolicyActivityModule's webview method: the
 * factory keeps the module and an ApiInteractor provider, get() resolves the provider and forwards
 * both values to the static helper, and the helper null-checks what the module returns.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.PolicyWebviewContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyActivityModule_ProvideForPolicyWebviewFragmentComponentFactory implements Factory<PolicyWebviewContract.Actions> {
  private final PolicyActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public PolicyActivityModule_ProvideForPolicyWebviewFragmentComponentFactory(
      PolicyActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public PolicyWebviewContract.Actions get() {
    // Each call reaches the module, which constructs a new presenter, so results are not shared
    // between calls.
    return provideForPolicyWebviewFragmentComponent(module, userInteractorProvider.get());
  }

  public static PolicyActivityModule_ProvideForPolicyWebviewFragmentComponentFactory create(
      PolicyActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new PolicyActivityModule_ProvideForPolicyWebviewFragmentComponentFactory(module, userInteractorProvider);
  }

  public static PolicyWebviewContract.Actions provideForPolicyWebviewFragmentComponent(
      PolicyActivityModule instance, ApiInteractor userInteractor) {
    // A null return from the module throws NullPointerException instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideForPolicyWebviewFragmentComponent(userInteractor));
  }
}
