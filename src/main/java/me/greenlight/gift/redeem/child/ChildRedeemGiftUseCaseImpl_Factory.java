/*
 * Creates ChildRedeemGiftUseCaseImpl from a schedulers provider and a user repository provider.
 * `get` takes one value from each provider and passes both to `newInstance`, which calls the
 * constructor. If the constructor's parameters change, `newInstance`, `get` and the stored
 * providers must all change with it.
 */
package me.greenlight.gift.redeem.child;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.UserRepository;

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
    // Nothing is cached here, so every get call builds a separate use case.
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get());
  }

  public static ChildRedeemGiftUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChildRedeemGiftUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider);
  }

  public static ChildRedeemGiftUseCaseImpl newInstance(SchedulersProvider schedulers,
      UserRepository userRepository) {
    return new ChildRedeemGiftUseCaseImpl(schedulers, userRepository);
  }
}
