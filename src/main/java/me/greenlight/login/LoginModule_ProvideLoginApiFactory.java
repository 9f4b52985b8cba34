package me.greenlight.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginModule_ProvideLoginApiFactory implements Factory<LoginApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return provideLoginApi(retrofitProvider.get());
  }

  public static LoginModule_ProvideLoginApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideLoginApiFactory(retrofitProvider);
  }

  public static LoginApi provideLoginApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginApi(retrofit));
  }
}
