/*
 * Supplies an ApiInteractor through Dagger's Factory interface. The factory stores the
 * InteractorModule and three providers: Context, ApiUseCase and AppPreferences. get() resolves all
 * three, then passes them to the static provideUserInteractor. That method calls the module and
 * rejects a null result. The factory itself keeps no instance, so any single-instance behaviour
 * must come from the code that wraps this factory.
 */
package co.dormerex.ebike.di.module;

import android.content.Context;

import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.usecases.ApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideUserInteractorFactory implements Factory<ApiInteractor> {
  private final InteractorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiUseCase> userSearchUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public InteractorModule_ProvideUserInteractorFactory(InteractorModule module, Provider<Context> contextProvider, Provider<ApiUseCase> userSearchUseCaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userSearchUseCaseProvider = userSearchUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ApiInteractor get() {
    // Java evaluates the arguments left to right, so the context is resolved first, then the use
    // case, then the preferences. An exception in an earlier provider means the later ones are
    // never called.
    return provideUserInteractor(module, contextProvider.get(), userSearchUseCaseProvider.get(), appPreferencesProvider.get());
  }

  public static InteractorModule_ProvideUserInteractorFactory create(InteractorModule module, Provider<Context> contextProvider, Provider<ApiUseCase> userSearchUseCaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new InteractorModule_ProvideUserInteractorFactory(module, contextProvider, userSearchUseCaseProvider, appPreferencesProvider);
  }

  public static ApiInteractor provideUserInteractor(InteractorModule instance, Context context, ApiUseCase userSearchUseCase, AppPreferences appPreferences) {
    // The module's result must not be null, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInteractor(context, userSearchUseCase, appPreferences));
  }
}
