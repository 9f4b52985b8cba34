/*
 * Builds GiftRepositoryImpl objects for Dagger from a GiftApi provider and a SubscriptionApi
 * provider. The create method stores both providers. Each get asks both providers for a value and
 * passes them to newInstance, which calls the constructor with the gift API first and the
 * subscription API second.
 */
package me.greenlight.gift;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.gift.GiftApi;
import me.greenlight.platform.core.data.subscription.SubscriptionApi;

public final class GiftRepositoryImpl_Factory implements Factory<GiftRepositoryImpl> {
  private final Provider<GiftApi> apiProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  public GiftRepositoryImpl_Factory(Provider<GiftApi> apiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    this.apiProvider = apiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public GiftRepositoryImpl get() {
    // A new repository is built on every get call; this factory does not cache one.
    return newInstance(apiProvider.get(), subscriptionApiProvider.get());
  }

  public static GiftRepositoryImpl_Factory create(Provider<GiftApi> apiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new GiftRepositoryImpl_Factory(apiProvider, subscriptionApiProvider);
  }

  /**
   * This is static so code that already holds both APIs can build the repository without
   * providers.
   */
  public static GiftRepositoryImpl newInstance(GiftApi api, SubscriptionApi subscriptionApi) {
    return new GiftRepositoryImpl(api, subscriptionApi);
  }
}
