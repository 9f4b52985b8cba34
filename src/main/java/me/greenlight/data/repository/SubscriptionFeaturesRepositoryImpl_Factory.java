/*
 * Builds SubscriptionFeaturesRepositoryImpl objects from a SubscriptionFeaturesApi. get() fetches
 * the API from its Provider on every call and forwards it to newInstance, which calls the
 * constructor, while create only stores the Provider. No instance is cached, so each get() returns
 * a new repository even if the API is shared.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.user.features.SubscriptionFeaturesApi;

public final class SubscriptionFeaturesRepositoryImpl_Factory implements Factory<SubscriptionFeaturesRepositoryImpl> {
  private final Provider<SubscriptionFeaturesApi> apiProvider;

  public SubscriptionFeaturesRepositoryImpl_Factory(
      Provider<SubscriptionFeaturesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SubscriptionFeaturesRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SubscriptionFeaturesRepositoryImpl_Factory create(
      Provider<SubscriptionFeaturesApi> apiProvider) {
    return new SubscriptionFeaturesRepositoryImpl_Factory(apiProvider);
  }

  public static SubscriptionFeaturesRepositoryImpl newInstance(SubscriptionFeaturesApi api) {
    return new SubscriptionFeaturesRepositoryImpl(api);
  }
}
