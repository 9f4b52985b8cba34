/*
 * Builds a CreateAccountUseCaseImpl from three providers: schedulers, the registration repository
 * and the deep-link repository. get() resolves all three and passes them in that order to
 * newInstance, which calls the constructor. create only wraps the providers. Nothing is cached, so
 * every get() call returns a new use case object.
 */
package me.greenlight.app.onboarding.createaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.DeeplinkRepository;
import me.greenlight.data.repository.RegistrationRepository;

public final class CreateAccountUseCaseImpl_Factory implements Factory<CreateAccountUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  public CreateAccountUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  @Override
  public CreateAccountUseCaseImpl get() {
    // Arguments are resolved left to right. If any provider throws, no use case is built and the
    // exception reaches the caller.
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get(), deeplinkRepositoryProvider.get());
  }

  /**
   * Wraps the providers without calling them.
   */
  public static CreateAccountUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    return new CreateAccountUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider, deeplinkRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three values build the use case without providers;
   * argument order must match the constructor.
   */
  public static CreateAccountUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepo, DeeplinkRepository deeplinkRepo) {
    return new CreateAccountUseCaseImpl(schedulers, registrationRepo, deeplinkRepo);
  }
}
