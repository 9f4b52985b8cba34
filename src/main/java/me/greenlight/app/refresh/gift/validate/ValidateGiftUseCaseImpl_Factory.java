/*
 * Builds ValidateGiftUseCaseImpl objects by resolving a schedulers provider and a gift repository
 * provider. Their values are passed to the constructor in that order.
 */
package me.greenlight.app.refresh.gift.validate;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.GiftRepository;

public final class ValidateGiftUseCaseImpl_Factory implements Factory<ValidateGiftUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  public ValidateGiftUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
  }

  /**
   * Both providers are asked again on every call, and each call constructs a separate use case
   * through newInstance.
   */
  @Override
  public ValidateGiftUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), giftRepositoryProvider.get());
  }

  public static ValidateGiftUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    return new ValidateGiftUseCaseImpl_Factory(schedulersProvider, giftRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies the caller already has, with no providers involved.
   */
  public static ValidateGiftUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      GiftRepository giftRepository) {
    return new ValidateGiftUseCaseImpl(schedulersProvider, giftRepository);
  }
}
