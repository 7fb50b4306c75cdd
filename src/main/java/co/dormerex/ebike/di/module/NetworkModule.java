/*
 * Builds the HTTP stack behind RestApiService. Preferences feed a TokenInterceptor, which joins a
 * logging interceptor and a disk cache to configure one OkHttpClient, and Retrofit wraps that
 * client with Gson conversion and RxJava2 call adaptation. The @Named qualifiers tell bindings
 * apart, and provideRestApiService takes the "file" client.
 */
package co.dormerex.ebike.di.module;

import android.app.Application;

import co.dormerex.ebike.api.RestApiService;
import co.dormerex.ebike.interactors.TokenInterceptor;
import co.dormerex.ebike.preferences.AppPreferences;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {
    /**
     * Base URL handed to Retrofit. It stays null when the no-argument constructor is used.
     */
    private String mDomain;

    public NetworkModule() {
    }

    public NetworkModule(String domain) {
        this.mDomain = domain;
    }

    @Provides
    @Singleton
    @Named("pref")
    public AppPreferences providePreferences() {
        return AppPreferences.getInstance();
    }

    @Provides
    @Singleton
    @Named("token")
    public TokenInterceptor provideTokenInterceptor(@Named("pref") AppPreferences prefs) {
        return new TokenInterceptor(prefs);
    }

    @Provides
    @Singleton
    @Named("file")
    public HttpLoggingInterceptor provideFileHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.HEADERS);
        // Only the last level set applies, so the interceptor logs at BODY, which includes headers
        // and full request and response bodies.
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    @Provides
    @Singleton
    public Cache provideOkHttpCache(Application application) {
        // 10 MiB
        return new Cache(application.getCacheDir(), 10485760);
    }

    @Provides
    @Singleton
    @Named("file")
    public OkHttpClient provideFileOkHttpClient(@Named("file") HttpLoggingInterceptor httpLoggingInterceptor, @Named("token") TokenInterceptor tokenInterceptor, Cache cache) {
        // Interceptors run in the order added: the logger sees each request before the token
        // interceptor handles it, and sees each response after. Connect timeout keeps OkHttp's
        // default, and only read and write are raised to 300 seconds.
        return new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .readTimeout(300L, TimeUnit.SECONDS)
                .writeTimeout(300L, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(tokenInterceptor)
                .cache(cache)
                .build();
    }

    @Provides
    @Singleton
    public RestApiService provideRestApiService(@Named("file") OkHttpClient okHttpClient) {
        // If the base URL has a path, it must end in "/" or Retrofit throws. The system property
        // ebike.server.url, when set, replaces it (a server on this machine).
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("ebike.server.url", mDomain))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(RestApiService.class);
    }
}
