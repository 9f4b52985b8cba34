/*
 * Builds ConfirmAgeUseCaseImpl instances from a schedulers provider and an AuthRepository
 * provider. get() resolves both providers and passes them to newInstance, which calls the
 * constructor. create wraps the providers without calling them, so resolution waits until get().
 */
package me.greenlight.app.onboarding.confirmage;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AuthRepository;

public final class ConfirmAgeUseCaseImpl_Factory implements Factory<ConfirmAgeUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Resolved on every get() call. Whether use cases share one repository depends on how
   * AuthRepository is scoped, not on this factory.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public ConfirmAgeUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Returns a new use case on each call. This factory caches nothing.
   */
  @Override
  public ConfirmAgeUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), authRepositoryProvider.get());
  }

  public static ConfirmAgeUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ConfirmAgeUseCaseImpl_Factory(schedulersProvider, authRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in order: schedulers, then repository.
   */
  public static ConfirmAgeUseCaseImpl newInstance(SchedulersProvider schedulers,
      AuthRepository repository) {
    return new ConfirmAgeUseCaseImpl(schedulers, repository);
  }
}
