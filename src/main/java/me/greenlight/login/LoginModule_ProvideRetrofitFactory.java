/*
 * Builds the Retrofit instance for login from a base URL string and the Networking dependency. It
 * hands the work to LoginModule.INSTANCE.provideRetrofit and rejects a null result.
 */
package me.greenlight.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  // This is a plain String provider, so nothing in its type stops another String binding, such as
  // the device id, from being passed in its place.
  private final Provider<String> baseUrlProvider;

  private final Provider<Networking> networkingProvider;

  public LoginModule_ProvideRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<Networking> networkingProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(baseUrlProvider.get(), networkingProvider.get());
  }

  public static LoginModule_ProvideRetrofitFactory create(Provider<String> baseUrlProvider,
      Provider<Networking> networkingProvider) {
    return new LoginModule_ProvideRetrofitFactory(baseUrlProvider, networkingProvider);
  }

  public static Retrofit provideRetrofit(String baseUrl, Networking networking) {
    // Each call to this method, and so each get(), asks the module for a new Retrofit. One
    // instance is shared only if the caller caches the result.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideRetrofit(baseUrl, networking));
  }
}
