/*
 * Builds SubscriptionGiftViewModel instances for injection. Each get call pulls one
 * SchedulersProvider and one GiftRepository from the held providers and passes them to
 * newInstance, which calls the constructor. create builds the factory from providers. newInstance
 * builds a view model from objects that are already resolved.
 */
package me.greenlight.gift.validate.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.gift.GiftRepository;
import me.greenlight.platform.arch.SchedulersProvider;

public final class SubscriptionGiftViewModel_Factory implements Factory<SubscriptionGiftViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  public SubscriptionGiftViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
  }

  @Override
  public SubscriptionGiftViewModel get() {
    // Dependencies are resolved in constructor order, schedulers first and then the repository,
    // each time a view model is requested.
    return newInstance(schedulersProvider.get(), giftRepositoryProvider.get());
  }

  public static SubscriptionGiftViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    return new SubscriptionGiftViewModel_Factory(schedulersProvider, giftRepositoryProvider);
  }

  /**
   * Takes concrete dependencies, so a caller that already holds them can skip the providers
   * entirely.
   */
  public static SubscriptionGiftViewModel newInstance(SchedulersProvider schedulersProvider,
      GiftRepository giftRepository) {
    return new SubscriptionGiftViewModel(schedulersProvider, giftRepository);
  }
}
