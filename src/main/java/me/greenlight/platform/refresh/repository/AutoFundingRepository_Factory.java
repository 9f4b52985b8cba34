/*
 * Supplies AutoFundingRepository from a provider of AutoFundingApi. get() asks the provider for an
 * api each time and builds a new repository through newInstance.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.funding.autofunding.AutoFundingApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoFundingRepository_Factory implements Factory<AutoFundingRepository> {
  private final Provider<AutoFundingApi> apiProvider;

  public AutoFundingRepository_Factory(Provider<AutoFundingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AutoFundingRepository get() {
    // Nothing is cached here, so each call yields a separate repository.
    return newInstance(apiProvider.get());
  }

  public static AutoFundingRepository_Factory create(Provider<AutoFundingApi> apiProvider) {
    return new AutoFundingRepository_Factory(apiProvider);
  }

  public static AutoFundingRepository newInstance(AutoFundingApi api) {
    return new AutoFundingRepository(api);
  }
}
