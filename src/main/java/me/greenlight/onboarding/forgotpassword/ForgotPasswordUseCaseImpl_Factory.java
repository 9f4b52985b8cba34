/*
 * Builds ForgotPasswordUseCaseImpl objects from a SchedulersProvider and an AuthRepository, both
 * supplied through providers. get() resolves both providers and passes the results to newInstance,
 * which calls the constructor. create only wraps the providers in a new factory.
 */
package me.greenlight.onboarding.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.AuthRepository;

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
    // The providers are read on every call, so each get() returns a new use case, though its
    // dependencies may be shared if their bindings are scoped.
    return newInstance(schedulersProvider.get(), authRepositoryProvider.get());
  }

  public static ForgotPasswordUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ForgotPasswordUseCaseImpl_Factory(schedulersProvider, authRepositoryProvider);
  }

  public static ForgotPasswordUseCaseImpl newInstance(SchedulersProvider schedulers,
      AuthRepository authRepository) {
    return new ForgotPasswordUseCaseImpl(schedulers, authRepository);
  }
}
