/*
 * Exposes the MoshiConverterFactory built by ApiModule.provideMoshiConverterFactory; a Provider of
 * this type is one of the two inputs the Retrofit factory takes.
 */
package co.dormerex.ebike.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final ApiModule module;

  public ApiModule_ProvideMoshiConverterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MoshiConverterFactory get() {
    return provideMoshiConverterFactory(module);
  }

  public static ApiModule_ProvideMoshiConverterFactoryFactory create(ApiModule module) {
    return new ApiModule_ProvideMoshiConverterFactoryFactory(module);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(ApiModule instance) {
    // Usable without a factory instance; a null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiConverterFactory());
  }
}
