/*
 * Builds ParentRedeemGiftUseCaseImpl objects from a schedulers provider and a gift repository
 * provider. Their values are passed to the constructor in that order.
 */
package me.greenlight.app.refresh.gift.redeem.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.GiftRepository;

public final class ParentRedeemGiftUseCaseImpl_Factory implements Factory<ParentRedeemGiftUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  public ParentRedeemGiftUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
  }

  /**
   * Each call resolves both providers again and constructs a new use case through newInstance, so
   * this factory never hands back an earlier instance.
   */
  @Override
  public ParentRedeemGiftUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), giftRepositoryProvider.get());
  }

  public static ParentRedeemGiftUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    return new ParentRedeemGiftUseCaseImpl_Factory(schedulersProvider, giftRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies construct the use case without going
   * through providers.
   */
  public static ParentRedeemGiftUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      GiftRepository giftRepository) {
    return new ParentRedeemGiftUseCaseImpl(schedulersProvider, giftRepository);
  }
}
