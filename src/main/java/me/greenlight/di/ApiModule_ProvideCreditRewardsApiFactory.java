/*
 * Supplies a CreditRewardsApi to Dagger by reading a base URL string and a Retrofit.Builder from
 * their providers and passing both to the ApiModule method of the same name. The class stores only
 * the module and the two providers and caches no result, so every get() runs the module method
 * again.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.rewards.CreditRewardsApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCreditRewardsApiFactory implements Factory<CreditRewardsApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideCreditRewardsApiFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditRewardsApi get() {
    // Both providers are read again on each call, the base URL first and then the builder, since
    // Java evaluates arguments left to right.
    return provideCreditRewardsApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideCreditRewardsApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideCreditRewardsApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static CreditRewardsApi provideCreditRewardsApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // reach the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditRewardsApi(baseUrl, retrofit));
  }
}
