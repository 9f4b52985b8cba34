/*
 * Builds ChangePasswordUseCaseImpl objects from a schedulers provider and an auth-repository
 * provider. get() resolves both providers on every call and passes the results to newInstance,
 * which only calls the constructor. create() wraps the providers without resolving them.
 */
package me.greenlight.app.main.user.auth.change;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AuthRepository;

public final class ChangePasswordUseCaseImpl_Factory implements Factory<ChangePasswordUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ChangePasswordUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), authRepositoryProvider.get());
  }

  public static ChangePasswordUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ChangePasswordUseCaseImpl_Factory(schedulersProvider, authRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies skip the providers; the arguments are in
   * the same order as the constructor's.
   */
  public static ChangePasswordUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      AuthRepository authRepository) {
    return new ChangePasswordUseCaseImpl(schedulersProvider, authRepository);
  }
}
