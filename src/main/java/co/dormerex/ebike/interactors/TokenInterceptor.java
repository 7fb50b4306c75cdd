package co.dormerex.ebike.interactors;

import co.dormerex.ebike.preferences.AppPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes every request through unchanged (callers send their own Authorization header). When the
 * server answers with an error status, the error body is kept in AppPreferences, where the
 * screens' errorCallback reads it through getErrorMsg(). The body is peeked, so Retrofit can still
 * read it.
 */
public class TokenInterceptor implements Interceptor {

    private final AppPreferences mAppPreferences;

    public TokenInterceptor(AppPreferences appPreferences) {
        this.mAppPreferences = appPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            mAppPreferences.setErrorMsg(response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }
}
