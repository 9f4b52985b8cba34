/*
 * Builds ResetPasswordUseCaseImpl for Dagger from a schedulers provider and an auth repository
 * provider. Each get() reads both providers once and passes the values to newInstance, so every
 * call makes a new use case and none is cached here. newInstance also lets code that already holds
 * both dependencies build one directly.
 */
package me.greenlight.onboarding.resetpassword.old;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.AuthRepository;

public final class ResetPasswordUseCaseImpl_Factory implements Factory<ResetPasswordUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ResetPasswordUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCaseImpl get() {
    // Schedulers first, repository second, matching the constructor's parameter order.
    return newInstance(schedulersProvider.get(), authRepositoryProvider.get());
  }

  public static ResetPasswordUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ResetPasswordUseCaseImpl_Factory(schedulersProvider, authRepositoryProvider);
  }

  public static ResetPasswordUseCaseImpl newInstance(SchedulersProvider schedulers,
      AuthRepository authRepository) {
    return new ResetPasswordUseCaseImpl(schedulers, authRepository);
  }
}
