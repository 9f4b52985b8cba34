/*
 * Builds ParentFamilySettingsUseCase instances from four providers: family manager, registration
 * repository, user repository and analytics. get takes one value from each provider and passes
 * them to newInstance, which forwards them to the use case constructor in the same order. create
 * is a static shorthand for the constructor, and the instance only holds the four providers.
 */
package me.greenlight.settings.parent.family;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.RegistrationRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class ParentFamilySettingsUseCase_Factory implements Factory<ParentFamilySettingsUseCase> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public ParentFamilySettingsUseCase_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ParentFamilySettingsUseCase get() {
    // Every call builds a new use case and reads each provider exactly once, in this order: family
    // manager, registration repository, user repository, analytics. Whether those dependencies are
    // shared across use cases depends on the providers' bindings.
    return newInstance(familyManagerProvider.get(), registrationRepositoryProvider.get(), userRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ParentFamilySettingsUseCase_Factory create(
      Provider<FamilyManager> familyManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new ParentFamilySettingsUseCase_Factory(familyManagerProvider, registrationRepositoryProvider, userRepositoryProvider, analyticsProvider);
  }

  public static ParentFamilySettingsUseCase newInstance(FamilyManager familyManager,
      RegistrationRepository registrationRepository, UserRepository userRepository,
      Analytics analytics) {
    // Static entry point that skips the providers, for callers that already hold all four
    // dependencies.
    return new ParentFamilySettingsUseCase(familyManager, registrationRepository, userRepository, analytics);
  }
}
