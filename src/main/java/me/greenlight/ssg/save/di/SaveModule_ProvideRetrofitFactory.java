/*
 * Produces a Retrofit by passing a Networking and a base URL, both fetched from providers, to
 * SaveModule.provideRetrofit. get reads both providers on each call, so caching depends on a
 * wrapper such as the DoubleCheck used in DaggerSaveComponent.
 */
package me.greenlight.ssg.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Networking> networkingProvider;

  private final Provider<String> baseUrlProvider;

  public SaveModule_ProvideRetrofitFactory(Provider<Networking> networkingProvider,
      Provider<String> baseUrlProvider) {
    this.networkingProvider = networkingProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Networking is read before the base URL, and both are fetched anew on every call.
    return provideRetrofit(networkingProvider.get(), baseUrlProvider.get());
  }

  public static SaveModule_ProvideRetrofitFactory create(Provider<Networking> networkingProvider,
      Provider<String> baseUrlProvider) {
    return new SaveModule_ProvideRetrofitFactory(networkingProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(Networking networking, String baseUrl) {
    // A null result from the module is turned into a NullPointerException here rather than being
    // passed on.
    return Preconditions.checkNotNullFromProvides(SaveModule.INSTANCE.provideRetrofit(networking, baseUrl));
  }
}
