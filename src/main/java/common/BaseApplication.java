/*
 * Keeps the running Application in a static field from onCreate on, so getAppContext and
 * getApplication return null before that. It also builds the app server's Retrofit service on
 * first use. Subclasses supply the release base URL and the service interface. getApiService reads
 * them only on its first call and caches the service, so later changes to the URL property or to
 * the subclass answers have no effect.
 */
package common;

import android.app.Application;
import android.content.Context;

import com.android.baselib.util.user.UserUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the application context and the app server's API service. The service is built on first
 * use, on the base URL given by the System property "app.server.url" when it is set, else on
 * getReleaseBaseUrl(); every request carries the stored token in the header "token".
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    private Object apiService;

    public abstract String getTestBaseUrl();

    public abstract String getReleaseBaseUrl();

    public abstract Class<?> getApiServiceClass();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static BaseApplication getApplication() {
        return instance;
    }

    public String getBaseUrl() {
        return System.getProperty("app.server.url", getReleaseBaseUrl());
    }

    /**
     * The Retrofit service of getApiServiceClass(), created once per application.
     */
    public synchronized Object getApiService() {
        // The method is synchronized on the instance, so concurrent first calls build only one
        // client and one service.
        if (apiService == null) {
            // The interceptor reads the token on every request, not when the client is built, so a
            // token saved after login takes effect without rebuilding the service.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", UserUtils.getToken())
                            .build()))
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(getApiServiceClass());
        }
        return apiService;
    }
}
