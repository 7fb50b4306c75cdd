/*
 * Declares how an ApiUseCase is built from a RestApiService.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.api.RestApiService;
import co.dormerex.ebike.usecases.ApiUseCase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApiUseCaseModule {

    public ApiUseCaseModule(){}

    /**
     * Singleton scope means one ApiUseCase per component, shared by all its injections.
     */
    @Provides @Singleton
    public ApiUseCase provideUserSearchUseCase(RestApiService restApiService) {
        return new ApiUseCase(restApiService);
    }
}
