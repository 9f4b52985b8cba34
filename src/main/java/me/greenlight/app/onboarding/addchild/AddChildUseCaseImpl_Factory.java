/*
 * Builds AddChildUseCaseImpl objects from a SchedulersProvider and a RegistrationRepository
 * supplied through two Provider fields. get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor; newInstance can also be called directly with ready
 * objects.
 */
package me.greenlight.app.onboarding.addchild;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RegistrationRepository;

public final class AddChildUseCaseImpl_Factory implements Factory<AddChildUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public AddChildUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public AddChildUseCaseImpl get() {
    // Both providers are queried on every get, so each call yields a new AddChildUseCaseImpl even
    // when the providers hand back shared dependencies.
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get());
  }

  public static AddChildUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new AddChildUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider);
  }

  public static AddChildUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository) {
    return new AddChildUseCaseImpl(schedulers, registrationRepository);
  }
}
