package me.greenlight.settings.parent.approver.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.RegistrationRepository;

/**
 * Creates a new AddApproverUseCaseImpl on every get(). This factory itself never reuses an
 * instance.
 */
public final class AddApproverUseCaseImpl_Factory implements Factory<AddApproverUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public AddApproverUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddApproverUseCaseImpl get() {
    // Arguments are positional (schedulers, repository, analytics). Reordering the constructor
    // parameters needs a matching change here.
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get(), analyticsProvider.get());
  }

  public static AddApproverUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new AddApproverUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider, analyticsProvider);
  }

  /**
   * Builds the use case straight from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static AddApproverUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository, Analytics analytics) {
    return new AddApproverUseCaseImpl(schedulers, registrationRepository, analytics);
  }
}
