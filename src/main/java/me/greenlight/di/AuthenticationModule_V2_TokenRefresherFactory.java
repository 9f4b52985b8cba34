/*
 * Supplies a TokenRefresher to the dependency graph. Each get() pulls an AccessTokenApi, a device
 * UUID string and a Logger from their providers and passes them to the tokenRefresher method of
 * the V2 module's shared INSTANCE. Nothing is cached here, so every get() goes through the module
 * again.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.authentication.v2.AccessTokenApi;
import me.greenlight.platform.authentication.v2.TokenRefresher;
import me.greenlight.platform.foundation.log.Logger;

public final class AuthenticationModule_V2_TokenRefresherFactory implements Factory<TokenRefresher> {
  private final Provider<AccessTokenApi> apiProvider;

  private final Provider<String> deviceUUIDProvider;

  private final Provider<Logger> loggerProvider;

  public AuthenticationModule_V2_TokenRefresherFactory(Provider<AccessTokenApi> apiProvider,
      Provider<String> deviceUUIDProvider, Provider<Logger> loggerProvider) {
    this.apiProvider = apiProvider;
    this.deviceUUIDProvider = deviceUUIDProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TokenRefresher get() {
    // The three providers are resolved on every call, in the same order as the module method's
    // parameters.
    return tokenRefresher(apiProvider.get(), deviceUUIDProvider.get(), loggerProvider.get());
  }

  public static AuthenticationModule_V2_TokenRefresherFactory create(
      Provider<AccessTokenApi> apiProvider, Provider<String> deviceUUIDProvider,
      Provider<Logger> loggerProvider) {
    return new AuthenticationModule_V2_TokenRefresherFactory(apiProvider, deviceUUIDProvider, loggerProvider);
  }

  public static TokenRefresher tokenRefresher(AccessTokenApi api, String deviceUUID,
      Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null refresher never leaves this factory.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.V2.INSTANCE.tokenRefresher(api, deviceUUID, logger));
  }
}
