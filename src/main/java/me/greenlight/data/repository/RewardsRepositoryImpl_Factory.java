/*
 * Supplies RewardsRepositoryImpl objects, fetching a RewardsApi from the stored provider on each
 * get call and passing it to the constructor.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.RewardsApi;

public final class RewardsRepositoryImpl_Factory implements Factory<RewardsRepositoryImpl> {
  private final Provider<RewardsApi> apiProvider;

  public RewardsRepositoryImpl_Factory(Provider<RewardsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RewardsRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static RewardsRepositoryImpl_Factory create(Provider<RewardsApi> apiProvider) {
    return new RewardsRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Public and static, so a caller that already holds a RewardsApi can skip the provider and build
   * the repository directly.
   */
  public static RewardsRepositoryImpl newInstance(RewardsApi api) {
    return new RewardsRepositoryImpl(api);
  }
}
