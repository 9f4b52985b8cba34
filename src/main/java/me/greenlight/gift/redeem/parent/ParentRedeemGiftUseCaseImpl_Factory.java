/*
 * Creates ParentRedeemGiftUseCaseImpl from a schedulers provider and a gift repository provider.
 * `get` takes one value from each provider and passes both to `newInstance`, which calls the
 * constructor. If the constructor's parameters change, `newInstance`, `get` and the stored
 * providers must all change with it.
 */
package me.greenlight.gift.redeem.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.gift.GiftRepository;
import me.greenlight.platform.arch.SchedulersProvider;

public final class ParentRedeemGiftUseCaseImpl_Factory implements Factory<ParentRedeemGiftUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  public ParentRedeemGiftUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
  }

  @Override
  public ParentRedeemGiftUseCaseImpl get() {
    // Nothing is cached here, so every get call builds a separate use case.
    return newInstance(schedulersProvider.get(), giftRepositoryProvider.get());
  }

  public static ParentRedeemGiftUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    return new ParentRedeemGiftUseCaseImpl_Factory(schedulersProvider, giftRepositoryProvider);
  }

  public static ParentRedeemGiftUseCaseImpl newInstance(SchedulersProvider schedulers,
      GiftRepository giftRepository) {
    return new ParentRedeemGiftUseCaseImpl(schedulers, giftRepository);
  }
}
