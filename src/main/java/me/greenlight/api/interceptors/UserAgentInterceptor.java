/*
 * OkHttp interceptor that sets a User-Agent header, built once in the constructor, and adds an
 * api-version header holding the version name on each outgoing request.
 */
package me.greenlight.api.interceptors;

import android.os.Build;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    /**
     * Placeholders fill in order: app name, version name, build number, Android release, build ID,
     * SDK level, manufacturer, model, product.
     */
    private static final String UA_FORMAT = "%s/v%s_%s (Android %s (%s); SDK %s; %s - %s (%s))";
    private final String userAgent;
    private final String versionName;

    private static String ua(String appName, String versionName, int buildNumber) {
        return String.format(Locale.US, UA_FORMAT, appName, versionName, buildNumber, Build.VERSION.RELEASE, Build.ID, Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT);
    }

    public UserAgentInterceptor(String appName, String versionName, int buildNumber) {
        this.userAgent = ua(appName, versionName, buildNumber);
        this.versionName = versionName;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // header() replaces any existing User-Agent, while addHeader() appends, so a request that
        // already has api-version ends up with two such headers.
        return chain.proceed(
                chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .addHeader("api-version", versionName)
                        .build());
    }
}
