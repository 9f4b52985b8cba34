/*
 * Builds an ExtoleReferralApi for Dagger through ApiModule.provideExtoleReferralsApi, feeding it a
 * base URL and a Retrofit.Builder taken from injected providers. The constructor stores the module
 * and providers without calling them, and each get() fetches both values again and calls the
 * module again. A null from the module is rejected.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.referral.ExtoleReferralApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideExtoleReferralsApiFactory implements Factory<ExtoleReferralApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideExtoleReferralsApiFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExtoleReferralApi get() {
    // The provider lookups happen here on each call rather than at construction time.
    return provideExtoleReferralsApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideExtoleReferralsApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    // Only wraps the constructor; the providers stay untouched until get() runs.
    return new ApiModule_ProvideExtoleReferralsApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static ExtoleReferralApi provideExtoleReferralsApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // A null return from the module method causes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideExtoleReferralsApi(baseUrl, retrofit));
  }
}
