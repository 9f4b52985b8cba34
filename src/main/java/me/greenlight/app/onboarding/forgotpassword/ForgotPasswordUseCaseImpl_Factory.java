/*
 * Creates ForgotPasswordUseCaseImpl from a SchedulersProvider and an AuthRepository. get pulls
 * both from their providers and calls the constructor each time, so every call returns a new use
 * case; newInstance does the same with values a caller already has.
 */
package me.greenlight.app.onboarding.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AuthRepository;

public final class ForgotPasswordUseCaseImpl_Factory implements Factory<ForgotPasswordUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ForgotPasswordUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ForgotPasswordUseCaseImpl get() {
    // Arguments resolve left to right, so if the schedulers provider throws, the repository is
    // never requested.
    return new ForgotPasswordUseCaseImpl(schedulersProvider.get(), authRepositoryProvider.get());
  }

  public static ForgotPasswordUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ForgotPasswordUseCaseImpl_Factory(schedulersProvider, authRepositoryProvider);
  }

  public static ForgotPasswordUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      AuthRepository authRepository) {
    return new ForgotPasswordUseCaseImpl(schedulersProvider, authRepository);
  }
}
