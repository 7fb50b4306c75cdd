/*
 * Bridges ProfileActivityModule's email-verification method to Dagger's Factory interface: get()
 * resolves an ApiInteractor from the stored provider, then the static helper calls the module with
 * it and throws if the module returns null. create() and the constructor do the same wiring, so
 * either can build the factory.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.EmailVerificationFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideEmailVerificationFragmentComponentFactory implements Factory<EmailVerificationFragmentContract.Actions> {
  private final ProfileActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public ProfileActivityModule_ProvideEmailVerificationFragmentComponentFactory(
      ProfileActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public EmailVerificationFragmentContract.Actions get() {
    // The interactor is resolved on each call and goes into a newly built presenter.
    return provideEmailVerificationFragmentComponent(module, userInteractorProvider.get());
  }

  public static ProfileActivityModule_ProvideEmailVerificationFragmentComponentFactory create(
      ProfileActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new ProfileActivityModule_ProvideEmailVerificationFragmentComponentFactory(module, userInteractorProvider);
  }

  public static EmailVerificationFragmentContract.Actions provideEmailVerificationFragmentComponent(
      ProfileActivityModule instance, ApiInteractor userInteractor) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailVerificationFragmentComponent(userInteractor));
  }
}
