/*
 * Builds ChildRedeemGiftUseCaseImpl from a schedulers provider and a user repository. get() asks
 * both providers for a value and passes them to the constructor, so each call returns a new
 * instance.
 */
package me.greenlight.app.refresh.gift.redeem.child;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.UserRepository;

public final class ChildRedeemGiftUseCaseImpl_Factory implements Factory<ChildRedeemGiftUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChildRedeemGiftUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChildRedeemGiftUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get());
  }

  public static ChildRedeemGiftUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChildRedeemGiftUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from ready values, bypassing the providers.
   */
  public static ChildRedeemGiftUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      UserRepository userRepository) {
    return new ChildRedeemGiftUseCaseImpl(schedulersProvider, userRepository);
  }
}
