/*
 * Produces InviteParentViewModel objects from a SchedulersProvider and a RegistrationRepository.
 * get() resolves both providers and forwards them to newInstance, and create bundles the providers
 * into a new factory.
 */
package me.greenlight.onboarding.inviteparent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.RegistrationRepository;

public final class InviteParentViewModel_Factory implements Factory<InviteParentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public InviteParentViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public InviteParentViewModel get() {
    // Arguments go in the constructor's order with schedulers first, and the providers are queried
    // again on every call, so each view model is a new object.
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get());
  }

  public static InviteParentViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new InviteParentViewModel_Factory(schedulersProvider, registrationRepositoryProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static InviteParentViewModel newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository) {
    return new InviteParentViewModel(schedulers, registrationRepository);
  }
}
