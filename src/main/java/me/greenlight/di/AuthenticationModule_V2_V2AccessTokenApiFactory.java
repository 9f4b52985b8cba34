/*
 * Supplies the v2 AccessTokenApi. Each get() resolves a Networking instance and a base URL string
 * and hands both to the V2 module's v2AccessTokenApi method. The static v2AccessTokenApi helper
 * builds the API directly from values the caller already holds, without going through providers.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.authentication.v2.AccessTokenApi;
import me.greenlight.platform.foundation.Networking;

public final class AuthenticationModule_V2_V2AccessTokenApiFactory implements Factory<AccessTokenApi> {
  private final Provider<Networking> networkingProvider;

  private final Provider<String> baseUrlProvider;

  public AuthenticationModule_V2_V2AccessTokenApiFactory(Provider<Networking> networkingProvider,
      Provider<String> baseUrlProvider) {
    this.networkingProvider = networkingProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public AccessTokenApi get() {
    return v2AccessTokenApi(networkingProvider.get(), baseUrlProvider.get());
  }

  public static AuthenticationModule_V2_V2AccessTokenApiFactory create(
      Provider<Networking> networkingProvider, Provider<String> baseUrlProvider) {
    return new AuthenticationModule_V2_V2AccessTokenApiFactory(networkingProvider, baseUrlProvider);
  }

  public static AccessTokenApi v2AccessTokenApi(Networking networking, String baseUrl) {
    // A null result from the module is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.V2.INSTANCE.v2AccessTokenApi(networking, baseUrl));
  }
}
