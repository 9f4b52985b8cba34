/*
 * Builds a Retrofit from a base URL string and a Networking object by handing both to
 * MoveMoneyModule.provideLegacyRetrofit. It takes the same inputs as the factory for
 * provideRetrofit; only the module method it calls differs.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import retrofit2.Retrofit;

public final class MoveMoneyModule_ProvideLegacyRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Networking> networkingProvider;

  public MoveMoneyModule_ProvideLegacyRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<Networking> networkingProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public Retrofit get() {
    // Reads the base URL first and then networking, both on every call, so each Retrofit is built
    // from whatever the providers return at that moment.
    return provideLegacyRetrofit(baseUrlProvider.get(), networkingProvider.get());
  }

  public static MoveMoneyModule_ProvideLegacyRetrofitFactory create(
      Provider<String> baseUrlProvider, Provider<Networking> networkingProvider) {
    return new MoveMoneyModule_ProvideLegacyRetrofitFactory(baseUrlProvider, networkingProvider);
  }

  public static Retrofit provideLegacyRetrofit(String baseUrl, Networking networking) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyModule.INSTANCE.provideLegacyRetrofit(baseUrl, networking));
  }
}
