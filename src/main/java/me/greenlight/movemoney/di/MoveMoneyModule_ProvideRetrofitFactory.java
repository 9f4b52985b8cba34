/*
 * Builds a Retrofit from a base URL string and a Networking object through
 * MoveMoneyModule.provideRetrofit. The Plaid, rules, withdraw and funds-in API factories in this
 * package take a Retrofit of this type as their input.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import retrofit2.Retrofit;

public final class MoveMoneyModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Networking> networkingProvider;

  public MoveMoneyModule_ProvideRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<Networking> networkingProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public Retrofit get() {
    // Reads baseUrl and then networking on every call, and calls the module each time. If the
    // module returns null, a NullPointerException is thrown.
    return provideRetrofit(baseUrlProvider.get(), networkingProvider.get());
  }

  public static MoveMoneyModule_ProvideRetrofitFactory create(Provider<String> baseUrlProvider,
      Provider<Networking> networkingProvider) {
    return new MoveMoneyModule_ProvideRetrofitFactory(baseUrlProvider, networkingProvider);
  }

  public static Retrofit provideRetrofit(String baseUrl, Networking networking) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyModule.INSTANCE.provideRetrofit(baseUrl, networking));
  }
}
