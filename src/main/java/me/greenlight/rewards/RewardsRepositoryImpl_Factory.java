/*
 * Builds a RewardsRepositoryImpl from a RewardsApi supplied by a provider. get() pulls the API and
 * delegates to newInstance, so every get() constructs a new repository rather than returning a
 * cached one.
 */
package me.greenlight.rewards;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.rewards.RewardsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // Static entry point that skips the provider and takes an API already in hand.
  public static RewardsRepositoryImpl newInstance(RewardsApi api) {
    return new RewardsRepositoryImpl(api);
  }
}
