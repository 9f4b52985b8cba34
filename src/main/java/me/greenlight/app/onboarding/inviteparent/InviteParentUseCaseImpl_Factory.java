/*
 * Builds InviteParentUseCaseImpl objects from a schedulers provider and a registration repository
 * provider. The constructor and create only store the two providers. get pulls one value from each
 * provider and passes them to newInstance, which calls the use-case constructor with the
 * schedulers first and the repository second.
 */
package me.greenlight.app.onboarding.inviteparent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RegistrationRepository;

public final class InviteParentUseCaseImpl_Factory implements Factory<InviteParentUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public InviteParentUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  /**
   * Every call runs both providers again and returns a new use-case object, because this class
   * keeps no cached instance.
   */
  @Override
  public InviteParentUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get());
  }

  public static InviteParentUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new InviteParentUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly when both dependencies are already in hand.
   */
  public static InviteParentUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository) {
    return new InviteParentUseCaseImpl(schedulers, registrationRepository);
  }
}
