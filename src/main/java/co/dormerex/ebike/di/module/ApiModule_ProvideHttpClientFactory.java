/*
 * Hands out the OkHttpClient made by ApiModule.provideHttpClient; with no inputs of its own, get()
 * just calls through to the module each time.
 */
package co.dormerex.ebike.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideHttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module);
  }

  public static ApiModule_ProvideHttpClientFactory create(ApiModule module) {
    return new ApiModule_ProvideHttpClientFactory(module);
  }

  public static OkHttpClient provideHttpClient(ApiModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient());
  }
}
