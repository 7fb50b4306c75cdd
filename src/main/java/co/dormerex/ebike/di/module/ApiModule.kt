/*
 * Supplies the networking objects as Dagger singletons: an OkHttp client with logging and
 * 15-second timeouts, a Moshi converter, a Retrofit instance built from both, and the ApiService
 * created from that Retrofit. Dagger orders the calls, so the client and converter are built
 * first, then Retrofit, then the service.
 */
package co.dormerex.ebike.di.module

import co.dormerex.ebike.api.ApiService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class ApiModule {
    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        // This second assignment replaces HEADERS, so BODY is the level in effect and logs the
        // headers and body of every request and response.
        logging.level = HttpLoggingInterceptor.Level.BODY
        return OkHttpClient.Builder()
            .addInterceptor(logging)
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideMoshiConverterFactory(): MoshiConverterFactory {
        // KotlinJsonAdapterFactory lets Moshi map Kotlin classes through reflection, following
        // constructor defaults and nullability.
        return MoshiConverterFactory.create(
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        )
    }


    /**
     * Retrofit rejects a base URL that does not end in "/", so a value set through the property
     * must end with a slash.
     */
    @Singleton
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit {
        // The system property ebike.server.url, when set, replaces the base URL.
        return Retrofit.Builder().baseUrl(System.getProperty("ebike.server.url", "https://api.example/"))
            .client(okHttpClient)
            .addConverterFactory(moshiConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideCurrencyService(
        retrofit: Retrofit
    ): ApiService {
        // Retrofit builds the implementation of the ApiService interface at runtime from its
        // annotations.
        return retrofit.create(ApiService::class.java)
    }
}
