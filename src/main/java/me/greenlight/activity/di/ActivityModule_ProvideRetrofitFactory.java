/*
 * Produces a Retrofit from a base URL string and a Networking object. get() reads the URL first,
 * then the Networking instance, and passes both to ActivityModule's provideRetrofit. The result
 * then feeds the ActivityApi factory.
 */
package me.greenlight.activity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import retrofit2.Retrofit;

public final class ActivityModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * The String binding is requested with no qualifier in this class; the URL value comes entirely
   * from whatever the component binds to this provider.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Networking> networkingProvider;

  public ActivityModule_ProvideRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<Networking> networkingProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(baseUrlProvider.get(), networkingProvider.get());
  }

  public static ActivityModule_ProvideRetrofitFactory create(Provider<String> baseUrlProvider,
      Provider<Networking> networkingProvider) {
    return new ActivityModule_ProvideRetrofitFactory(baseUrlProvider, networkingProvider);
  }

  public static Retrofit provideRetrofit(String baseUrl, Networking networking) {
    // If provideRetrofit returns null, checkNotNullFromProvides throws here rather than handing a
    // null Retrofit downstream.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideRetrofit(baseUrl, networking));
  }
}
