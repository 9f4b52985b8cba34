/*
 * Creates a Retrofit from the Networking object and the base URL through
 * GiveModule.INSTANCE.provideRetrofit.
 */
package me.greenlight.ssg.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Networking> networkingProvider;

  private final Provider<String> baseUrlProvider;

  public GiveModule_ProvideRetrofitFactory(Provider<Networking> networkingProvider,
      Provider<String> baseUrlProvider) {
    this.networkingProvider = networkingProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // On its own, this factory calls the module on each get. DaggerGiveComponent wraps it in
    // DoubleCheck, so the module runs only once per component.
    return provideRetrofit(networkingProvider.get(), baseUrlProvider.get());
  }

  public static GiveModule_ProvideRetrofitFactory create(Provider<Networking> networkingProvider,
      Provider<String> baseUrlProvider) {
    return new GiveModule_ProvideRetrofitFactory(networkingProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(Networking networking, String baseUrl) {
    // A null result throws a NullPointerException at once, before any GiveApi is built from it.
    return Preconditions.checkNotNullFromProvides(GiveModule.INSTANCE.provideRetrofit(networking, baseUrl));
  }
}
