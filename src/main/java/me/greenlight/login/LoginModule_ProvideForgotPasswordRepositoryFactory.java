/*
 * Supplies a ForgotPasswordRepository from the login API and the device id, handing construction
 * to LoginModule.INSTANCE and rejecting a null result. Each get() fetches both dependencies again
 * and makes a new call to the module method.
 */
package me.greenlight.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.login.forgotpassword.ForgotPasswordRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideForgotPasswordRepositoryFactory implements Factory<ForgotPasswordRepository> {
  private final Provider<LoginApi> apiProvider;

  private final Provider<String> deviceIdProvider;

  public LoginModule_ProvideForgotPasswordRepositoryFactory(Provider<LoginApi> apiProvider,
      Provider<String> deviceIdProvider) {
    this.apiProvider = apiProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    return provideForgotPasswordRepository(apiProvider.get(), deviceIdProvider.get());
  }

  public static LoginModule_ProvideForgotPasswordRepositoryFactory create(
      Provider<LoginApi> apiProvider, Provider<String> deviceIdProvider) {
    return new LoginModule_ProvideForgotPasswordRepositoryFactory(apiProvider, deviceIdProvider);
  }

  public static ForgotPasswordRepository provideForgotPasswordRepository(LoginApi api,
      String deviceId) {
    // Only two inputs are needed here. The change- and reset-password bindings also take the token
    // vault, the credentials storage and a dispatcher.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideForgotPasswordRepository(api, deviceId));
  }
}
