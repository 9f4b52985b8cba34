/*
 * Builds InviteParentViaTextViewModel objects for Dagger from providers of schedulers, analytics
 * and the registration repository. The providers are stored at construction. Each get resolves all
 * three and passes them to newInstance, which calls the view model constructor.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparenttext;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.RegistrationRepository;

public final class InviteParentViaTextViewModel_Factory implements Factory<InviteParentViaTextViewModel> {
  /**
   * Held as providers so each view model gets values resolved when it is requested, not when the
   * factory is built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public InviteParentViaTextViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public InviteParentViaTextViewModel get() {
    // Each call builds a new view model. Whether its dependencies are shared with other view
    // models depends on how each provider is scoped.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), registrationRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; each call returns a separate
   * factory.
   */
  public static InviteParentViaTextViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new InviteParentViaTextViewModel_Factory(schedulersProvider, analyticsProvider, registrationRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, passing the three
   * arguments to the constructor unchecked.
   */
  public static InviteParentViaTextViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, RegistrationRepository registrationRepository) {
    return new InviteParentViaTextViewModel(schedulersProvider, analytics, registrationRepository);
  }
}
