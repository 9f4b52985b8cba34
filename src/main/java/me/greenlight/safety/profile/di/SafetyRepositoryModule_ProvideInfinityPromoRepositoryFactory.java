package me.greenlight.safety.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.profile.repository.InfinityPromoRepository;

import retrofit2.Retrofit;

public final class SafetyRepositoryModule_ProvideInfinityPromoRepositoryFactory implements Factory<InfinityPromoRepository> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public SafetyRepositoryModule_ProvideInfinityPromoRepositoryFactory(Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public InfinityPromoRepository get() {
    return provideInfinityPromoRepository(baseUrlProvider.get(), retrofitBuilderProvider.get());
  }

  public static SafetyRepositoryModule_ProvideInfinityPromoRepositoryFactory create(Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new SafetyRepositoryModule_ProvideInfinityPromoRepositoryFactory(baseUrlProvider, retrofitBuilderProvider);
  }

  public static InfinityPromoRepository provideInfinityPromoRepository(String baseUrl, Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(SafetyRepositoryModule.INSTANCE.provideInfinityPromoRepository(baseUrl, retrofitBuilder));
  }
}
