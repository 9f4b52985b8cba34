/*
 * Builds SubscriptionRedeemedViewModel instances for injection from a single SchedulersProvider
 * dependency. get resolves it through the held provider and delegates to newInstance. create wraps
 * a provider, and newInstance takes an already resolved value.
 */
package me.greenlight.gift.validate.subscription.redeem;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class SubscriptionRedeemedViewModel_Factory implements Factory<SubscriptionRedeemedViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public SubscriptionRedeemedViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SubscriptionRedeemedViewModel get() {
    // The provider is asked again on every call, so each view model gets whatever instance the
    // provider's scope hands out.
    return newInstance(schedulersProvider.get());
  }

  public static SubscriptionRedeemedViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new SubscriptionRedeemedViewModel_Factory(schedulersProvider);
  }

  public static SubscriptionRedeemedViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new SubscriptionRedeemedViewModel(schedulersProvider);
  }
}
