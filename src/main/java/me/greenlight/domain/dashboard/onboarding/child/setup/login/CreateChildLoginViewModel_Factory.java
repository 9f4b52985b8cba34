/*
 * Builds CreateChildLoginViewModel instances for Dagger from six dependency Providers.
 * Construction only stores the Providers. Each get() resolves all six, in constructor-parameter
 * order, and passes them through newInstance to the view model constructor. create is the static
 * wiring entry point, and newInstance serves callers that already hold resolved dependencies.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.RegistrationRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class CreateChildLoginViewModel_Factory implements Factory<CreateChildLoginViewModel> {
  /**
   * Providers are kept instead of their values, so no dependency is created until get() runs, and
   * each get() resolves them anew.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public CreateChildLoginViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreateChildLoginViewModel get() {
    // Nothing is cached: two get() calls yield two distinct view models, though their dependencies
    // may be shared if their bindings are scoped. The argument order (schedulers, resources,
    // family manager, registration repository, user repository, analytics) must match the
    // constructor's parameters.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), familyManagerProvider.get(), registrationRepositoryProvider.get(), userRepositoryProvider.get(), analyticsProvider.get());
  }

  public static CreateChildLoginViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<ResourceProvider> resourceProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new CreateChildLoginViewModel_Factory(schedulersProvider, resourceProvider, familyManagerProvider, registrationRepositoryProvider, userRepositoryProvider, analyticsProvider);
  }

  /**
   * Skips the Provider layer entirely; every argument, null included, reaches the constructor with
   * no check here.
   */
  public static CreateChildLoginViewModel newInstance(SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider, FamilyManager familyManager,
      RegistrationRepository registrationRepository, UserRepository userRepository,
      Analytics analytics) {
    return new CreateChildLoginViewModel(schedulersProvider, resourceProvider, familyManager, registrationRepository, userRepository, analytics);
  }
}
