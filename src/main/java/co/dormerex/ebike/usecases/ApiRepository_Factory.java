/*
 * Dagger factory for ApiRepository. get() takes a RemoteDataSource from the provider on each call
 * and passes it to newInstance, so each call builds a new repository. create wraps a provider, and
 * newInstance builds a repository straight from a given source.
 */
package co.dormerex.ebike.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public ApiRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ApiRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ApiRepository_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new ApiRepository_Factory(remoteDataSourceProvider);
  }

  public static ApiRepository newInstance(RemoteDataSource remoteDataSource) {
    return new ApiRepository(remoteDataSource);
  }
}
