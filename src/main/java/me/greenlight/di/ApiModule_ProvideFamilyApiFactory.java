/*
 * Returns a FamilyApi by reading a base URL and a Retrofit.Builder from their providers and
 * handing them to ApiModule.provideFamilyApi. Every get() repeats those lookups and the module
 * call, because the class stores only its inputs. A null result from the module is turned into an
 * exception.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.FamilyApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFamilyApiFactory implements Factory<FamilyApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideFamilyApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FamilyApi get() {
    // Fresh values from both providers are passed on each call, base URL first.
    return provideFamilyApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideFamilyApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideFamilyApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static FamilyApi provideFamilyApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // checkNotNullFromProvides guarantees a non-null FamilyApi or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideFamilyApi(baseUrl, retrofit));
  }
}
