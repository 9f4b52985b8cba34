/*
 * Builds SelectRoleUseCaseImpl from a schedulers provider and an AuthRepository provider. get
 * reads both, left to right, and passes them to newInstance, which calls the constructor. create
 * builds the factory, and newInstance can be called directly with ready values.
 */
package me.greenlight.app.onboarding.selectrole;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AuthRepository;

public final class SelectRoleUseCaseImpl_Factory implements Factory<SelectRoleUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SelectRoleUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * A new use case object is made on every call. If schedulersProvider.get throws,
   * authRepositoryProvider is never read.
   */
  @Override
  public SelectRoleUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), authRepositoryProvider.get());
  }

  public static SelectRoleUseCaseImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new SelectRoleUseCaseImpl_Factory(schedulersProvider, authRepositoryProvider);
  }

  /**
   * Arguments are passed to the constructor unchanged and in the same order, with no null checks
   * here.
   */
  public static SelectRoleUseCaseImpl newInstance(SchedulersProvider schedulers,
      AuthRepository authRepository) {
    return new SelectRoleUseCaseImpl(schedulers, authRepository);
  }
}
