/*
 * Builds InviteKidViewModel instances for Dagger from six providers: schedulers, family manager,
 * analytics, resources, the user action features repository and the registration repository. The
 * constructor or create only captures the providers and resolves none of them. get pulls one value
 * from each provider and hands them to newInstance, which calls the view model constructor in the
 * same argument order. Nothing is cached here, so every get returns a new view model.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.RegistrationRepository;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;

public final class InviteKidViewModel_Factory implements Factory<InviteKidViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public InviteKidViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.userActionFeaturesRepositoryProvider = userActionFeaturesRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  /**
   * Providers are resolved left to right in parameter order. If one of them throws, construction
   * stops before the later dependencies are requested.
   */
  @Override
  public InviteKidViewModel get() {
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), analyticsProvider.get(), resourceProvider.get(), userActionFeaturesRepositoryProvider.get(), registrationRepositoryProvider.get());
  }

  /**
   * No provider is checked here. A null provider is stored as is and only fails with a
   * NullPointerException once get calls it.
   */
  public static InviteKidViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new InviteKidViewModel_Factory(schedulersProvider, familyManagerProvider, analyticsProvider, resourceProvider, userActionFeaturesRepositoryProvider, registrationRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no Provider involved,
   * for example in a test. It is the only place in this file that calls the constructor.
   */
  public static InviteKidViewModel newInstance(SchedulersProvider schedulersProvider,
      FamilyManager familyManager, Analytics analytics, ResourceProvider resourceProvider,
      UserActionFeaturesRepository userActionFeaturesRepository,
      RegistrationRepository registrationRepository) {
    return new InviteKidViewModel(schedulersProvider, familyManager, analytics, resourceProvider, userActionFeaturesRepository, registrationRepository);
  }
}
